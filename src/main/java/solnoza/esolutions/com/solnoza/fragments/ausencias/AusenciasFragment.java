/*
 * Shows the signed-in employee's absence requests as a list, and opens a detail screen for a
 * tapped request. Each load, first on view creation and then on swipe refresh, starts with a
 * connectivity test task; its callback onResultTestInternetLoaded either starts TaskMisAusencias
 * with the employee code from preferences or shows a no-connection message. onAusenciasLoaded
 * turns the response's "datos" array into Dato objects and rebuilds the adapter, or shows an
 * empty-state message. The item click listener set in onResume copies the tapped Dato into a
 * Bundle under the same key strings that AusenciaDetalleFragment reads in onStart. The host
 * activity is stored in onAttach and used by every later step.
 */
package solnoza.esolutions.com.solnoza.fragments.ausencias;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import solnoza.esolutions.com.solnoza.adapters.AusenciasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.AusenciaListener;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Dato;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskMisAusencias;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AusenciasFragment extends Fragment implements AusenciaListener, SwipeRefreshLayout.OnRefreshListener, TestInternetListener {

    private ArrayList results;
    public String cod_empleado;
    private static String LOG_TAG = "CardViewActivity";
    private RecyclerView mRecyclerView;
    private AppCompatActivity activity;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ConnectionDetector mConnectionDetector;
    private ProgressBar progressBar;
    private LinearLayout mSinSolicitudAusencia;
    private TextView mMensajeAlerta;
    private Map<String, String> map;

    //Keys of the values passed to AusenciaDetalleFragment
    private static String FECHA_SOLICITUD = "Fecha de Solicitud", DESDE = "Desde",
                HASTA = "Hasta", VUELVE = "Vuelve",  HORA_INICIO = "Hora Inicio",
                HORA_FIN = "Hora Fin", MOTIVO = "Motivo", ESTADO = "Estado", ID_CASO = "Id. Caso";

    /**
     * Returns the "Id. Caso" key. Renaming it here breaks the lookup in AusenciaDetalleFragment,
     * which reads the same literal from its arguments.
     */
    static String getIdCasoKey() {
        return ID_CASO;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment manager never calls onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment, and the request-permission item would not
        // appear.
        setHasOptionsMenu(true);
    }

    /**
     * Nothing is fetched directly here. The test task reports back through
     * onResultTestInternetLoaded, and the actual request starts only when that callback gets true.
     */
    private void recuperarAusencias() {
        // comprobamos la conexion antes de pedir las ausencias
        new TaskTestInternetConnection(this).execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_ausencias, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuSelectedItem = item.getItemId();

        // Only the request-permission item is handled. The super result is still returned, so the
        // fragment reports the item as not consumed even after opening the new screen.
        if (menuSelectedItem == R.id.solicitar_permiso) {
            replaceFragment(new SolicitudAusenciaFragment());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is bound to an empty list before any data arrives, so the RecyclerView always
     * has an adapter and onResume's cast has an object to work on. Swipe refresh starts disabled
     * and the empty-state block starts hidden.
     */
    private void setupViews(View rootView) {

        results = new ArrayList<Dato>();
        mConnectionDetector = new ConnectionDetector(activity);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AusenciasAdapter(results, activity.getSupportFragmentManager());
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeAusencias);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off until setSwipeToRefreshEnabled(true) is called; onPause turns
        // it off again.
        mSwipeRefreshLayout.setEnabled(false);

        mSinSolicitudAusencia = (LinearLayout) rootView.findViewById(R.id.sin_ausencias);
        mSinSolicitudAusencia.setVisibility(View.GONE);
        mMensajeAlerta = (TextView) rootView.findViewById(R.id.noMessagesText);
    }

    /**
     * The list is replaced, not appended to, on every response. For example, a refresh that
     * returns three items shows exactly those three, whatever was shown before.
     */
    @Override
    public void onAusenciasLoaded(JSONObject response) {
        progressBar.setVisibility(View.INVISIBLE);
        results = new ArrayList<Dato>();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Parser.parseSuccessJSON decides between the list branch and the snackbar branch; the
        // shape of "datos" is only read after it reports success.
        if (Parser.parseSuccessJSON(response)){
            try {
                JSONArray ausencias = response.getJSONArray("datos");
                Show.m("Ausencias: " + ausencias);

                // A successful response with an empty array is shown as the empty-state block
                // rather than an empty list.
                if (ausencias.length() > 0) {
                    for (int i = 0; i < ausencias.length(); i++) {
                        String fechaSolicitud = ausencias.getJSONObject(i).getString("fecha_solicitud");
                        String desde = ausencias.getJSONObject(i).getString("desde");
                        String hasta = ausencias.getJSONObject(i).getString("hasta");
                        String vuelve = ausencias.getJSONObject(i).getString("vuelve");
                        String estado = ausencias.getJSONObject(i).getString("estado");
                        // Only the two hour fields are optional and default to "". Every other
                        // field uses getString, which throws JSONException when the key is absent.
                        // The loop then stops at the catch below, and the views are left as they
                        // were.
                        String horaInicio = "", horaFin = ""; //inicializamos dos variables de tipo string vacias en caso de no encontrar las horas

                        //verificamos si se encuentra la hora de inicio del permiso y la hora fin del mismo
                        if ( ausencias.getJSONObject(i).has("hora_inicio") ) { horaInicio = ausencias.getJSONObject(i).getString("hora_inicio"); }
                        if ( ausencias.getJSONObject(i).has("hora_fin") ) { horaFin = ausencias.getJSONObject(i).getString("hora_fin"); }
                        String idCaso = ausencias.getJSONObject(i).getString("id_caso");
                        String motivo = ausencias.getJSONObject(i).getString("motivo");

                        // Creando un Dato en cada iteracion y agregandolo a la lista
                        Dato ausencia = new Dato(fechaSolicitud, desde, hasta, estado, horaInicio, horaFin, idCaso, motivo, vuelve);
                        // The list is new for this response, so index i always equals its current
                        // size and add(i, …) appends in server order.
                        results.add(i, ausencia);

                    }
                    mSinSolicitudAusencia.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    mRecyclerView.setHasFixedSize(true);
                    mLayoutManager = new LinearLayoutManager(this.getContext());
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    // A new adapter is built around the new list, because the previous adapter
                    // holds a reference to the old list object.
                    mAdapter = new AusenciasAdapter(results, activity.getSupportFragmentManager());
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                } else {
                    //Si la lista de permisos es 0, mostramos al usuario que no hay ninguna solicitud de permiso
                    mSinSolicitudAusencia.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mMensajeAlerta.setText("No cuenta con ninguna solicitud de permiso.");
                }

            } catch (JSONException e) {
                // A parse failure is only logged. No message is shown, and the progress bar was
                // already hidden at the top of the method.
                e.printStackTrace();
            }

        } else {

            //si por algún motivo no se recuperó la lista de permisos del servidor, mostrar snackbar
            if ( isAdded() )
                Snackbar.make(activity.findViewById(android.R.id.content), "No se pudieron conseguir las ausencias.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            else
                Toast.makeText(activity, "No se pudieron recuperar las ausencias.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Tapping a snackbar action dismisses the snackbar by itself, so this empty body is enough to
     * give the indefinite snackbar a dismiss button.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    // View to be returned
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onAttach runs before this method, so activity is already set. Every time the view is
        // created, including on return from the detail screen through the back stack, a new load
        // starts.
        View rootView = inflater.inflate(R.layout.fragment_mis_ausencias, container, false);
        //setting up the action bar
        activity.getSupportActionBar();

        //Seteando el titulo de la actionbar
        activity.getSupportActionBar().setTitle("Permisos Solicitados");
        activity.getSupportActionBar().setSubtitle("Mis Permisos");

        setupViews(rootView);
        recuperarAusencias();
        return rootView;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.getId();
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept as an AppCompatActivity for action-bar and fragment-manager access;
        // a host of another type throws ClassCastException here.
        this.activity = (AppCompatActivity) context;
    }

    /**
     * The null check covers a pause that happens before onCreateView has run. Stopping the spinner
     * and disabling swipe keeps a half-finished refresh from still animating when the screen
     * returns.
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

    /**
     * Must be called only after onCreateView, since mSwipeRefreshLayout is assigned in setupViews.
     */
    public void setSwipeToRefreshEnabled(boolean enabled) {
        Show.m("setSwipeToRefreshEnabled: " + enabled);
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * The listener is attached to whichever adapter mAdapter holds at resume time. The cast holds
     * because setupViews and onAusenciasLoaded only ever assign an AusenciasAdapter.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Setting the clicklistener for the adapter
        ((AusenciasAdapter) mAdapter).setOnItemClickListener(new AusenciasAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<Dato> results) {
                Log.i(LOG_TAG, " Clicked on Item " + position);

                //Creando un fragment para cargar los datos de cada uno de los elementos
                Fragment nuevoFragmento = new AusenciaDetalleFragment();

                Show.m("Datos detallado de la ausencia: " + results.get(position).getDesde());

                //Pasar los datos del elemento seleccionado al nuevo fragment para mostrarlos
                map = new HashMap<String, String>();
                map.put(FECHA_SOLICITUD, results.get(position).getFechaSolicitud());
                map.put(DESDE, results.get(position).getDesde());
                map.put(HASTA, results.get(position).getHasta());
                map.put(VUELVE, results.get(position).getVuelve());
                map.put(HORA_INICIO, results.get(position).getHoraInicio());
                map.put(HORA_FIN, results.get(position).getHoraFin());
                map.put(MOTIVO, results.get(position).getMotivo());
                map.put(ESTADO, results.get(position).getEstado());
                map.put(getIdCasoKey(), results.get(position).getIdCaso());

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Bundle datos = new Bundle();

                // AusenciaDetalleFragment calls toString() on every key it reads, so a null value
                // for any of these nine entries makes the detail screen throw in onStart.
                datos.putString(FECHA_SOLICITUD, map.get(FECHA_SOLICITUD));
                datos.putString(DESDE, map.get(DESDE));
                datos.putString(HASTA, map.get(HASTA));
                datos.putString(HORA_INICIO, map.get(HORA_INICIO));
                datos.putString(HORA_FIN, map.get(HORA_FIN));
                datos.putString(MOTIVO, map.get(MOTIVO));
                datos.putString(VUELVE, map.get(VUELVE));
                datos.putString(getIdCasoKey(), map.get(getIdCasoKey()));
                datos.putString(ESTADO, map.get(ESTADO));

                nuevoFragmento.setArguments(datos);
                // Adding to the back stack lets Back return to this list, and the returning view
                // reloads the data through onCreateView.
                fragmentManager.beginTransaction().replace(R.id.content_frame, nuevoFragmento).addToBackStack(null).commit();
            }


        });



    }

    //Metodo para procesar el evento del swiperefresh
    @Override
    public void onRefresh() {
        // Swipe refresh takes the same connectivity-test path as the first load.
        recuperarAusencias();
    }

    @Override
    public void onResultTestInternetLoaded(boolean isResultOk) {
        if ( isResultOk) {
            progressBar.setVisibility(View.VISIBLE);
            //recuperar el cod_empleado desde mis preferencias
            cod_empleado = MyApplication.readFromPreferences(activity, "cod_empleado", "codigo.anonimo"); //Recuperando el codigo anonimo para, de esta manera si se presenta error dejar un valor por defecto
            new TaskMisAusencias(activity, this, cod_empleado).execute();
        } else {
            // Without connectivity the spinner and any refresh animation are stopped, and the
            // empty-state block is reused to show the no-connection text in place of the list.
            progressBar.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            mSinSolicitudAusencia.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mMensajeAlerta.setText("No hay conexion a internet. Imposible recuperar permisos");
        }
    }

    //Reemplaza el fragment mostrado en content_frame
    public void replaceFragment(Fragment nuevoFragmento) {
        // Replaces whatever is shown in content_frame and records the transaction, so Back returns
        // to this list.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, nuevoFragmento).addToBackStack(null).commit();
    }
}
