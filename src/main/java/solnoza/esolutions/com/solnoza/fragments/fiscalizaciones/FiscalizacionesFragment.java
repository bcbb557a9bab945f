/*
 * Shows a swipe-to-refresh list of fiscalization contracts for the cedula stored in preferences.
 * It reads the list from the local database first and asks the server only when that cache is
 * empty or the user asks for a refresh. onCreateView binds the views and calls setupViews, which
 * builds an empty adapter and the connection detector. recuperarClientesFiscalizacion then either
 * fills the list from the cache or calls getNuevosContratos, which starts
 * TaskContratoFiscalizacion with this fragment as its listener. onContratosFiscalizacionLoaded
 * takes the JSON reply, rewrites the cached contracts and their approved and registered surveys,
 * and hands the rebuilt list to the adapter; tapping a row opens ReclamosFragment for that
 * contract.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ClientesFiscalizacionAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ContratosFiscalizacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.models.RelevamientoFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskContratoFiscalizacion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FiscalizacionesFragment extends Fragment implements ContratosFiscalizacionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * Table selectors passed to the database helper: 7 is used both to read and to insert
     * contracts, and 8 and 9 only to insert the approved and registered survey lists.
     */
    private final static int TABLE_CLIENTES_FISCALIZACION = 7;
    private final static int TABLE_RELEVAMIENTOS_APROBADOS = 8;
    private final static int TABLE_RELEVAMIENTOS_REGISTRADOS = 9;

    /**
     * Bundle key under which the tapped row's contract string is passed to ReclamosFragment.
     */
    private final static String CONTRATO = "contrato";

    @BindView(R.id.recycler_view_clientes_fiscalizacion)
    RecyclerView mRecyclerView;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * recuperarClientesFiscalizacion replaces this adapter when the cache is not empty, so the row
     * click listener is attached in onResume, which runs after that swap.
     */
    private ClientesFiscalizacionAdapter mAdapter;

    @BindView(R.id.swipe_contratos)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.progress_bar_fiscalizaciones)
    ProgressBar progressBar;

    @BindView(R.id.no_messages_fiscalizaciones)
    LinearLayout sinClientesView;

    @BindView(R.id.container_fiscalizaciones)
    RelativeLayout containerFiscalizacionesView;

    private AppCompatActivity activity;

    /**
     * Backing list of whatever adapter is current; onContratosFiscalizacionLoaded clears and
     * refills it in place before calling updateContratos.
     */
    private ArrayList<ContratoFiscalizacion> results;

    private View.OnClickListener mSnackbarClickListenerError = view -> {
    };
    /**
     * Created in setupViews; getNuevosContratos dereferences it, so setupViews must run before any
     * fetch.
     */
    private ConnectionDetector mConnectionDetector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_fiscalizacion, container, false);
        ButterKnife.bind(this, mView);
        // Must be set before setupViews, which passes it to the adapter and to the connection
        // detector.
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Fiscalización");
        activity.getSupportActionBar().setSubtitle("Contratos");
        // Order matters: setupViews creates the detector and an adapter, and the cache read that
        // follows may need both.
        setupViews(mView);
        recuperarClientesFiscalizacion();
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any spinner and blocks new swipes while paused; onResume re-enables swiping.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Swiping is disabled before the task starts, so a second swipe cannot launch another request;
     * onContratosFiscalizacionLoaded enables it again. When offline it stays disabled and the
     * empty view is shown, whose click handler is then the way to retry.
     */
    private void getNuevosContratos() {
        mSwipeRefreshLayout.setEnabled(false);
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            // The stored cedula is the only parameter sent to the server task.
            String cedula = MyApplication.readFromPreferences(activity, "cedula", "");
            TaskContratoFiscalizacion contratoTask = new TaskContratoFiscalizacion(activity, this, cedula);
            contratoTask.execute();
        } else {
            sinClientesView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            Toast.makeText(activity, "No hay conexion a internet. Imposible recuperar los clientes para la fiscalizacion", Toast.LENGTH_SHORT).show();
        }
    }

    private void recuperarClientesFiscalizacion() {
        // A non-empty cache is shown directly through a new adapter built on that list, and no
        // network call is made.
        results = MyApplication.getWritableDatabase().readContratosFiscalizacion(TABLE_CLIENTES_FISCALIZACION);
        if (results.isEmpty()) {
            getNuevosContratos();
        } else {
            sinClientesView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ClientesFiscalizacionAdapter(results, activity.getSupportFragmentManager(), activity);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the list with an empty results list so the view is valid before any data arrives, and
     * makes the empty-state view clickable as a retry button.
     */
    private void setupViews(View mView) {
        results = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ClientesFiscalizacionAdapter(results, activity.getSupportFragmentManager(), activity);
        mRecyclerView.setAdapter(mAdapter);
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
        mConnectionDetector = new ConnectionDetector(activity);
        sinClientesView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the empty-state view registers this listener; a tap on it runs the same path as a
        // swipe.
        if (view.getId() == R.id.no_messages_fiscalizaciones) {
            Toast.makeText(activity, "Buscando contratos...", Toast.LENGTH_SHORT).show();
            onRefresh();
        }
    }

    @Override
    public void onContratosFiscalizacionLoaded(JSONObject json) {
        progressBar.setVisibility(View.INVISIBLE);
        // The spinner is stopped only for a swipe-started refresh. Swiping is enabled again
        // whenever a load finishes, however it was started.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mSwipeRefreshLayout.setEnabled(true);
        // A reply that the parser does not accept shows the empty view and leaves the cache and
        // results as they were.
        if (Parser.parseSuccessJSON(json)) {
            try {
                JSONArray datosArray = json.getJSONArray("datos");
                // The old cache is deleted only when at least one entry arrives, so an empty array
                // keeps the stored contracts.
                if (datosArray.length() > 0) {
                    MyApplication.getWritableDatabase().deleteContratosFiscalizacion();
                    results.clear();
                    sinClientesView.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    // Each entry with id_cliente becomes one contract and zero or more surveys.
                    // Example: with three entries where the second lacks id_cliente, results ends
                    // with two contracts and one snackbar is shown.
                    for (int i = 0; i < datosArray.length(); i++) {
                        ArrayList<RelevamientoFiscalizacion> relevamientosAprobados = new ArrayList<>();
                        ArrayList<RelevamientoFiscalizacion> relevamientosRegistrados = new ArrayList<>();
                        if (datosArray.getJSONObject(i).has("id_cliente")) {
                            String idCliente = datosArray.getJSONObject(i).getString("id_cliente");
                            String contrato;
                            if (datosArray.getJSONObject(i).has("contrato")) {
                                contrato = datosArray.getJSONObject(i).getString("contrato");
                            } else {
                                contrato = "Sin contrato";
                            }
                            String nombreSupervisor;
                            // Missing names fall back to fixed placeholder text, and missing
                            // surnames to an empty string.
                            nombreSupervisor = datosArray.getJSONObject(i).has("supervisor") ? datosArray.getJSONObject(i).getString("supervisor") : "Sin Supervisor";
                            String nombreCoordinador;
                            nombreCoordinador = datosArray.getJSONObject(i).has("coordinador") ? datosArray.getJSONObject(i).getString("coordinador") : "Sin Coordinador";
                            String apellidoCoordinador;
                            apellidoCoordinador = datosArray.getJSONObject(i).has("apellido_coordinador") ? datosArray.getJSONObject(i).getString("apellido_coordinador") : "";
                            String apellidoSupervisor;
                            if (datosArray.getJSONObject(i).has("apellido_supervisor")) {
                                apellidoSupervisor = datosArray.getJSONObject(i).getString("apellido_supervisor");
                            } else {
                                apellidoSupervisor = "";
                            }
                            Double latitud;
                            Double longitud;
                            // Missing coordinates are stored as 0.0 rather than left null.
                            if (datosArray.getJSONObject(i).has("latitud")) {
                                latitud = datosArray.getJSONObject(i).getDouble("latitud");
                            } else {
                                latitud = 0.0;
                            }
                            if (datosArray.getJSONObject(i).has("longitud")) {
                                longitud = datosArray.getJSONObject(i).getDouble("longitud");
                            } else {
                                longitud = 0.0;
                            }
                            ContratoFiscalizacion contratoFiscalizacion = new ContratoFiscalizacion();
                            contratoFiscalizacion.setIdCliente(idCliente);
                            contratoFiscalizacion.setContrato(contrato);
                            contratoFiscalizacion.setNombreCoordinador(nombreCoordinador);
                            contratoFiscalizacion.setApellidoCoordinador(apellidoCoordinador);
                            contratoFiscalizacion.setNombreSupervisor(nombreSupervisor);
                            contratoFiscalizacion.setApellidoSupervisor(apellidoSupervisor);
                            contratoFiscalizacion.setLatitud(latitud);
                            contratoFiscalizacion.setLongitud(longitud);
                            // The contract row is written before its surveys; each survey stores
                            // its contract and client id.
                            MyApplication.getWritableDatabase().insertClientesFiscalizacion(TABLE_CLIENTES_FISCALIZACION, contratoFiscalizacion, false);
                            // The survey lists are set on the contract only when their key is
                            // present, and items without id_relevamiento are skipped.
                            if (datosArray.getJSONObject(i).has("relevamientos_aprobados")) {
                                JSONArray vAprobadosArray = datosArray.getJSONObject(i).getJSONArray("relevamientos_aprobados");
                                for (int j = 0; j < vAprobadosArray.length(); j++) {
                                    if (vAprobadosArray.getJSONObject(j).has("id_relevamiento")) {
                                        RelevamientoFiscalizacion relevamiento = new RelevamientoFiscalizacion();
                                        relevamiento.setIdRelevamiento(vAprobadosArray.getJSONObject(j).getInt("id_relevamiento"));
                                        relevamiento.setContrato(contrato);
                                        relevamiento.setIdCliente(Integer.valueOf(idCliente));
                                        relevamientosAprobados.add(relevamiento);
                                        MyApplication.getWritableDatabase().insertRelevamientosFiscalizacion(TABLE_RELEVAMIENTOS_APROBADOS, relevamiento, false);
                                    }
                                }
                                contratoFiscalizacion.setRelevamientosAprobados(relevamientosAprobados);
                            }
                            if (datosArray.getJSONObject(i).has("relevamientos_registrados")) {
                                JSONArray vRegistradosArray = datosArray.getJSONObject(i).getJSONArray("relevamientos_registrados");
                                for (int k = 0; k < vRegistradosArray.length(); k++) {
                                    if (vRegistradosArray.getJSONObject(k).has("id_relevamiento")) {
                                        RelevamientoFiscalizacion relevamiento = new RelevamientoFiscalizacion();
                                        relevamiento.setIdRelevamiento(vRegistradosArray.getJSONObject(k).getInt("id_relevamiento"));
                                        relevamiento.setContrato(contrato);
                                        relevamiento.setIdCliente(Integer.valueOf(idCliente));
                                        relevamientosRegistrados.add(relevamiento);
                                        MyApplication.getWritableDatabase().insertRelevamientosFiscalizacion(TABLE_RELEVAMIENTOS_REGISTRADOS, relevamiento, false);
                                    }
                                }
                                contratoFiscalizacion.setRelevamientosRegistrados(relevamientosRegistrados);
                            }
                            // Entries without id_cliente are skipped, so append instead of inserting at i
                            results.add(contratoFiscalizacion);
                        } else {
                            Snackbar.make(mRecyclerView, "No se encuentra ID del cliente.", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                    // The adapter is refreshed once, after all entries are processed.
                    mAdapter.updateContratos(results);
                } else {
                    // An empty array hides the list and shows the empty view, while results and
                    // the cache keep their old contents.
                    sinClientesView.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // A JSONException partway through leaves the cache deleted and partly refilled,
                // and results partly rebuilt. The adapter shows what was stored and the user is
                // told the load was incomplete.
                e.printStackTrace();
                mAdapter.updateContratos(results);
                Snackbar.make(mRecyclerView, "Error al procesar los contratos. Deslice para reintentar.", Snackbar.LENGTH_LONG).show();
            }
        } else {
            // A reply the parser rejects is treated like an empty one.
            sinClientesView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onRefresh() {
        getNuevosContratos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-set on every resume so it binds to the adapter that exists now; position indexes into
        // the list that the adapter passes to the listener.
        mAdapter.setOnItemClickListener(new ClientesFiscalizacionAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<ContratoFiscalizacion> contratos) {
                ReclamosFragment reclamosFragment = new ReclamosFragment();
                Bundle bundle = new Bundle();
                bundle.putString(CONTRATO, contratos.get(position).getContrato());
                reclamosFragment.setArguments(bundle);
                replaceFragment(reclamosFragment);
            }
        });
        // Re-enables swiping after onPause disabled it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    public void replaceFragment(Fragment fragment) {
        // The replaced fragment goes on the back stack, so Back returns here; this fragment's view
        // is then recreated, which runs onCreateView again and reloads from the cache.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

}
