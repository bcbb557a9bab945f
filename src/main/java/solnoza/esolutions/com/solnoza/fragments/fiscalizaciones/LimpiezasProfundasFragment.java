/*
 * Shows the deep cleanings for one contract. They are read from the local database first and
 * fetched from the server only when none are stored or when the user swipes to refresh.
 * onCreateView reads the contract from the arguments, builds the views and then loads the list.
 * The network path runs TaskLimpiezasProfundas, whose result comes back through
 * onLimpiezasProfundasLoaded; that method replaces the stored rows for the contract and refreshes
 * the adapter with the same list object, refilled in place. The options menu swaps this screen for
 * other screens of the same contract and passes the contract along.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.LimpiezasProfundasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.LimpiezasProfundasListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.LimpiezaProfunda;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskLimpiezasProfundas;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Esta clase muestras las limpiezas profundas asignadas a un contrato con respecto a las fiscalizaciones
 */

public class LimpiezasProfundasFragment extends Fragment implements LimpiezasProfundasListener, SwipeRefreshLayout.OnRefreshListener{

    private LimpiezasProfundasAdapter mAdapter;
    private AppCompatActivity activity;
    private ConnectionDetector mConnectionDetector;
    private ArrayList<LimpiezaProfunda> limpiezasProfundasArrayList;
    private ProgressBar progressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CoordinatorLayout mCoordinator;

    /**
     * Contract whose cleanings are shown. It is filled from the arguments in obtenerContrato
     * before any load and is forwarded to every screen opened from the menu.
     */
    private String contrato = "";
    /**
     * Argument key for the contract, used both to read this fragment's arguments and to write the
     * arguments of the fragments it opens.
     */
    private static String CONTRATO = "contrato";

    public LimpiezasProfundasFragment() {}

    /**
     * Loads from the local store first. For example, 5 stored rows for the contract give a
     * "Cargando 5" toast and an immediate display, while 0 rows fall through to the server
     * request. Needs contrato, the adapter and the progress and swipe views to be set, which
     * onCreateView does before calling it.
     */
    private void cargarLimpiezasProfundas(){
        //leo el listado de limpiezas profundas de la BD
        limpiezasProfundasArrayList = MyApplication.getWritableDatabase()
                .readLimpiezasProfundasFiscalizacion(14, contrato);

        if(limpiezasProfundasArrayList.isEmpty()){
            Show.m("El array de limpiezas profundas asignados al contrato está vacío");
            recuperarLimpiezasProfundas();
        }
        else {
            Toast.makeText(activity, "Cargando "+ limpiezasProfundasArrayList.size() +" empleados", Toast.LENGTH_SHORT).show();
            cargarVista();
        }
    }

    private void cargarVista(){
        Show.m("Resultados: "+ limpiezasProfundasArrayList.size() );

        if(limpiezasProfundasArrayList.isEmpty()){
            Toast.makeText(activity, "Sin limpiezas profundas", Toast.LENGTH_SHORT).show();
        }

        // The list is handed to the adapter even when it is empty, after the empty toast.
        mAdapter.updateLimpiezasProfundas(limpiezasProfundasArrayList);
    }

    private void obtenerContrato(){
        Bundle bundle = this.getArguments();
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    //Recuperar desde el servidor
    private void recuperarLimpiezasProfundas(){

        // Offline, no task starts and the progress bar stays hidden. The swipe indicator is
        // stopped and the swipe re-enabled, because onRefresh disabled it before calling here.
        if(mConnectionDetector.isConnectingToInternet()){
            progressBar.setVisibility(ProgressBar.VISIBLE);
            new TaskLimpiezasProfundas(activity, this, contrato).execute();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            // Indefinite, so the message stays until the user taps the dismiss action.
            Snackbar.make(mCoordinator, "No hay conexion a internet. Imposible recuperar las limpiezas profundas",Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }

    }

    /**
     * Does nothing itself; tapping a Snackbar action already dismisses the bar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Looks up and wires the views, starting from an empty list that is given to the adapter.
     * activity must already be set, since the connection detector and the adapter are built with
     * it.
     */
    private void setupViews(View view){

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_limpiezas);
        progressBar.setVisibility(ProgressBar.INVISIBLE);
        limpiezasProfundasArrayList = new ArrayList<>();
        mCoordinator = (CoordinatorLayout) view.findViewById(R.id.root_coordinator);

        mConnectionDetector = new ConnectionDetector(activity);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_limpiezas);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new LimpiezasProfundasAdapter(limpiezasProfundasArrayList, activity.getSupportFragmentManager(), activity);
        recyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_limpiezas_profundas);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the menu that also lists this screen, which is why onOptionsItemSelected has a
        // case for it.
        inflater.inflate(R.menu.menu_faltas, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.fragment_limpiezas_profundas, container, false);
        // Stored before anything else because setupViews, the loaders and replaceFragment all use
        // it.
        activity = (AppCompatActivity) getActivity();

        ActionBar toolbar = activity.getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle("Fiscalización");
            toolbar.setSubtitle("Limpiezas Profundas");
        }

        // Order matters: the contract is read before the views are built, and the views are built
        // before loading, because the load uses the adapter, the progress bar and the swipe
        // layout.
        obtenerContrato();

        setupViews(myFragmentView);
        cargarLimpiezasProfundas();

        return myFragmentView;
    }

    @Override
    public void onLimpiezasProfundasLoaded(JSONObject jsonObject) {

        // Runs when the server task finishes, whether it was started on first load or by a swipe,
        // and clears both progress indicators before looking at the result.
        progressBar.setVisibility(ProgressBar.INVISIBLE);

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }

        // Only a response flagged as successful is parsed. Otherwise the cached rows and the list
        // stay as they were and a message is shown.
        boolean success = Parser.parseSuccessJSON(jsonObject);

        if (success) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("datos");
                Show.m("limpiezas: "+ jsonArray);

                // Old rows are dropped only when the server sends at least one item, so an empty
                // answer keeps the cached data. For example, 0 items leave the list untouched, and
                // the adapter is refreshed with what it already held.
                if (jsonArray.length() > 0){
                    //si el json tiene elemens entonces borro los anteriores
                    MyApplication.getWritableDatabase().deleteLimpiezasProfundas(contrato);
                    limpiezasProfundasArrayList.clear();
                }

                for (int i = 0; i < jsonArray.length(); i++) {

                    String tarea;
                    String fechaVencimiento;
                    String fechaUltimaRealizacion;
                    String frecuencia;
                    String area;

                    // Each missing field gets a readable placeholder instead of failing, and that
                    // placeholder text is what gets stored and shown.
                    if(jsonArray.getJSONObject(i).has("tarea"))
                        tarea = jsonArray.getJSONObject(i).getString("tarea");
                    else
                        tarea = "Sin tarea";

                    if(jsonArray.getJSONObject(i).has("fecha_vencimiento"))
                        fechaVencimiento = jsonArray.getJSONObject(i).getString("fecha_vencimiento");
                    else
                        fechaVencimiento = "Sin fecha de vencimiento";

                    if(jsonArray.getJSONObject(i).has("fecha_ultima_realizacion"))
                        fechaUltimaRealizacion = jsonArray.getJSONObject(i).getString("fecha_ultima_realizacion");
                    else
                        fechaUltimaRealizacion = "Sin fecha de ultima realización";

                    if(jsonArray.getJSONObject(i).has("frecuencia"))
                        frecuencia = jsonArray.getJSONObject(i).getString("frecuencia");
                    else
                        frecuencia = "Sin frecuencia";

                    if(jsonArray.getJSONObject(i).has("area"))
                        area = jsonArray.getJSONObject(i).getString("area");
                    else
                        area = "Sin area";

                    LimpiezaProfunda limpiezaProfunda = new LimpiezaProfunda();
                    limpiezaProfunda.setTarea(tarea);
                    // The contract comes from this fragment, not from the JSON, so the rows can be
                    // read back by readLimpiezasProfundasFiscalizacion with the same contract.
                    limpiezaProfunda.setContrato(contrato);
                    limpiezaProfunda.setFechaUltimaRealizacion(fechaUltimaRealizacion);
                    limpiezaProfunda.setFechaVencimiento(fechaVencimiento);
                    limpiezaProfunda.setFrecuencia(frecuencia);
                    limpiezaProfunda.setArea(area);

                    //guardar en la base de datos
                    MyApplication.getWritableDatabase().insertLimpiezasProfundasFiscalizacion(14, limpiezaProfunda, false);
                    // Each item is written to the database and appended to the list in the same
                    // pass, which keeps both in step.
                    limpiezasProfundasArrayList.add(limpiezaProfunda);
                }

                mAdapter.updateLimpiezasProfundas(limpiezasProfundasArrayList);

            } catch (JSONException e) {
                // A parse error stops the loop. Rows already inserted after the delete remain
                // stored, and the adapter is not updated for this response.
                e.printStackTrace();
            }
        } else {
            Show.T(getActivity(), "No se pudieron conseguir las limpiezas profundas");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each navigation case builds its target fragment with the contract under the same key, so
        // the new screen works on the same contract.
        switch (item.getItemId()) {
            case R.id.asignaciones: {
                Fragment asignacionesFragment = new EmpleadosAsignadosFragment();
                Bundle args = new Bundle();
                args.putString(CONTRATO, contrato);
                asignacionesFragment.setArguments(args);

                replaceFragment(asignacionesFragment);
                return true;
            }

            case R.id.faltas:

                Fragment faltasFragment = new FaltasFragment();
                Bundle args = new Bundle();
                args.putString(CONTRATO, contrato);
                faltasFragment.setArguments(args);

                replaceFragment(faltasFragment);
                return true;

            case R.id.limpiezas_profundas:
                //ya estoy aquí

                return true;

            case R.id.nueva_fiscalizacion:

                Fragment nuevaFragment = new NuevaFiscalizacionViewPager();
                Bundle args3 = new Bundle();
                args3.putString(CONTRATO, contrato);
                nuevaFragment.setArguments(args3);
                replaceFragment(nuevaFragment);

                return true;

            case R.id.ultima_fiscalizacion: {
                Fragment ultimaFragment = new UltimaFiscalizacionFragment();
                Bundle args2 = new Bundle();
                args2.putString(CONTRATO, contrato);
                ultimaFragment.setArguments(args2);

                replaceFragment(ultimaFragment);

                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers a pause before onCreateView has built the views. The swipe is
        // disabled while paused, and onResume enables it again.
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        // Stays disabled until the result callback, or a missing connection, enables it again, so a second swipe cannot
        // start another task in the meantime.
        mSwipeRefreshLayout.setEnabled(false);
        recuperarLimpiezasProfundas();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The click listener is set again on every resume; clicks only log the position.
        mAdapter.setOnItemClickListener(new LimpiezasProfundasAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<LimpiezaProfunda> limpiezas) {

                Show.m(" Clicked on Item " + position);

            }
        });

        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * Replaces the content frame and adds the transaction to the back stack, so Back returns to
     * this list.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
