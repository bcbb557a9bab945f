/*
 * Shows the machines of one contract in a searchable list, reading them from the local database
 * first and asking the server only when none are stored. onCreateView reads the contract argument,
 * builds the views and calls cargarMaquinas, which subscribes to readMaquinas on the main thread;
 * an empty result calls recuperarMaquinas, which starts TaskMaquinas with this fragment as
 * listener. The reply is handled in onMaquinasLoaded, which replaces the stored rows and calls
 * cargarMaquinas again. The menu opens NuevaMaquinaDialog, whose result comes back through
 * onActivityResult and is sent with TaskNuevaMaquina; onNuevaMaquinaLoaded stores the machine once
 * the server accepts it.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.nueva_fiscalizacion;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.MaquinasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.MaquinasListener;
import solnoza.esolutions.com.solnoza.callbacks.NuevaMaquinaListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskMaquinas;
import solnoza.esolutions.com.solnoza.task.TaskNuevaMaquina;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaquinasFragment extends Fragment implements MaquinasListener,
        NuevaMaquinaListener,
        SearchView.OnQueryTextListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which newInstance stores the contract id and obtenerContrato reads it back.
     */
    private static String CONTRATO = "contrato";
    /**
     * Request code given to setTargetFragment; onActivityResult handles only results that carry
     * it.
     */
    public static final int NUEVA_MAQUINA_DIALOG = 1;
    /**
     * Contract id, set by obtenerContrato before setupViews, because the adapter and every
     * database and server call use it.
     */
    private String contrato = "";

    private RecyclerView mRecyclerView;
    private MaquinasAdapter mAdapter;
    /**
     * Current list; onNext swaps in the list emitted by the database, and onMaquinasLoaded clears
     * it before refilling the table.
     */
    private ArrayList<Maquina> maquinaArrayList;
    /**
     * Machine sent in the last creation request, kept so onNuevaMaquinaLoaded can insert it
     * locally once the server confirms.
     */
    private Maquina nuevaMaquina;
    private ProgressBar progressBar;
    private TextView totalMaquinas;
    private ConnectionDetector mConnectionDetector;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Host activity, taken in onCreateView before setupViews, since the connection detector,
     * adapter, tasks and menu all use it.
     */
    private AppCompatActivity activity;

    public MaquinasFragment() {

    }

    /**
     * The contract id goes into the arguments bundle so it survives recreation of the fragment;
     * only that value is stored.
     */
    public static Fragment newInstance(String nombreContrato, String contrato){
        Fragment fragment = new MaquinasFragment();
        Bundle args = new Bundle();
        args.putString(CONTRATO, contrato);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Obtener los datos de los argumentos.
     */
    private void obtenerContrato(){
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        contrato = getArguments().getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    /**
     * Configura las vistas.
     */
    private void setupViews(View view) {
        // The adapter starts with this empty list; real data reaches it later through
        // updateMaquinas in cargarVista.
        maquinaArrayList = new ArrayList<>();
        mConnectionDetector = new ConnectionDetector(activity);

        totalMaquinas = (TextView) view.findViewById(R.id.total_maquinas);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Hidden until a server request starts; onMaquinasLoaded hides it again.
        progressBar.setVisibility(View.INVISIBLE);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_maquinas);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new MaquinasAdapter(activity, maquinaArrayList, contrato);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_maquinas);

        /* Establecer los colores del diseño circular del indicador */
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);

        /* Establecer el oyente */
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Pull-to-refresh calls onRefresh, which always goes to the server rather than the
        // database.
        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * Cargar los datos de máquinas.
     */
    private void cargarMaquinas(){

        // onNext picks between showing stored machines and fetching from the server.
        Observer<ArrayList<Maquina>> observer = new Observer<ArrayList<Maquina>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("MaquinasFragment", "onSubscribe");
            }

            @Override
            public void onNext(ArrayList<Maquina> maquinas) {
                Log.d("MaquinasFragment", "onNext: " + maquinas.size());

                // Only the field is replaced here; the adapter sees the new list when cargarVista
                // calls updateMaquinas.
                maquinaArrayList = maquinas;

                // No stored machines for this contract means a server fetch; if the server returns
                // any, onMaquinasLoaded stores them and calls cargarMaquinas again, which then
                // takes the else branch.
                if (maquinaArrayList.isEmpty()) {
                    recuperarMaquinas();
                } else {
                    cargarVista();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the list and counter keep whatever they showed before.
                Log.d("MaquinasFragment", "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("MaquinasFragment", "onComplete: ");
            }
        };

        // observeOn moves delivery to the main thread because onNext touches views; which thread
        // runs the query is up to readMaquinas.
        MyApplication.getWritableDatabase().readMaquinas(contrato)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Cargar en la vista el nombre de las máquinas.
     */
    private void cargarVista() {

        // With an empty list, only the counter text changes and no click listener is set.
        if (maquinaArrayList.isEmpty()) {
            totalMaquinas.setText("Maquinas: 0");
        } else {

            for (Maquina m : maquinaArrayList) {
                Show.m("Maquina recuperada: Nombre:" + m.getNombre() +
                        " /Codigo: " + m.getCodigo());
            }

            totalMaquinas.setText("Máquinas: " + maquinaArrayList.size());
            // Tapping the counter only calls print on each machine in the list.
            totalMaquinas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (Maquina m : maquinaArrayList) {
                        m.print();
                    }
                }
            });
        }

        // Called in both branches, so an empty list also replaces what the adapter showed.
        mAdapter.updateMaquinas(maquinaArrayList);
    }

    /**
     * OnClickListener de la acción de los SnackBar; solo cierra el SnackBar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        // Empty body: a Snackbar dismisses itself when its action is tapped, so no more is needed.
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Recuperarlas máquinas del servidor.
     */
    private void recuperarMaquinas(){
        // This short notice appears on every call, whether or not a connection exists.
        Snackbar snackbar = Snackbar.make(mSwipeRefreshLayout, "Actualizando maquinas...", Snackbar.LENGTH_SHORT);
        snackbar.show();

        // Connected: show progress and start the task. Offline: stop the refresh spinner and show
        // an indefinite notice instead.
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            new TaskMaquinas(activity, this, contrato).execute();

        } else {
            /* No hay conexión a Internet */
            mSwipeRefreshLayout.setRefreshing(false);
            Snackbar.make(mRecyclerView, "Sin conexión a internet. No se pueden recuperar los empleados asignados",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss),
                            mSnackbarClickListenerError)
                    .show();
        }
    }

    /**
     * Recupera la respuesta del servidor.
     */
    @Override
    public void onMaquinasLoaded(JSONObject response) {
        // Both indicators are stopped first, so they end whatever the reply holds.
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);

        if (Parser.parseSuccessJSON(response)) {
            try {
                JSONArray maquinasJSON = response.getJSONArray("datos");
                Show.m("\nmaquinas: " + maquinasJSON);

                int cantidadMaquinas = maquinasJSON.length();

                // Only a non-empty "datos" array replaces local data; an empty one leaves the
                // stored rows and the list as they were.
                if (cantidadMaquinas > 0) {

                    // Deleting before inserting makes the table for this contract hold exactly the
                    // machines in this reply.
                    MyApplication.getWritableDatabase().deleteMaquinasFiscalización(contrato);
                    maquinaArrayList.clear();

                    for (int i = 0; i < cantidadMaquinas; i++) {
                        Maquina m = new Maquina();

                        // A missing "descripcion" gives the name "Sin Nombre"; a missing "cod"
                        // also gets that placeholder.
                        if (maquinasJSON.getJSONObject(i).has("descripcion")) {
                            String nombre = maquinasJSON.getJSONObject(i).getString("descripcion");
                            m.setNombre(nombre);
                        } else {
                            m.setNombre("Sin Nombre");
                        }

                        if (maquinasJSON.getJSONObject(i).has("cod")) {
                            String codigo = maquinasJSON.getJSONObject(i).getString("cod");
                            m.setCodigo(codigo);
                        } else {
                            m.setCodigo("Sin Nombre");
                        }

                        MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, m);
                    }

                    // Reloads from the database instead of the parsed objects, so the view shows
                    // what was actually stored.
                    cargarMaquinas();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Reached when the parser rejects the reply; the stored rows are left unchanged.
            Show.T(activity, "Error al recuperar las máquinas.");
        }
    }

    @Override
    public void onNuevaMaquinaLoaded(JSONObject response) {
        progressBar.setVisibility(View.GONE);
        if (Parser.parseSuccessJSON(response)) {

            // nuevaMaquina is set just before the request starts, so after success it holds the
            // code and name that were sent.
            if(nuevaMaquina != null){
                MyApplication.getWritableDatabase().insertMaquinasFiscalizacion(contrato, nuevaMaquina);
                cargarMaquinas();
            }

            Snackbar.make(mRecyclerView,
                    "Solicitud enviada exitosamente!",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss),
                            mSnackbarClickListenerError)
                    .show();

        } else {
            Snackbar.make(mRecyclerView,
                    "Error en la solicitud enviada",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss),
                            mSnackbarClickListenerError)
                    .show();
        }
    }
    

    /**
     * Muestra un diálogo para crear una nueva máquina.
     */
    private void mostrarFormulario(){
        // The target fragment lets the dialog call onActivityResult on this fragment with
        // NUEVA_MAQUINA_DIALOG.
        NuevaMaquinaDialog dialog = NuevaMaquinaDialog.newInstance();
        dialog.setTargetFragment(this, NUEVA_MAQUINA_DIALOG);
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Needs a connection and a stored "cedula"; otherwise a message is shown and nothing is sent.
     */
    private void enviarSolicitudNuevaMaquina(String codigo, String nombre) {
        if (mConnectionDetector.isConnectingToInternet()) {

            // null is the default, so a missing value leads to the Toast branch.
            String cedula = MyApplication.readFromPreferences(activity, "cedula", null);

            if (cedula != null) {
                progressBar.setVisibility(View.VISIBLE);
                // Built before the task starts so the reply handler can insert it.
                nuevaMaquina = new Maquina();
                nuevaMaquina.setCodigo(codigo);
                nuevaMaquina.setNombre(nombre);
                new TaskNuevaMaquina(activity, this, codigo, nombre, contrato, cedula).execute();
            } else {
                Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente", Toast.LENGTH_SHORT).show();
            }

        } else {
            /* No hay conexión a Internet */
            Snackbar.make(mRecyclerView, "Sin conexión a internet. Sincronizar más tarde",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss),
                            mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Views exist only after onCreateView. Pulling is disabled while paused, and onResume
        // enables it again.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maquinas, container, false);
        // Order matters: activity and contrato must be set before setupViews builds the adapter
        // and detector, and the views before cargarMaquinas updates them.
        activity = (AppCompatActivity) getActivity();
        obtenerContrato();
        setupViews(view);
        cargarMaquinas();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog calls this method directly, so data always holds both extras when RESULT_OK
        // arrives.
        if (requestCode == NUEVA_MAQUINA_DIALOG) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String codigo = bundle.getString("codigoMaquina");
                String nombre = bundle.getString("nombreMaquina");

                Show.m("codigo maquina: " + codigo + " // Nombre: " + nombre);
                enviarSolicitudNuevaMaquina(codigo, nombre);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_maquinas, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getContext()
                .getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The menu item's action view is the SearchView; it is linked to the activity's searchable
        // configuration.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(activity.getComponentName()));

        // The inner text field is restyled white with a hint, and the plate gets the primary
        // color.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setHint("Buscar...");

        View searchplate = (View) searchView.findViewById(R.id.search_plate);
        searchplate.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle bundle = new Bundle();

        switch (item.getItemId()) {
            // Only "nueva_maquina" is handled here; other items go to the superclass.
            case R.id.nueva_maquina:
                mostrarFormulario();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // newText is text entered by user to SearchView
        mAdapter.getFilter().filter(newText);
        // The adapter's filter runs for every change, including an empty string.
        return true;
    }

    @Override
    public void onRefresh() {
        // Goes straight to the server, even when machines are stored locally.
        recuperarMaquinas();
    }
}
