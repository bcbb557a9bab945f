/*
 * Shows the user's occasional service cases as a list filtered by one state, with a money total,
 * and keeps a local database copy in step with a remote service. On view creation it reads the
 * requested state from the arguments and builds the views. It then shows the cases already stored,
 * or downloads them through TaskMisCasos when the store is empty; swipe-to-refresh runs the same
 * download. The JSON reply reaches onMisCasosLoaded and is written to the database by the
 * AsyncServiciosOcasionales background task, whose onPostExecute re-reads the store and redraws.
 * The options menu sends pending cases through TaskSincronizarCasos, and onSincronizarCasosLoaded
 * stores the server ids. cargarCasos filters the shared field results by botonPresionado whenever
 * a state button is touched or data reloads.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.MisCasosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EnvioPDFListener;
import solnoza.esolutions.com.solnoza.callbacks.MisCasosListener;
import solnoza.esolutions.com.solnoza.callbacks.SincronizarCasosListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskMisCasos;
import solnoza.esolutions.com.solnoza.task.TaskSincronizarCasos;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the listener for its own background tasks (case download, case sync, PDF send)
 * and for the swipe gesture, so every network result comes back through a callback on this
 * instance.
 */
public class MisCasosFragment extends Fragment implements MisCasosListener, SincronizarCasosListener, EnvioPDFListener,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onAttach, before onCreateView runs; used for preferences, the fragment manager,
     * connectivity checks and the root view that every Snackbar attaches to.
     */
    AppCompatActivity activity;
    public String cedula;
    /**
     * Full, unfiltered list of cases read from the local database; cargarCasos only reads it, and
     * it is replaced in setupViews, recuperarServiciosOcasionales and
     * AsyncServiciosOcasionales.onPostExecute.
     */
    private ArrayList<ServicioOcacional> results;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private TextView totalMisServiciosOcasionales;
    /**
     * The three buttons act as a tab group: the touch listeners keep exactly one of them in the
     * pressed state.
     */
    private Button aprobado, finalizado, rechazado;
    private LinearLayout mNoMessage;
    private RelativeLayout mContainerMisCasos;
    /**
     * Number of cases sent in the last sync, kept so the success message in
     * onSincronizarCasosLoaded can report it.
     */
    private int totalASincronizar = 0;
    /**
     * Sum of getTotalServicioOcasional over the cases shown; cargarCasos resets it to 0 before
     * each pass.
     */
    private float totalRealizado = 0;
    /**
     * State code used to filter the list: "3" for the aprobado button, "2" for finalizado, "4" for
     * rechazado. It defaults to "3".
     */
    private String botonPresionado = "3";

    private CoordinatorLayout mCoordinator;
    private ConnectionDetector mConnectionDetector;
    private ProgressBar progressBar;
    /**
     * Key under which the state to show is read from the arguments bundle.
     */
    private static String ESTADO_A_MOSTRAR = "estado_a_mostrar";
    private static String LOG_TAG = "CardViewActivity";

    /**
     * Must run before setupViews, which reads botonPresionado to choose the pressed button. With
     * no arguments bundle the default "3" is kept.
     */
    private void getVistaAMostrar() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            botonPresionado = arguments.getString(ESTADO_A_MOSTRAR);
            Show.m("Vista a Mostrar: " + botonPresionado);
        }
    }

    // Crea una nueva instancia de Fragment.
    public static final MisCasosFragment newInstance(String estadoAMostrar) {
        // The fragment is returned without an arguments bundle, so getVistaAMostrar keeps the
        // default state "3" for it.
        MisCasosFragment fragment = new MisCasosFragment();
        return fragment;
    }

    /**
     * Local data comes first: a network download starts only when readMisCasos(0) returns no rows.
     * Otherwise the stored rows are filtered and shown at once.
     */
    private void recuperarServiciosOcasionales(){
        results = MyApplication.getWritableDatabase().readMisCasos(0);
        Show.m("Cantidad de MIS CASOS: " + results.size());
        if (results.isEmpty()){
            getMisCasos();
        } else {
            cargarCasos();
        }
    }

    private void setupViews(View rootView) {

        // Starting from an empty list gives the adapter built below a non-null list before any
        // data is loaded.
        results = new ArrayList<ServicioOcacional>();
        mCoordinator = rootView.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(activity);
        mContainerMisCasos = rootView.findViewById(R.id.container_mis_casos);
        mNoMessage = rootView.findViewById(R.id.no_messages_mis_casos);
        totalMisServiciosOcasionales = rootView.findViewById(R.id.total_mis_servicios_ocasionales);
        aprobado = rootView.findViewById(R.id.aprobado);
        finalizado = rootView.findViewById(R.id.finalizado);
        rechazado = rootView.findViewById(R.id.rechazado);

        // Any value other than "3" or "2" marks rechazado as pressed.
        if (botonPresionado.equals("3"))
            aprobado.setPressed(true);
        else if (botonPresionado.equals("2"))
            finalizado.setPressed(true);
        else
            rechazado.setPressed(true);

        // The action of motionEvent is not checked, so each event of one gesture repeats the
        // selection and reload. Returning true consumes the events, so the button's own touch
        // handling does not undo the manual setPressed calls.
        aprobado.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                aprobado.setPressed(true);
                finalizado.setPressed(false);
                rechazado.setPressed(false);
                botonPresionado = "3";
                cargarCasos();
                return true;
            }
        });

        finalizado.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                finalizado.setPressed(true);
                aprobado.setPressed(false);
                rechazado.setPressed(false);
                botonPresionado = "2";
                cargarCasos();
                return true;
            }
        });

        rechazado.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rechazado.setPressed(true);
                finalizado.setPressed(false);
                aprobado.setPressed(false);
                // Rejected cases carry state "4", unlike the button order might suggest.
                botonPresionado = "4";
                cargarCasos();
                return true;
            }
        });

        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_occasional_services_recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new MisCasosAdapter(this.results, activity.getSupportFragmentManager(), activity, this);
        mRecyclerView.setAdapter(mAdapter);

        progressBar = rootView.findViewById(R.id.progress_bar);
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it during a
        // load does not shift other views.
        progressBar.setVisibility(View.INVISIBLE);


        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_mis_casos);
        mSwipeRefreshLayout.setColorSchemeColors(
                Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // A pull gesture now calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * It checks connectivity first and reads the id from preferences, falling back to
     * "cedula.anonimo". When no cases are pending it only shows a message and starts no task.
     * Otherwise the progress bar stays visible until onSincronizarCasosLoaded hides it.
     */
    private void sincronizarCasos() {
        if (mConnectionDetector.isConnectingToInternet()) {

            cedula = MyApplication.readFromPreferences(activity, "cedula", "cedula.anonimo");
            ArrayList<ServicioOcacional> servicios = MyApplication.getWritableDatabase().readServOcasionalesASincronizar(0);
            // Stored before the request so the success message can count the cases sent; the
            // reply's own length is not used for it.
            totalASincronizar = servicios.size();
            if(servicios.isEmpty()) {
                Snackbar.make(activity.findViewById(android.R.id.content), "Todos los casos han sido sincronizados!", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }
            else {
                progressBar.setVisibility(View.VISIBLE);

                new TaskSincronizarCasos(activity, this, cedula, servicios).execute();
            }
        }
        else {
            Snackbar.make(activity.findViewById(android.R.id.content), "Sin acceso a internet. Imposible sincronizar casos", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }
    /**
     * Rebuilds the visible list from results on each call. Example: states "3", "2", "3" with
     * totals 1000, 500 and 2500 and botonPresionado "3" give two cases and the label "Total:
     * 3,500".
     */
    public void cargarCasos(){
        ArrayList<ServicioOcacional> servicios = new ArrayList<ServicioOcacional>();
        totalRealizado = 0;
        // The container is shown even when no case matches the filter; in that case the list is
        // simply empty.
        mNoMessage.setVisibility(View.GONE);
        mContainerMisCasos.setVisibility(View.VISIBLE);
        for (ServicioOcacional servicio : results){
            if (servicio.getEstado().equals(botonPresionado)){
                servicios.add(servicio);
                totalRealizado += servicio.getTotalServicioOcasional();
            }
        }
        // "%,.0f" rounds to whole units and adds grouping separators from the default locale.
        totalMisServiciosOcasionales.setText("Total: " + String.format("%,.0f",totalRealizado));
        // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new MisCasosAdapter(servicios, activity.getSupportFragmentManager(), activity, this);
        mRecyclerView.setAdapter(mAdapter);

    }
    /**
     * Online, it shows the progress bar and starts TaskMisCasos, whose reply arrives in
     * onMisCasosLoaded. Offline, it stops the refresh spinner and re-enables the gesture that
     * onRefresh disabled, because no callback will come to do it.
     */
    public void getMisCasos() {

        if (mConnectionDetector.isConnectingToInternet()) {

            progressBar.setVisibility(View.VISIBLE);

            cedula = MyApplication.readFromPreferences(activity, "cedula", "cedula.anonimo");

            new TaskMisCasos(activity, this, cedula).execute();

        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            Snackbar.make(activity.findViewById(android.R.id.content), "No hay conexion a internet. Imposible recuperar servicios ocasionales", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_mis_casos, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_casos, container, false);
        activity.getSupportActionBar();
        Show.m("Fragment Mis Casos");

        // The order matters: the state is read before setupViews uses it, and the views must exist
        // before recuperarServiciosOcasionales fills them.
        getVistaAMostrar();
        setupViews(view);
        recuperarServiciosOcasionales();

        return view;
    }

    @Override
    public void onEnvioPDFLoaded(String mensaje) {
        // The message text from the PDF-sending callback is shown as it is.
        Snackbar.make(activity.findViewById(android.R.id.content), mensaje, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
    }

    /**
     * Handles the download reply: it hides the progress indicators, then either stores the cases
     * in the background or shows the empty view.
     */
    @Override
    public void onMisCasosLoaded(JSONObject jsonResponse) {
        progressBar.setVisibility(View.INVISIBLE);

        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);

        // When Parser rejects the reply, only the gesture is re-enabled; no message is shown.
        if (Parser.parseSuccessJSON(jsonResponse)){

            try {
                JSONArray array = jsonResponse.getJSONArray("datos");
                // With rows, the gesture stays off until AsyncServiciosOcasionales.onPostExecute
                // re-enables it. With an empty array, it is re-enabled here and the no-messages
                // view replaces the list.
                if(array.length() > 0){
                    mNoMessage.setVisibility(View.GONE);
                    mContainerMisCasos.setVisibility(View.VISIBLE);
                    new AsyncServiciosOcasionales(array).execute();
                }
                else {
                    mNoMessage.setVisibility(View.VISIBLE);
                    mContainerMisCasos.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setEnabled(true);
                    Snackbar.make(activity.findViewById(android.R.id.content), "No tiene histórico de casos", Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                }
            } catch (JSONException e) {
                // A reply without a "datos" array lands here and is only printed.
                e.printStackTrace();
            }


        }
        else
            mSwipeRefreshLayout.setEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_item = item.getItemId();
        switch (id_item){
            // Only the sync item is handled here; other items go to the superclass.
            case R.id.sincronizar_casos_option:
                sincronizarCasos();
                Show.m("Sync!!");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Cuando se pausa el Fragment.
    @Override
    public void onPause() {
        super.onPause();
        // Comprobamos que nuestra instancia de SwipeRefreshLayout no sea nula,
        // y establecemos su refresco y animación a false y llamamos a los métodos
        // independientemente de la version de Android que tenga el dispositivo.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Disabling here is undone in onResume.
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        // Blocks a second refresh while one is running. The gesture is enabled again when the
        // load ends (getMisCasos, onMisCasosLoaded, AsyncServiciosOcasionales.onPostExecute) or in onResume.
        mSwipeRefreshLayout.setEnabled(false);
        getMisCasos();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turns the gesture back on after onPause or an earlier onRefresh disabled it.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(true);

        ((MisCasosAdapter) mAdapter).setOnItemClickListener(new MisCasosAdapter
                .MyClickListener() {
            // The listener only logs the position. It is set on whichever adapter is current when
            // the fragment resumes; adapters that cargarCasos creates later do not receive it
            // until the next onResume.
            @Override
            public void onItemClick(int position, View v, ArrayList<ServicioOcacional> results) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
            }
        });
    }

    /**
     * On success it reports the count sent and rewrites each local case with its server id. On
     * failure it shows the first entry of the "errores" array.
     */
    @Override
    public void onSincronizarCasosLoaded(JSONObject jsonResponse) {
        progressBar.setVisibility(View.INVISIBLE);

        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);

        if (Parser.parseSuccessJSON(jsonResponse)){
            Snackbar.make(activity.findViewById(android.R.id.content), "Se han sincronizado " + totalASincronizar + " casos exitosamente", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            try {
                JSONArray array = jsonResponse.getJSONArray("datos");
                Show.m("Identificadores: " + array);
                if(array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each reply entry pairs the temporary local id with the server id,
                        // together with the case version.
                        String idCasoReal = array.getJSONObject(i).getString("id_caso_real");
                        String idCasoTemporal = array.getJSONObject(i).getString("id_caso_temporal");
                        int versionServicio = array.getJSONObject(i).getInt("version");
                        //Actualizo el identificador del servicio ocacional y lo marco como sincronizado.
                        MyApplication.getWritableDatabase().updateServicioOcasionalID(0,idCasoReal,versionServicio,idCasoTemporal);
                        // The id is rewritten first, so this call and the next one can find the
                        // row by idCasoReal and version.
                        MyApplication.getWritableDatabase().updateServicioOcasionalSinId(0,0,idCasoReal, versionServicio);
                        MyApplication.getWritableDatabase().updateServicioOcasionalSincronizado(0,1,idCasoReal,versionServicio);


                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
            else {
                try {
                    // The empty-string concatenation below turns the first error entry into
                    // display text.
                    String mensajeError = jsonResponse.getJSONArray("errores").getString(0);
                    Log.e("Mis casos","Ocurrio un error: " + mensajeError);
                    Snackbar.make(activity.findViewById(android.R.id.content), "" + mensajeError, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


    }

    /**
     * The new fragment replaces the content_frame container, and the transaction is added to the
     * back stack, so Back returns to this list.
     */
    public void replaceFragment(Fragment newFragment) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, newFragment)
                .addToBackStack(null)
                .commit();
    }
    /**
     * Snackbar closes itself when its action is clicked, so this empty listener only gives every
     * indefinite message a dismiss button.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    /**
     * As an inner class it reads and writes the fragment's results, mAdapter and
     * mSwipeRefreshLayout. It writes the downloaded tree of cases, areas and services into the
     * database off the main thread.
     */
    class AsyncServiciosOcasionales extends AsyncTask<Void,Void,Void> {

        /**
         * The fields below are scratch values overwritten for each case, area or service as the
         * loops move on.
         */
        JSONArray servicios;
        JSONArray areas;
        JSONArray casos;
        String idCaso, rucCiCliente, fechaAsignada, horaRelevamiento, estado;
        String totalServicioText, latitudEntradaText, longitudEntradaText, latitudSalidaText, longitudSalidaText, versionText, fechaHoraEntrada, fechaHoraSalida, tipoRelevamiento, nivelSuciedadText, nivelObstruccionText;
        String cantidadMetrosText, costoTotalAreaText, costoTotalServicioText;
        float totalServicio = 0;
        double latitudEntrada, latitudSalida, longitudEntrada, longitudSalida;
        int version = 1;

        public AsyncServiciosOcasionales(JSONArray array) {
            casos = array;
        }



        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // The delete runs once before any insert. Every row inserted below is then marked
                // as synchronised.
                MyApplication.getWritableDatabase().deleteServiciosSincronizados();
                for (int i = 0; i < casos.length(); i++) {
                    idCaso = casos.getJSONObject(i).getString("id_caso");
                    rucCiCliente = casos.getJSONObject(i).getString("ruc_ci_cliente");
                    fechaAsignada = casos.getJSONObject(i).getString("fecha_asignada");
                    horaRelevamiento = casos.getJSONObject(i).getString("hora_relevamiento");
                    estado = casos.getJSONObject(i).getString("estado");
                    totalServicioText = casos.getJSONObject(i).getString("total_servicio_ocasional");
                    latitudEntradaText = casos.getJSONObject(i).getString("latitud_entrada");
                    longitudEntradaText = casos.getJSONObject(i).getString("longitud_entrada");
                    latitudSalidaText = casos.getJSONObject(i).getString("latitud_salida");
                    longitudSalidaText = casos.getJSONObject(i).getString("longitud_salida");
                    versionText = casos.getJSONObject(i).getString("version");

                    // A JSON null reads back from getString as the text "null", so each numeric
                    // field is tested that way and defaults to 0. getLong drops decimals, so a
                    // total of 1250.75 is stored as 1250.
                    if (!totalServicioText.equals("null"))
                        totalServicio = casos.getJSONObject(i).getLong("total_servicio_ocasional");
                    else
                        totalServicio = 0;
                    if (!latitudEntradaText.equals("null"))
                        latitudEntrada = casos.getJSONObject(i).getDouble("latitud_entrada");
                    else
                        latitudEntrada = 0;

                    if (!longitudEntradaText.equals("null"))
                        longitudEntrada = casos.getJSONObject(i).getDouble("longitud_entrada");
                    else
                        longitudEntrada = 0;

                    if (!latitudSalidaText.equals("null"))
                        latitudSalida = casos.getJSONObject(i).getDouble("latitud_salida");
                    else
                        latitudSalida = 0;

                    if (!longitudSalidaText.equals("null"))
                        longitudSalida = casos.getJSONObject(i).getDouble("longitud_salida");
                    else
                        longitudSalida = 0;

                    fechaHoraEntrada = casos.getJSONObject(i).getString("fecha_hora_entrada");
                    fechaHoraSalida = casos.getJSONObject(i).getString("fecha_hora_salida");
                    tipoRelevamiento = casos.getJSONObject(i).getString("tipo_relevamiento");

                    // Stays 0 when the case has no "areas" key, so the area loop below is skipped.
                    int cantidadAreas = 0;

                    if (casos.getJSONObject(i).has("areas")) {
                        areas = casos.getJSONObject(i).getJSONArray("areas");
                        cantidadAreas = areas.length();
                    } else {
                        Show.m("El servicio " + idCaso + " no tiene areas!");
                        areas = new JSONArray();
                    }

                    // A null version is stored as 0.
                    if (!versionText.equals("null"))
                        version = casos.getJSONObject(i).getInt("version");
                    else
                        version = 0;

                    ServicioOcacional servicioOcacional = new ServicioOcacional();
                    servicioOcacional.setIdCaso(idCaso);
                    servicioOcacional.setRucCiCliente(rucCiCliente);
                    servicioOcacional.setEstado(estado);
                    servicioOcacional.setFechaAsignada(fechaAsignada);
                    servicioOcacional.setHoraRelevamiento(horaRelevamiento);
                    servicioOcacional.setTotalServicioOcasional(totalServicio);
                    servicioOcacional.setLatitudEntrada(latitudEntrada);
                    servicioOcacional.setLongitudEntrada(longitudEntrada);
                    servicioOcacional.setFechaHoraEntrada(fechaHoraEntrada);
                    servicioOcacional.setLatitudSalida(latitudSalida);
                    servicioOcacional.setLongitudSalida(longitudSalida);
                    servicioOcacional.setFechaHoraSalida(fechaHoraSalida);
                    servicioOcacional.setVersion(version);
                    servicioOcacional.setTipoRelevamiento(tipoRelevamiento);
                    // Rows coming from the server are marked as having a real id and as already
                    // synchronised.
                    servicioOcacional.setSinId(0);
                    servicioOcacional.setSincronizado(1);

                    long servicioInsertado = MyApplication.getWritableDatabase().insertServiciosOcasionales(0,servicioOcacional, false);

                    // Areas and services are stored only when the insert returns a positive row
                    // id.
                    if (servicioInsertado > 0) {

                        for (int j = 0; j < cantidadAreas; j++) {
                            int cantidadServicios = 0;
                            Area ar = new Area();
                            ar.setNombreArea(areas.getJSONObject(j).getString("nombre_area"));
                            ar.setUbicacionArea(areas.getJSONObject(j).getString("ubicacion_area"));

                            costoTotalAreaText = areas.getJSONObject(j).getString("costo_total_area");

                            if (!costoTotalAreaText.equals("null"))
                                ar.setCostoTotalArea(areas.getJSONObject(j).getLong("costo_total_area"));
                            else
                                ar.setCostoTotalArea(0);
                            servicios = areas.getJSONObject(j).getJSONArray("servicios");

                            // The id returned by insertAreas becomes the area's id and links every
                            // service inserted below to it.
                            ar.setIdArea(MyApplication.getWritableDatabase().insertAreas(1,servicioOcacional.getIdCaso(), servicioOcacional.getVersion(),  ar, false));
                            cantidadServicios = servicios.length();
                            String tiempoTotalArea = "";
                            float costoTotalArea = 0;

                            for (int k = 0; k < cantidadServicios; k++) {
                                DetalleServicio servicio = new DetalleServicio();
                                servicio.setServicioId(servicios.getJSONObject(k).getInt("id_servicio"));
                                servicio.setNombre(servicios.getJSONObject(k).getString("nombre_servicio"));
                                cantidadMetrosText = servicios.getJSONObject(k).getString("cantidad_metros_cuadrados");
                                nivelObstruccionText = servicios.getJSONObject(k).getString("nivel_obstruccion");
                                nivelSuciedadText = servicios.getJSONObject(k).getString("nivel_suciedad");
                                costoTotalServicioText = servicios.getJSONObject(k).getString("costo_total_servicio");
                                servicio.setTiempoTotal(servicios.getJSONObject(k).getString("tiempo_total_servicio"));
                                servicio.setUnidadMedida(servicios.getJSONObject(k).getString("unidad_medida"));
                                servicio.setFrecuencia(servicios.getJSONObject(k).getString("frecuencia"));

                                // Missing or null tipo_servicio defaults to 1.
                                if (servicios.getJSONObject(k).has("tipo_servicio") && !servicios.getJSONObject(k).isNull("tipo_servicio"))
                                    servicio.setTipoServicio(servicios.getJSONObject(k).getInt("tipo_servicio"));
                                else
                                    servicio.setTipoServicio(1);



                                if (!cantidadMetrosText.equals("null"))
                                    servicio.setCantidadMetrosCuadrados(servicios.getJSONObject(k).getLong("cantidad_metros_cuadrados"));
                                else
                                    servicio.setCantidadMetrosCuadrados(0);

                                // The obstruction and dirt levels are parsed from their text, with
                                // 0 when they are absent or null.
                                if (nivelObstruccionText == null || nivelObstruccionText.equals("null")) {
                                    Show.m("Insertando Obstruccion 0");
                                    servicio.setNivelObstruccion(0);
                                }
                                else
                                    servicio.setNivelObstruccion(Integer.parseInt(nivelObstruccionText));

                                if (nivelSuciedadText == null || nivelSuciedadText.equals("null")) {
                                    Show.m("Insertando suciedad 0");
                                    servicio.setNivelSuciedad(0);
                                }
                                else
                                    servicio.setNivelSuciedad(Integer.parseInt(nivelSuciedadText));

                                if (!costoTotalServicioText.equals("null"))
                                    servicio.setCostoTotal(servicios.getJSONObject(k).getLong("costo_total_servicio"));
                                else
                                    servicio.setCostoTotal(0);

                                MyApplication.getWritableDatabase().insertServiciosAsignados(2,servicio, ar.getIdArea(), false);

                                // Time and cost add up per area, and updateArea runs after each
                                // service, so the area row always holds the running total. Costs
                                // 300 then 200 store 300, then 500.
                                tiempoTotalArea = AsignarServicioFragment.calcularTiempoTotalxArea(tiempoTotalArea, servicio.getTiempoTotal());
                                costoTotalArea = costoTotalArea + servicio.getCostoTotal();
                                MyApplication.getWritableDatabase().updateArea(1,costoTotalArea,tiempoTotalArea, ar.getIdArea(),false);

                            }

                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Void tasks must return null.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The download task only starts with a non-empty array, so this branch runs on every
            // normal completion. It re-reads the store, then cargarCasos builds a fresh filtered
            // adapter.
            if (casos.length() > 0) {
                results = MyApplication.getWritableDatabase().readMisCasos(0);
                mAdapter.notifyDataSetChanged();
                cargarCasos();
                int totalCasos = results.size();
                // Re-enables the pull gesture that onRefresh turned off at the start of the
                // download.
                mSwipeRefreshLayout.setEnabled(true);

            }
        }
    }
}
