/*
 * Lists the employees assigned to one contract so the user can view each one's absences or late
 * arrivals, or pick sanctions for an employee and send them. onCreateView reads the contract from
 * the arguments, builds the list and swipe views, then loads employees from the local database and
 * falls back to a network loader whose callback refills the list. Pull-to-refresh always takes the
 * network path. The "Sancionar" action saves the employee's cedula, loads the sanction catalogue
 * from the database or network, shows a multi-choice dialog, and sends the chosen items with
 * TaskEnviarSanciones, whose callback reports the outcome. The options menu replaces this screen
 * with sibling fragments that receive the same contract.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.FaltasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadosContratoListener;
import solnoza.esolutions.com.solnoza.callbacks.EnviarSancionesListener;
import solnoza.esolutions.com.solnoza.callbacks.FaltasListener;
import solnoza.esolutions.com.solnoza.callbacks.ListadoSancionesListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.shared.EmpleadosAsignados;
import solnoza.esolutions.com.solnoza.shared.ListadoSanciones;
import solnoza.esolutions.com.solnoza.task.TaskEnviarSanciones;

import java.util.ArrayList;

import org.json.JSONObject;

public class FaltasFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, FaltasListener, EmpleadosContratoListener, ListadoSancionesListener, EnviarSancionesListener {

    /**
     * Bundle key for the contract, used both to read this fragment's arguments and to pass the
     * contract on to the fragments opened from the menu.
     */
    private static String CONTRATO = "contrato";

    private ProgressBar progressBar;

    private TextView totalEmpleados;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private String contrato;
    private AppCompatActivity activity;
    private ArrayList<Empleado> empleadosArrayList;
    /**
     * Sanction catalogue; its order fixes the item positions in the selection dialog, so a dialog
     * position indexes straight into this list.
     */
    private ArrayList<Sancion> sancionesArrayList;
    private ConnectionDetector mConnectionDetector;
    private FaltasAdapter adapter;
    /**
     * Cedula of the employee being sanctioned, kept in a field because the catalogue load and the
     * dialog finish later through callbacks and ejecutarTarea reads it only then.
     */
    private String cedula;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_faltas, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ausencias_empleados, container, false);

        activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Fiscalizaci\u00f3n");
        activity.getSupportActionBar().setSubtitle("Ausencias / LLegadas Tard\u00edas");

        // Order matters: the contract must be read before any load uses it, and setupViews must
        // create the adapter and text views before cargarEmpleadosAsignados can call cargarVista.
        obtenerContrato();
        setupViews(rootView);
        cargarEmpleadosAsignados();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (item.getItemId()){
            case R.id.asignaciones:
                fragment = new EmpleadosAsignadosFragment();
                break;

            // This screen is already showing, so the event is consumed without replacing anything.
            case R.id.faltas:

                return true;

            case R.id.limpiezas_profundas:

                fragment = new LimpiezasProfundasFragment();
                break;

            case R.id.ultima_fiscalizacion:

                fragment = new UltimaFiscalizacionFragment();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        // Only the three replacing branches reach this point, so fragment is never null here.
        bundle.putString(CONTRATO, contrato);
        fragment.setArguments(bundle);
        replaceFragment(fragment);

        return true;
    }

    private void setupViews(View v){
        //init models
        empleadosArrayList = new ArrayList<>();
        mConnectionDetector = new ConnectionDetector(activity);

        totalEmpleados = v.findViewById(R.id.total_empleados);

        progressBar = v.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);

        RecyclerView faltasRecyclerview = v.findViewById(R.id.ausencias_empleados_recyclerview);
        faltasRecyclerview.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        faltasRecyclerview.setLayoutManager(llm);

        // The adapter starts with an empty list; each later load hands it the fragment's current
        // list through updateFaltas in cargarVista.
        adapter = new FaltasAdapter(activity, this, empleadosArrayList);
        faltasRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //Swipe Refresh Layout
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_faltas);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // A pull gesture calls onRefresh, which always fetches from the network.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * The fragment must be created with an arguments bundle; if getArguments returns null, the
     * getString call throws a NullPointerException.
     */
    private void obtenerContrato(){
        Bundle bundle = getArguments();
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    @Override
    public void onFaltasClicked(int position, String tipoFalta) {
        Empleado emp = empleadosArrayList.get(position);
        Show.m("Empleado: " + emp.getNombre());
        Show.m("Cantidad de ausencias: " + emp.getAusencias().size());
        Show.m("Cantidad de llegadas tardias: " + emp.getLlegadasTardias().size());
        if(tipoFalta.equals("Ausencia")){
            // An employee with no absences gets a Snackbar instead of an empty dialog; the
            // late-arrival branch below follows the same rule.
            if (emp.getAusencias().size() != 0){
                AusenciasEmpleadoDialog aed = new AusenciasEmpleadoDialog();
                aed.newInstance(emp.getAusencias());
                aed.show(activity.getSupportFragmentManager(), "dialog");
            }else{
                Snackbar.make(mSwipeRefreshLayout, emp.getNombre() + " no tiene ausencias.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            }
        }else if(tipoFalta.equals("Llegada Tardia")){
            if (emp.getLlegadasTardias().size() != 0){
                LlegadasTardiasDialog ltd = new LlegadasTardiasDialog();
                ltd.newInstance(emp.getLlegadasTardias());
                ltd.show(activity.getSupportFragmentManager(), "dialog");
            }else{
                Snackbar.make(mSwipeRefreshLayout, emp.getNombre() + " no tiene llegadas tard\u00edas.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            }
        }else if(tipoFalta.equals("Sancionar")){
            // Only the cedula is stored here; the catalogue and the dialog come next, and the send
            // happens after the user confirms.
            cedula = emp.getCedula();
            cargarSanciones();

        }


    }

    /**
     * Reads the local database first. An empty result triggers the network load, whose callback
     * calls cargarVista; otherwise the view is filled at once.
     */
    private void cargarEmpleadosAsignados(){
        empleadosArrayList = MyApplication.getWritableDatabase().readEmpleadosAsignadosFiscalizacion(10, contrato);
        if(empleadosArrayList.isEmpty()){
            Show.m("El array de empleados asignados al contrato est\u00e1 vac\u00edo");
            recuperarEmpleadosAsignados();
        }else{
            cargarVista();
        }
    }

    /**
     * Sets the employee count, "0" when empty, and gives the current list to the adapter in both
     * cases so that an empty reload also clears the rows.
     */
    private void cargarVista(){
        if(empleadosArrayList.isEmpty()){
            totalEmpleados.setText("Empleados: " + "0");

        }else{
            for(Empleado e: empleadosArrayList){
                Show.m("Empleado recuperados: " + "Nombre:" + e.getNombre()
                        + " /Apellido: " + e.getApellido());
            }

            totalEmpleados.setText("Empleados: " + empleadosArrayList.size());
        }

        adapter.updateFaltas(empleadosArrayList);
    }

    /**
     * When online, shows the progress bar and starts the loader; the result comes back through
     * onEmpleadosContratoLoaded. When offline, it stops the refresh spinner and re-enables
     * swiping, because onRefresh disabled it before calling here.
     */
    private void recuperarEmpleadosAsignados(){
        if(mConnectionDetector.isConnectingToInternet()){
            progressBar.setVisibility(View.VISIBLE);
            EmpleadosAsignados ea = new EmpleadosAsignados();
            ea.newInstance(this, contrato);
            ea.recuperar(activity);
        }else{
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            Snackbar.make(mSwipeRefreshLayout, "Sin conexi\u00f3n a internet. No se pueden recuperar los empleados asignados", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onEmpleadosContratoLoaded(ArrayList<Empleado> empleadosList) {
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        empleadosArrayList = empleadosList;
        cargarVista();

    }

    /**
     * Shared action for every indefinite Snackbar: its body is empty, and tapping the action only
     * dismisses the Snackbar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };


    @Override
    public void onPause(){
        super.onPause();
        if(mSwipeRefreshLayout!= null){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if (mSwipeRefreshLayout!= null){
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setEnabled(false);
        recuperarEmpleadosAsignados();
    }

    /**
     * Same cache-first pattern as the employees: the database catalogue is used if it is not
     * empty, otherwise it is fetched and onListadoSancionesLoaded shows the dialog.
     */
    private void cargarSanciones() {
        sancionesArrayList = MyApplication.getWritableDatabase().readSancionesFiscalizacion();
        if (sancionesArrayList.isEmpty()) {
            recuperarSanciones();
        }else{
            mostrarSanciones();
        }
    }

    private void recuperarSanciones(){
        if(mConnectionDetector.isConnectingToInternet()){
            progressBar.setVisibility(View.VISIBLE);
            ListadoSanciones ls = new ListadoSanciones();
            ls.newInstance(this);
            ls.recuperarSanciones(activity);
        }else{
            Snackbar.make(mSwipeRefreshLayout, "Sin conexi\u00f3n a internet. No se pueden recuperar los aspectos a evaluar", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getContext().getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onListadoSancionesLoaded(ArrayList<Sancion> listadoSanciones) {
        progressBar.setVisibility(View.INVISIBLE);
        sancionesArrayList = listadoSanciones;
        mostrarSanciones();

    }

    /**
     * Builds the description array in catalogue order, so dialog item i stands for
     * sancionesArrayList.get(i). selectedItems holds boxed positions in click order and starts
     * empty because no item is pre-checked (null).
     */
    private void mostrarSanciones() {
        final ArrayList selectedItems = new ArrayList();
        final int size = sancionesArrayList.size();
        final String[] mSanciones = new String[size];
        for(int i = 0; i < size; i++){
            Sancion sancion = sancionesArrayList.get(i);
            mSanciones[i] = sancion.getDescripcion();
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setTitle("Selecciona los items a sancionar");
        mBuilder.setMultiChoiceItems(mSanciones, null, new DialogInterface.OnMultiChoiceClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int position, boolean isChecked){
                if(isChecked){
                    selectedItems.add(position);
                }else if(selectedItems.contains(position)){
                    // Removes by value, not by index: after checking 2, then 0, then unchecking 2,
                    // remove(Integer.valueOf(2)) leaves [0], whereas remove(2) would treat 2 as an
                    // index into a two-element list.
                    selectedItems.remove(Integer.valueOf(position));
                }
            }
        }).setPositiveButton("Terminar", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ArrayList<Sancion> sancionesSeleccionadas = new ArrayList<>();
                int position = 0;
                for(int j = 0; j < selectedItems.size(); j++){
                    // The list is raw, so each element is turned back into an int through its
                    // string form before indexing the catalogue.
                    position = Integer.parseInt(selectedItems.get(j).toString());
                    Show.m("selectedItems: " + selectedItems.get(j)
                            + " / valor: " + mSanciones[position]);
                    sancionesSeleccionadas.add(sancionesArrayList.get(position));
                }
                // Pressing "Terminar" with nothing checked still calls ejecutarTarea, with an
                // empty list.
                ejecutarTarea(sancionesSeleccionadas);
            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Sending needs a connection, the inspector's cedula from the "cedula" preference, and the
     * contract. If the cedula or contract is missing, it shows a Toast asking to register again;
     * if offline, it shows a Snackbar. In both cases nothing is sent.
     */
    private void ejecutarTarea(ArrayList<Sancion> sancionesSeleccionadas) {
        if(mConnectionDetector.isConnectingToInternet()){
            String fiscalizador = MyApplication.readFromPreferences(getActivity(), "cedula", null);
            if(fiscalizador != null && contrato != null){
                TaskEnviarSanciones tarea=  new TaskEnviarSanciones(activity, this, cedula, sancionesSeleccionadas,
                        fiscalizador, contrato);
                tarea.execute();
            }else{
                Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente", Toast.LENGTH_SHORT).show();
            }

        }else{
            Snackbar.make(mSwipeRefreshLayout, "Sin conexi\u00f3n a internet. Enviar sanciones m\u00e1s tarde", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getContext().getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onEnviarSancionesLoaded(JSONObject envioSanciones) {
        progressBar.setVisibility(View.GONE);
        if(Parser.parseSuccessJSON(envioSanciones)){
            Snackbar.make(mSwipeRefreshLayout, "Sanci\u00f3n enviada exitosamente!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Cerrar", mSnackbarClickListenerError)
                    .show();
        }else{
            Snackbar.make(mSwipeRefreshLayout, "Error en el env\u00edo de sanci\u00f3n", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Cerrar", mSnackbarClickListenerError)
                    .show();
        }

    }

    /**
     * Swaps the fragment into R.id.content_frame and adds the transaction to the back stack, so
     * Back returns to this list.
     */
    public void replaceFragment(Fragment fragment){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }
}
