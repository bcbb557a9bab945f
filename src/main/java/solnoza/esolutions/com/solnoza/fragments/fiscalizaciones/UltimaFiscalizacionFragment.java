/*
 * Lists the items of the last inspection for the contract passed under "contrato", reading the
 * local database first and going to the network only when nothing is cached or the user pulls to
 * refresh. A network reply handled by onUltimaFiscalizacionLoaded replaces the cached rows for
 * that contract and the in-memory list, and cargarVista then copies that list into the adapter and
 * updates the pending counter. ultimaFiscalizacionArrayList is shared by the loading code,
 * cargarVista and the item click handler. onCreateView must read the contract and set up the views
 * before loading, and the swipe layout's enabled state is toggled across onRefresh, the callback,
 * the offline branch, onPause and onResume.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.UltimaFiscalizacionAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.UltimaFiscalizacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.UltimaFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskUltimaFiscalizacion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UltimaFiscalizacionFragment extends Fragment implements View.OnClickListener, UltimaFiscalizacionListener, SwipeRefreshLayout.OnRefreshListener {

    private UltimaFiscalizacionAdapter adapter;
    private static String CONTRATO = "contrato";
    private String contrato = "";
    /**
     * Starts as the empty list made in setupViews, is replaced by the list read from the database,
     * and is cleared and refilled by the network callback.
     */
    private ArrayList<UltimaFiscalizacion> ultimaFiscalizacionArrayList;
    private RelativeLayout mContainer;
    /**
     * Shown in place of the list container when there are no entries.
     */
    private LinearLayout mSinPendientesLinearLayout;
    private TextView totalPendientes;
    private ProgressBar progressBar;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CoordinatorLayout mCoordinator;
    private ConnectionDetector mConnectionDetector;

    /**
     * Empty, yet it gives the offline snackbar the button that dismisses it.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Same menu resource as RelevamientosFragment, so both screens offer the same navigation
        // items.
        inflater.inflate(R.menu.menu_faltas, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ultima_fiscalizacion, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();

        activity.getSupportActionBar().setTitle("Fiscalización");
        activity.getSupportActionBar().setSubtitle("Última Fiscalización");
        // Order matters: the contract is needed for the database read, and setupViews must create
        // the views and adapter before cargarUltimaFiscalizacion touches them.
        obtenerContrato();
        setupViews(rootView);
        cargarUltimaFiscalizacion();

        return rootView;
    }

    /**
     * With cached rows for the contract the screen is filled without any request. For example, 3
     * cached rows give "Pendientes: 3" and no network call. Only an empty cache triggers a fetch.
     */
    private void cargarUltimaFiscalizacion() {

        // Replaces the list made in setupViews; the adapter is brought up to date only through
        // cargarVista.
        ultimaFiscalizacionArrayList = MyApplication.getWritableDatabase().readUltimaFiscalizacion(contrato);

        if (ultimaFiscalizacionArrayList.isEmpty()) {
            recuperarUltimaFiscalizacion();
        } else {
            cargarVista();
        }
    }

    /**
     * With no entries, hides the list container, shows the empty panel and writes "Pendientes: 0";
     * otherwise it does the opposite and writes the entry count. In both cases the adapter is
     * refilled, so an empty list also clears what was shown.
     */
    private void cargarVista() {
        Show.m("Resultados: " + ultimaFiscalizacionArrayList.size());
        if (ultimaFiscalizacionArrayList.isEmpty()) {
            mContainer.setVisibility(View.GONE);
            mSinPendientesLinearLayout.setVisibility(View.VISIBLE);
            totalPendientes.setText("Pendientes: " + 0);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            mSinPendientesLinearLayout.setVisibility(View.GONE);
            for (UltimaFiscalizacion pendiente : ultimaFiscalizacionArrayList) {
                Show.m("Pendiente recuperado : Nombre : " + pendiente.getNombre() + " /n Descripcion: " + pendiente.getDescripcion());
            }
            totalPendientes.setText("Pendientes: " + ultimaFiscalizacionArrayList.size());
        }
        // Clearing before addAll keeps a reload from appending the same entries a second time.
        adapter.clear();
        adapter.addAll(ultimaFiscalizacionArrayList);
    }
    /**
     * Offline, no progress bar is shown and no callback follows; the indefinite snackbar appears
     * and pull-to-refresh stops and is enabled again.
     */
    private void recuperarUltimaFiscalizacion() {
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            // When started from onRefresh the swipe layout stays disabled until the callback
            // re-enables it.
            new TaskUltimaFiscalizacion(getActivity(), this, contrato).execute();
        } else {
            Snackbar snackbar = Snackbar
                    .make(mCoordinator, "Sin conexión a internet. No se pueden recuperar los datos", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError);
            snackbar.show();
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Must run before any load, since cargarVista and recuperarUltimaFiscalizacion use the views,
     * adapter and detector made here.
     */
    private void setupViews(View rootView) {
        ultimaFiscalizacionArrayList = new ArrayList<>();
        mCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.root_coordinator);

        mConnectionDetector = new ConnectionDetector(getActivity());
        totalPendientes = (TextView) rootView.findViewById(R.id.total_aspectos);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);
        mContainer = (RelativeLayout) rootView.findViewById(R.id.container);
        mSinPendientesLinearLayout = (LinearLayout) rootView.findViewById(R.id.sin_pendientes);

        ListView listView = (ListView) rootView.findViewById(R.id.ultima_fiscalizacion_listview);
        // Built over the empty list created above; later data reaches it only through
        // cargarVista's clear and addAll.
        adapter = new UltimaFiscalizacionAdapter(getContext(), ultimaFiscalizacionArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The clicked position indexes the field's list, which matches the rows because
                // cargarVista adds that list's entries in order.
                UltimaFiscalizacion pendienteClicked = ultimaFiscalizacionArrayList.get(i);
                Show.m("Pendiente clickeado: " + pendienteClicked.getNombre());
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_ultima_fiscalizacion);
        // The refresh spinner cycles through these four colours.
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Already on this screen, so the item is consumed without navigating.
            case R.id.ultima_fiscalizacion:
                return true;

            // Each navigation case passes the current contract under CONTRATO in a fresh Bundle.
            case R.id.asignaciones:
                EmpleadosAsignadosFragment empleadosAsignadosFragment = new EmpleadosAsignadosFragment();
                Bundle args2 = new Bundle();
                args2.putString(CONTRATO, contrato);
                empleadosAsignadosFragment.setArguments(args2);
                replaceFragment(empleadosAsignadosFragment);

                return true;

            case R.id.limpiezas_profundas:
                LimpiezasProfundasFragment limpiezasProfundasFragment = new LimpiezasProfundasFragment();
                Bundle args3 = new Bundle();
                args3.putString(CONTRATO, contrato);
                limpiezasProfundasFragment.setArguments(args3);
                replaceFragment(limpiezasProfundasFragment);

                return true;

            case R.id.faltas:
                FaltasFragment faltasFragment = new FaltasFragment();
                Bundle args4 = new Bundle();
                args4.putString(CONTRATO, contrato);
                faltasFragment.setArguments(args4);
                replaceFragment(faltasFragment);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the options menu callbacks reach this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Null before onCreateView has run. Stopping and disabling the spinner keeps a refresh
        // from starting or spinning while the fragment is paused.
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
            // Re-enables the swipe that onPause disabled.
            mSwipeRefreshLayout.setEnabled(true);
        }
    }


    @Override
    public void onRefresh() {
        // Disabled so a second swipe cannot start another request while one is running.
        // onUltimaFiscalizacionLoaded, or the offline branch, re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        recuperarUltimaFiscalizacion();
    }

    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);
        // Back returns here and recreates the view, which reloads from the database first.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void obtenerContrato() {
        Bundle bundle = this.getArguments();
        // Needs arguments to be set; a missing key leaves the contract null.
        contrato = bundle.getString(CONTRATO);
        Show.m("Este es el contrato: " + contrato);
    }

    @Override
    public void onUltimaFiscalizacionLoaded(JSONObject jsonObject) {
        // Only a swipe-started refresh is spinning; a load started from cargarUltimaFiscalizacion
        // never disabled the swipe, so nothing needs re-enabling.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
        progressBar.setVisibility(View.GONE);
        if (Parser.parseSuccessJSON(jsonObject)) {
            try {
                JSONArray ultimaFiscalizaciones = jsonObject.getJSONArray("datos");
                Show.m("ultimaFiscalizaciones: " + ultimaFiscalizaciones);
                int length = ultimaFiscalizaciones.length();
                // An empty "datos" keeps both the cached rows and the current list, and
                // cargarVista redraws them unchanged.
                if(length > 0){
                    // Deleting first keeps rows from an earlier fetch for this contract from
                    // staying alongside the new ones.
                    MyApplication.getWritableDatabase().deleteUltimaFiscalizacion(contrato);
                    ultimaFiscalizacionArrayList.clear();
                    for (int i = 0; i < length; i++) {
                        UltimaFiscalizacion ultimaFiscalizacion = new UltimaFiscalizacion();
                        // Tags each entry with the contract, matching the key used by
                        // readUltimaFiscalizacion and deleteUltimaFiscalizacion.
                        ultimaFiscalizacion.setContrato(contrato);
                        if(ultimaFiscalizaciones.getJSONObject(i).has("titulo")) {
                            ultimaFiscalizacion.setNombre(ultimaFiscalizaciones.getJSONObject(i).getString("titulo"));
                        }else {
                            ultimaFiscalizacion.setNombre("Sin Título");
                        }
                        if (ultimaFiscalizaciones.getJSONObject(i).has("descripcion")) {
                            ultimaFiscalizacion.setDescripcion(ultimaFiscalizaciones.getJSONObject(i).getString("descripcion"));
                        } else {
                            ultimaFiscalizacion.setDescripcion("Sin Descripción");
                        }
                        // Each entry is written as it is built, with 15 and false passed as they
                        // stand.
                        MyApplication.getWritableDatabase().insertUltimaFiscalizacion(15, ultimaFiscalizacion, false);
                        ultimaFiscalizacionArrayList.add(ultimaFiscalizacion);
                    }
                }

                cargarVista();

            } catch (JSONException e) {
                // A bad element stops the loop. Rows inserted before it stay in the database, and
                // the view is redrawn from the entries read so far.
                e.printStackTrace();
                cargarVista();
            }
        } else {
            // A rejected response leaves the database, the list and the view untouched, and
            // cargarVista is not called.
            Show.T(getActivity(), "Error al recuperar los datos de la última fiscalización.");
        }
    }

}
