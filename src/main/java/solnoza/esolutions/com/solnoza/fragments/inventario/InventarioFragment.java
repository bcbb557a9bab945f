/*
 * Shows the user's contracts for inventory in a pull-to-refresh list and opens the machine screen
 * for the contract that is tapped. Every resume, swipe or tap on the empty view goes through
 * getNuevosContratos, which checks connectivity and starts TaskContratoFiscalizacion with this
 * fragment as its listener. The reply comes back in onContratosFiscalizacionLoaded, which replaces
 * the stored contracts with the new ones, rebuilds the shared results list and hands it to the
 * adapter. The swipe layout's enabled flag is turned off while a request is pending and back on
 * when the reply arrives or there is no connection.
 */
package solnoza.esolutions.com.solnoza.fragments.inventario;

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
import solnoza.esolutions.com.solnoza.adapters.ClientesInventariosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ContratosFiscalizacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskContratoFiscalizacion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventarioFragment extends Fragment implements ContratosFiscalizacionListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener  {

    /**
     * Key for the selected contract's code in the arguments bundle given to
     * MaquinasInventarioFragment; the receiving fragment must read the same key.
     */
    private static String CONTRATO = "contrato";

    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are usable only after that call
     * and become null after unbinding.
     */
    @BindView(R.id.recycler_view_clientes_inventarios) RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar_inventarios) ProgressBar progressBar;
    @BindView(R.id.swipe_contratos_inventarios) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.container_inventarios) RelativeLayout containerInventariosView;
    @BindView(R.id.no_messages_inventarios) LinearLayout sinClientesView;

    private ConnectionDetector mConnectionDetector;
    private ClientesInventariosAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * One list shared by the adapter and the network callback: created in setupViews, then cleared
     * and refilled in place when a reply arrives.
     */
    private ArrayList<ContratoFiscalizacion> results;
    private AppCompatActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_inventario, container, false);
        ButterKnife.bind(this, view);
        // The host must be an AppCompatActivity with a support action bar, or the cast or the
        // title calls below throw.
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Inventarios");
        activity.getSupportActionBar().setSubtitle("Contratos");
        // Must follow ButterKnife.bind, because setupViews uses the bound fields.
        setupViews(view);
        return view;
    }

    /**
     * Builds the adapter once over an empty list; it fills only when a network reply arrives, and
     * the progress bar stays hidden until a request starts.
     */
    private void setupViews(View view) {
        results = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ClientesInventariosAdapter(results, activity.getSupportFragmentManager(), activity);
        mRecyclerView.setAdapter(mAdapter);
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
        mConnectionDetector = new ConnectionDetector(activity);
        sinClientesView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The item listener is set again on every resume; the adapter passes the position and its
        // model list, and the contract code is read from that entry.
        mAdapter.setOnItemClickListener(new ClientesInventariosAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<ContratoFiscalizacion> model) {
                final Fragment fragment = new MaquinasInventarioFragment();
                Bundle bundle = new Bundle();
                bundle.putString(CONTRATO,model.get(position).getContrato());
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        });

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
        // Fetching on each resume also reloads the list when the user comes back from the machine
        // screen through the back stack.
        getNuevosContratos();
    }

    /**
     * Stops the spinner and blocks pulls while paused; onResume enables the swipe layout again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        getNuevosContratos();
    }

    private void getNuevosContratos() {
        // Disabled so a second pull cannot start another request while one is pending. It is
        // re-enabled in the callback, or right away when there is no connection.
        mSwipeRefreshLayout.setEnabled(false);
        if(mConnectionDetector.isConnectingToInternet()) {
            // While connected, the progress bar shows and the empty view hides until the callback
            // decides which one to show.
            progressBar.setVisibility(View.VISIBLE);
            sinClientesView.setVisibility(View.GONE);
            // The value stored under "cedula" is sent with the request as it is; this fragment
            // does not check it.
            String cedula = MyApplication.readFromPreferences(activity, "cedula", "");
            new TaskContratoFiscalizacion(activity, this, cedula).execute();
        } else {
            // Without a connection the list is hidden and the empty view shown; that view stays
            // clickable, so tapping it retries.
            sinClientesView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(true);
            Toast.makeText(activity, "No hay conexion a internet. Imposible recuperar los clientes para la fiscalizacion", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the list and adapter from stored contracts, and falls back to a network fetch when
     * the store is empty.
     */
    private void recuperarClientesInventarios() {
        results = MyApplication.getWritableDatabase().readContratosFiscalizacion(7);
        if (!results.isEmpty()) {
            sinClientesView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ClientesInventariosAdapter(results, activity.getSupportFragmentManager(), activity);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            getNuevosContratos();
        }
    }

    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Puts the new fragment into content_frame and records the step on the back stack, so Back
     * returns here and onResume fetches again.
     */
    public void replaceFragment(final Fragment fragment) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The swipe layout is enabled again before the reply is checked, so a failed or empty reply
     * does not leave pull-to-refresh locked.
     */
    @Override
    public void onContratosFiscalizacionLoaded(JSONObject jsonObject) {
        progressBar.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mSwipeRefreshLayout.setEnabled(true);
        if (Parser.parseSuccessJSON(jsonObject)) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("datos");
                // Only a non-empty "datos" array replaces data; an empty array leaves the database
                // and results as they were and just shows the empty view.
                if (jsonArray.length() > 0) {
                    // Old rows are deleted before inserting, so after a full loop the store holds
                    // exactly this reply's contracts.
                    MyApplication.getWritableDatabase().deleteContratosFiscalizacion();
                    results.clear();
                    sinClientesView.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Entries without "id_cliente" are skipped with a snackbar each; for
                        // example three entries with one missing the id give two rows.
                        if (jsonArray.getJSONObject(i).has("id_cliente")) {
                            String idCliente = jsonArray.getJSONObject(i).getString("id_cliente");
                            // Every missing optional field gets a fallback: placeholder text for
                            // names and contract, an empty string for surnames and last inventory.
                            String contrato = jsonArray.getJSONObject(i).has("contrato") ? jsonArray.getJSONObject(i).getString("contrato") : "Sin contrato";
                            String cordinador = jsonArray.getJSONObject(i).has("coordinador") ? jsonArray.getJSONObject(i).getString("coordinador") : "Sin Coordinador";
                            String apellidoCoordinador = jsonArray.getJSONObject(i).has("apellido_coordinador") ? jsonArray.getJSONObject(i).getString("apellido_coordinador") : "";
                            String supervisor = jsonArray.getJSONObject(i).has("supervisor") ? jsonArray.getJSONObject(i).getString("supervisor") : "Sin Supervisor";
                            String apellidoSupervisor = jsonArray.getJSONObject(i).has("apellido_supervisor") ? jsonArray.getJSONObject(i).getString("apellido_supervisor") : "";
                            // A missing coordinate becomes 0.0, because the int 0 in the
                            // conditional is widened to double before boxing.
                            Double latitud = jsonArray.getJSONObject(i).has("latitud") ? jsonArray.getJSONObject(i).getDouble("latitud") : 0;
                            Double longitud = jsonArray.getJSONObject(i).has("longitud") ? jsonArray.getJSONObject(i).getDouble("longitud") : 0;
                            String ultimoInventario = "";
                            if (jsonArray.getJSONObject(i).has("ultimo_inventario")) {
                                ultimoInventario = jsonArray.getJSONObject(i).getString("ultimo_inventario");
                            }
                            ContratoFiscalizacion contratoFiscalizacion = new ContratoFiscalizacion();
                            contratoFiscalizacion.setIdCliente(idCliente);
                            contratoFiscalizacion.setContrato(contrato);
                            contratoFiscalizacion.setNombreCoordinador(cordinador);
                            contratoFiscalizacion.setApellidoCoordinador(apellidoCoordinador);
                            contratoFiscalizacion.setNombreSupervisor(supervisor);
                            contratoFiscalizacion.setApellidoSupervisor(apellidoSupervisor);
                            contratoFiscalizacion.setLatitud(latitud);
                            contratoFiscalizacion.setLongitud(longitud);
                            contratoFiscalizacion.setUltimoInventario(ultimoInventario);
                            // Written with the same 7 that is passed when the contracts are read
                            // back in recuperarClientesInventarios.
                            MyApplication.getWritableDatabase().insertClientesFiscalizacion(7, contratoFiscalizacion, false);
                            results.add(contratoFiscalizacion);
                        } else {
                            Snackbar.make(mRecyclerView,"No se encuentra ID del cliente.",Snackbar.LENGTH_LONG).show();
                        }
                    }
                    // The adapter is given the whole rebuilt list only after the loop, not after
                    // each row.
                    mAdapter.updateContratos(results);
                } else {
                    sinClientesView.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mAdapter.updateContratos(results);
                Snackbar.make(mRecyclerView, "Error al procesar los contratos.", Snackbar.LENGTH_LONG).show();
            }
        } else {
            sinClientesView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the empty view reacts; a tap on it runs the same fetch as a swipe.
        if (view.getId() == R.id.no_messages_inventarios) {
            Toast.makeText(activity, "Buscando contratos...", Toast.LENGTH_SHORT).show();
            onRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the host activity's options menu callbacks.
        setHasOptionsMenu(true);
    }
}
