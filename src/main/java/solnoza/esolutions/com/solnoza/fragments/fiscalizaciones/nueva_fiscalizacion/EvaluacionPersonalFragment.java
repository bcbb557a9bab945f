/*
 * Lists the employees assigned to a contract and lets the user choose evaluation aspects to apply
 * to one of them, keeping the choices in shared preferences as JSON under "Evaluacion Personal".
 * Employees come from the local database first, and from EmpleadosAsignados over the network only
 * when none are stored; network results arrive in onEmpleadosContratoLoaded. When PersonalAdapter
 * reports a click with a cedula, a category code and an evaluation code, the aspect catalog is
 * loaded the same way: database first, TaskEvaluacionPersonal otherwise. A multi-choice dialog
 * then opens, listing the evaluations of the category or the items of the evaluation and
 * pre-checking what the stored JSON already holds for that person. On Terminar it writes the whole
 * employee list back.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.PersonalAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadosContratoListener;
import solnoza.esolutions.com.solnoza.callbacks.EvaluacionPersonalCriteriosListener;
import solnoza.esolutions.com.solnoza.callbacks.EvaluacionPersonalListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.SancionesEvaluacionPersonal;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.shared.EmpleadosAsignados;
import solnoza.esolutions.com.solnoza.task.TaskEvaluacionPersonal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives three callbacks: employee loads from EmpleadosAsignados, the aspect catalog from
 * TaskEvaluacionPersonal, and criteria clicks from PersonalAdapter, which gets this fragment in
 * setupViews.
 */
public class EvaluacionPersonalFragment extends Fragment implements EvaluacionPersonalListener,
        EvaluacionPersonalCriteriosListener, EmpleadosContratoListener {

    private AppCompatActivity activity;
    private ConnectionDetector mConnectionDetector;
    /**
     * The snackbar action needs a listener to appear; an empty body leaves only the snackbar's own
     * dismissal when the action is tapped.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    // PERSONAL ASIGNADO A CONTRATO
    private PersonalAdapter mAdapter;
    private TextView totalPersonal;
    private ArrayList<Empleado> empleadoArrayList;
    private ArrayList<SancionesEvaluacionPersonal> sancionesArrayList;
    private ProgressBar progressBar;

    // VIEWS
    private RecyclerView mRecyclerView;

    // PARAMETROS DE ENTRADA
    private String codCategoria;
    /**
     * These three are set by onEvaluacionPersonalCriteriosClicked and read later by
     * mostrarEvalPersonal and its Terminar handler, possibly after a network round trip. A null
     * codEvaluacion switches the dialog to listing evaluations.
     */
    private String codEvaluacion;
    private String cedulaPersona = "";

    // SHARED PREFERENCES
    private Gson gson = new Gson();

    private static String CONTRATO = "contrato";
    private String contrato = "";

    /**
     * The contract name in param2 is stored under "contrato" for obtenerContrato; the contract
     * then selects which employees are loaded.
     */
    public static Fragment newInstance(String param1, String param2) {
        EvaluacionPersonalFragment fragment = new EvaluacionPersonalFragment();
        Bundle args = new Bundle();
        args.putString(CONTRATO, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void obtenerContrato(){
        Bundle bundle = getArguments();
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is used by setupViews for the adapter, and later for the network request and
        // preferences; onAttach runs before onCreateView, so it is set in time.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_evaluacion_personal, container, false);

        // Order matters: the contract must be read before the load, and setupViews must create the
        // adapter, lists and views that cargarVista and the callbacks use.
        obtenerContrato();
        setupViews(v);
        cargarEmpleadosAsignados();

        return v;
    }

    /**
     * Shows the progress bar and starts the request; onEmpleadosContratoLoaded hides it. Offline,
     * an indefinite snackbar appears and the list stays as the database returned it, which on this
     * path is empty.
     */
    private void recuperarEmpleadosAsignados(){
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            // Task para recuperar los empleados asignados
            EmpleadosAsignados empleadosAsignados = new EmpleadosAsignados();
            empleadosAsignados.newInstance(this, contrato);
            empleadosAsignados.recuperar(activity);
        } else {
            Snackbar.make(mRecyclerView, "Sin conexión a internet. No se pueden recuperar los empleados asignados", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void recuperarSancionesEvaluacionPersonal(){
        if (mConnectionDetector.isConnectingToInternet()) {
            // The task reports back through onEvaluacionPersonalLoaded, which fills the catalog
            // and opens the dialog.
            new TaskEvaluacionPersonal(getActivity(), this).execute();
        } else {
            Snackbar.make(mRecyclerView, "Sin conexión a internet. No se pueden recuperar los aspectos a evaluar", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getContext().getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onEmpleadosContratoLoaded(ArrayList<Empleado> contratoArrayList) {
        progressBar.setVisibility(View.INVISIBLE);
        // The loaded list replaces the current one; cargarVista then updates the count and hands
        // the new list to the adapter.
        empleadoArrayList = contratoArrayList;
        cargarVista();
    }

    /**
     * Expects datos to be an array of categories, each with codcategoria, descripcion and an
     * evaluacion array. Each evaluation has cod, descripcion and an items array of coditem and
     * descripcion. Each item becomes one database row that combines category, evaluation and item,
     * and an evaluation with no items still gets one row.
     */
    @Override
    public void onEvaluacionPersonalLoaded(JSONObject object) {
        if (Parser.parseSuccessJSON(object)){

            try {
                // A response without datos throws JSONException; the catch only prints it, so no
                // dialog opens.
                JSONArray jsonArray = object.getJSONArray("datos");
                Show.m("Sanciones para Evaluacion personal: " + jsonArray);
                int personasSIZE = jsonArray.length();

                // An empty datos array leaves the stored catalog untouched and opens no dialog.
                if (personasSIZE > 0 ){
                    // Borrar los datos de las sanciones en la database
                    MyApplication.getWritableDatabase().deleteSancionesEvaluacionPersonal();
                    // After all inserts, sancionesArrayList is rebuilt from what the database
                    // returns, and the dialog opens with codCategoria and codEvaluacion from the
                    // click that started the request.
                    sancionesArrayList.clear();

                    for (int i = 0; i < personasSIZE; i++) {
                        // One instance per category is passed to every insert below. Each setter
                        // overwrites a field before the insert, so a key missing from a later
                        // entry leaves the previous entry's value in place.
                        SancionesEvaluacionPersonal sancionesEvaluacionPersonal = new SancionesEvaluacionPersonal();
                        // Obtener el codigo de categoria
                        if(jsonArray.getJSONObject(i).has("codcategoria")){
                            sancionesEvaluacionPersonal.setCodigoCategoria(jsonArray.getJSONObject(i).getString("codcategoria"));
                        }
                        // Obtener la descripcion de la categoria
                        if(jsonArray.getJSONObject(i).has("descripcion")){
                            sancionesEvaluacionPersonal.setDescripcionCategoria(jsonArray.getJSONObject(i).getString("descripcion"));
                        }

                        // Obtener cada evaluacion
                        if(jsonArray.getJSONObject(i).has("evaluacion")){
                            JSONArray evalArray = jsonArray.getJSONObject(i).getJSONArray("evaluacion");
                            int evalSIZE = evalArray.length();
                            for (int j = 0; j < evalSIZE; j++) {
                                // Obtener el cod de evaluacion
                                if(evalArray.getJSONObject(j).has("cod")){
                                    sancionesEvaluacionPersonal.setCodigoEvaluacion(evalArray.getJSONObject(j).getString("cod"));
                                }else{
                                    Show.m("Error: la evaluacion " + sancionesEvaluacionPersonal.getCodigoCategoria() + " no tiene codigo de evaluacion");
                                }
                                // Obtener la descripcion de la evaluacion
                                if(evalArray.getJSONObject(j).has("descripcion")){
                                    sancionesEvaluacionPersonal.setDescripcionEvaluacion(evalArray.getJSONObject(j).getString("descripcion"));
                                }

                                // Obtener los items de la evaluacion
                                JSONArray itemArray = evalArray.getJSONObject(j).getJSONArray("items");
                                int itemSIZE = itemArray.length();
                                if (itemSIZE > 0){
                                    for (int k = 0; k < itemSIZE; k++) {
                                        if(itemArray.getJSONObject(k).has("coditem")){
                                            sancionesEvaluacionPersonal.setCodigoItem(itemArray.getJSONObject(k).getString("coditem"));
                                        }
                                        if(itemArray.getJSONObject(k).has("descripcion")){
                                            sancionesEvaluacionPersonal.setDescripcionItem(itemArray.getJSONObject(k).getString("descripcion"));
                                        }
                                        // Guardar en la base de datos
                                        MyApplication.getWritableDatabase().insertSancionesEvaluacionPersonal(sancionesEvaluacionPersonal);
                                    }
                                }else{
                                    // No hay items
                                    MyApplication.getWritableDatabase().insertSancionesEvaluacionPersonal(sancionesEvaluacionPersonal);
                                }
                            }

                        }else{
                            Show.m("Error: la evaluacion " + sancionesEvaluacionPersonal.getCodigoCategoria() + " no tiene evaluacion");
                        }
                    }

                    // Obtener las sanciones de la database
                    ArrayList<SancionesEvaluacionPersonal> dataList = MyApplication.getWritableDatabase().readSancionesEvaluacionPersonal();
                    // Aniadir a la lista
                    sancionesArrayList.addAll(dataList);
                    // Mostrar cuadro de dialogo
                    mostrarEvalPersonal();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            Show.m("Error al recuperar los aspectos a evaluar");
        }
    }

    /**
     * Fires from a row of PersonalAdapter and stores the selection for mostrarEvalPersonal, which
     * runs now from the cache or later when the server answers.
     */
    @Override
    public void onEvaluacionPersonalCriteriosClicked(String cedula, String codCat, String codEval) {
        codCategoria = codCat;
        codEvaluacion = codEval;
        cedulaPersona = cedula;
        Show.m("Sancionar a la persona con cedula: " + cedula + " y en la categoria " + codCat + " y cod evaluacion: " + codEval);

        // Cargar la lista de las sanciones
        cargarEvaluacionPersonal();
    }

    private void cargarVista(){
        // The count shown is the size of empleadoArrayList, for example "Empleados: 3" for three
        // employees; the adapter then gets the same list.
        if(empleadoArrayList.isEmpty()){
            totalPersonal.setText("Empleados: 0");
        }else{
            totalPersonal.setText("Empleados: " + empleadoArrayList.size());
        }
        mAdapter.updateEmpleadosAsignados(empleadoArrayList);
    }

    /**
     * Creates both lists before any load so the callbacks and the dialog have lists to work on.
     * The adapter starts with the empty employee list and receives loaded data through
     * updateEmpleadosAsignados.
     */
    private void setupViews(View v){
        // Arraylist de empleados
        empleadoArrayList = new ArrayList<>();
        sancionesArrayList = new ArrayList<>();
        mConnectionDetector = new ConnectionDetector(getActivity());

        // Text view de total de empleados asignados
        totalPersonal = (TextView) v.findViewById(R.id.total_personal);
        // Progressbar
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view_evaluacion_personal);
        // Para mejorar el rendimiento cuando se hayan cambios en el contenido.
        mRecyclerView.setHasFixedSize(true);
        // Sera utilizando LinearLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PersonalAdapter(activity, empleadoArrayList, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The database read replaces the list created in setupViews, and the network is used only when
     * it comes back empty. The numeric argument is passed to the query as is.
     */
    private void cargarEmpleadosAsignados(){
        // Primero revisar en la database
        empleadoArrayList = MyApplication.getWritableDatabase().readEmpleadosAsignadosFiscalizacion(10, contrato);
        if (empleadoArrayList.isEmpty()) {
            // Hacer una llamada web
            recuperarEmpleadosAsignados();
        }else{
            // Cargar la vista en el adapter
            cargarVista();
        }
    }

    /**
     * sancionesArrayList is replaced by the cached catalog; when it is empty the server is asked,
     * and the dialog opens from onEvaluacionPersonalLoaded instead of here.
     */
    private void cargarEvaluacionPersonal(){
        // Primero recuperar de la database
        sancionesArrayList = MyApplication.getWritableDatabase().readSancionesEvaluacionPersonal();
        if (sancionesArrayList.isEmpty()){
            // Recuperar las sanciones desde el servidor
            recuperarSancionesEvaluacionPersonal();
        }else{
            mostrarEvalPersonal();
        }
    }

    /**
     * With codEvaluacion null, rows are filtered by category and each evaluation's description is
     * listed once. Otherwise rows are filtered by category and evaluation, and item descriptions are
     * listed. listItems[i] always describes items.get(i).
     */
    private void mostrarEvalPersonal() {
        // Holds Integer positions into items and listItems; it is a raw list, so the Terminar
        // handler reads values back with toString and parseInt.
        final ArrayList seletedItems=new ArrayList();
        // Obtener una lista de item
        final ArrayList<SancionesEvaluacionPersonal> items = new ArrayList<>();
        // Recorrer el array list: sancionesArrayList
        // Filtrar
        for (SancionesEvaluacionPersonal sanciones : sancionesArrayList ) {
            // Example: rows (C1,E1,I1), (C1,E1,I2), (C1,E2,I3) with codCategoria C1. With no
            // evaluation code, contieneEvaluacion keeps the first row of each evaluation, giving
            // two entries listed by evaluation description. With codEvaluacion E1, both E1 rows
            // are kept and listed by item description.
            if (codEvaluacion == null) {
                // No hay evaluacion: filtrar solo por categoria
                if (sanciones.getCodigoCategoria().equals(codCategoria)
                        && !contieneEvaluacion(items, sanciones.getCodigoEvaluacion())) {
                    items.add(sanciones);
                }
            }else {
                // Hay evaluacion
                // Comparar con el parametro categoria y codEvaluacion
                if (sanciones.getCodigoCategoria().equals(codCategoria) && sanciones.getCodigoEvaluacion().equals(codEvaluacion)) {
                    items.add(sanciones);
                }
            }
        }

        // Recorrer lista de items
        final String[] listItems = new String[items.size()];
        if(codEvaluacion == null){
            for (int j = 0; j < items.size(); j++) {
                listItems[j] = items.get(j).getDescripcionEvaluacion();
            }
        }else{
            for (int j = 0; j < items.size(); j++) {
                listItems[j] = items.get(j).getDescripcionItem();
            }
        }

        // Mostrar el cuadro de dialogo
        AlertDialog.Builder mBuilder=new AlertDialog.Builder(getContext());
        mBuilder.setTitle("Selecciona los aspectos de evaluación");

        // Obtener los items si el modo es de edicion
        boolean [] itemsChecked = null;
        // A null checked array makes setMultiChoiceItems show every box unchecked, which is the
        // case when nothing has been saved yet.
        ArrayList<SancionesEvaluacionPersonal> sancionesEvaluacionPersonal = new ArrayList<>();
        // The null default means no earlier Terminar has saved an employee list.
        String json = MyApplication.readFromPreferences(this.activity, "Evaluacion Personal", null);

        if (json != null){
            ArrayList<Empleado> empleados = gson.fromJson(json, new TypeToken<List<Empleado>>(){}.getType());
            for (Empleado empleado: empleados) {
                // If no stored employee matches the cedula, the list stays empty and nothing is
                // pre-checked; if several match, the last one wins.
                if (empleado.getCedula().equals(cedulaPersona)){
                    // Obtener la lista de sanciones
                    sancionesEvaluacionPersonal = empleado.getSancionesEvaluacionPersonal();
                }
            }

            // Preseleccionar las sanciones que ya poseen
            itemsChecked = getSancionesChecked(items, sancionesEvaluacionPersonal);
            // Pre-checked positions are added to seletedItems so they are kept when Terminar is
            // pressed without touching them.
            for (int i = 0; i < itemsChecked.length; i++) {
                if (itemsChecked[i]) {
                    seletedItems.add(i);
                }
            }
        }

        // Keeps seletedItems in step with the boxes; remove gets Integer.valueOf so the position
        // is removed as a value rather than used as an index.
        mBuilder.setMultiChoiceItems(listItems, itemsChecked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {
                if (isChecked){
                    seletedItems.add(position);
                }else if (seletedItems.contains(position)){
                    seletedItems.remove(Integer.valueOf(position));
                }
            }
        })
                .setPositiveButton("Terminar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        // Guardar los aspectos a evaluar a aplicar en la evaluacion personal
                        ArrayList<SancionesEvaluacionPersonal> evaluacionPersonalArrayList = new ArrayList<>();
                        // Recorrer selectedItems para la lista de sanciones evaluacion personal final
                        for (int posicionLista = 0; posicionLista < seletedItems.size(); posicionLista++) {
                            // Each stored position maps back to the same index in items, since
                            // listItems was filled in the order of items.
                            int posicion = Integer.parseInt(seletedItems.get(posicionLista).toString());
                            // Usar la posicion para buscar el valor listItems
                            Show.m("selectedItems: " + seletedItems.get(posicionLista) + " / valor: " + listItems[posicion]);
                            // Filtrar el item con el listItems escogido
                            evaluacionPersonalArrayList.add(items.get(posicion));
                        }

                        // Actualizar la base de datos en shared preferences
                        if (evaluacionPersonalArrayList.size() > 0 || json != null){
                            // Asignar las sanciones al empleado
                            for (Empleado personal : empleadoArrayList) {
                                // Only the employee with the clicked cedula is changed; the
                                // category and evaluation codes are passed along with the
                                // selection.
                                if (personal.getCedula().equals(cedulaPersona)) {
                                    personal.setSancionesEvaluacionPersonal(evaluacionPersonalArrayList, codCategoria, codEvaluacion);
                                }
                            }

                            // Guardar el arreglo en la database de shared preferences
                            String arraySharedPreference = gson.toJson(empleadoArrayList);
                            // The whole in-memory employee list is written, replacing the stored
                            // JSON; the next dialog takes its pre-checked state from it.
                            MyApplication.saveToPreferences(activity, "Evaluacion Personal", arraySharedPreference);
                        }
                    }
                }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog mDialog=mBuilder.create();
        mDialog.show();
    }

    /**
     * Uses Objects.equals so a null evaluation code matches another null instead of throwing.
     */
    private boolean contieneEvaluacion(ArrayList<SancionesEvaluacionPersonal> lista, String codEval) {
        for (SancionesEvaluacionPersonal s : lista) {
            if (Objects.equals(codEval, s.getCodigoEvaluacion())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns one flag per entry of sanciones, in the same order as listItems. Matching goes
     * through contains and so through the equals of SancionesEvaluacionPersonal.
     */
    private boolean [] getSancionesChecked(ArrayList<SancionesEvaluacionPersonal> sanciones, ArrayList<SancionesEvaluacionPersonal> sancionesGuardadas){
        boolean [] booleans = new boolean[sanciones.size()];
        Show.m("Estas son las sanciones que ya se tienen: " + sancionesGuardadas.size());
        for (SancionesEvaluacionPersonal x : sancionesGuardadas) {
            x.print();
        }
        for (int i = 0; i < sanciones.size(); i++) {
            if (sancionesGuardadas.contains(sanciones.get(i))){
                Show.m("Contiene!!!! --> " + sanciones.get(i).getCodigoCategoria());
                booleans[i] = true;
            }else{
                booleans[i] = false;
            }
        }
        return booleans;
    }

}
