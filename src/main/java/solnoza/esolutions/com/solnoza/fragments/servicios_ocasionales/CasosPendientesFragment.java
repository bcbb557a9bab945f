/*
 * Shows a list of pending occasional service cases, reading them first from the local database and
 * falling back to a server request when nothing is stored yet. When the view is created,
 * setupViews wires the views, cargarServicios downloads the service catalogue into the database if
 * it is empty, and recuperarServiciosOcasionales fills the list. Network work runs in
 * TaskServicios and TaskCasosPendientes, which call back onServicesLoaded and
 * onCasosPendientesLoaded on this fragment. Those callbacks write rows into the database and
 * rebuild the RecyclerView adapter. The results list, mAdapter, the progress bar and the swipe
 * spinner are shared by all of these paths, and swipe refresh or a tap on the empty-state icon
 * starts another server fetch.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.CasosPendientesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.CasosPendientesListener;
import solnoza.esolutions.com.solnoza.callbacks.ServiciosListener;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Servicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskCasosPendientes;
import solnoza.esolutions.com.solnoza.task.TaskServicios;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CasosPendientesFragment extends Fragment implements
        CasosPendientesListener, ServiciosListener,
        UbicacionListener, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Overwritten from shared preferences on every server fetch and passed to TaskCasosPendientes,
     * so any value set from outside is replaced before use.
     */
    public String cedula;

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RelativeLayout mContainerCasosPendientes;

    private AppCompatActivity activity;
    /**
     * Rows read from the local database, or an empty list until the first read;
     * getCasosPendientesFromDBApp filters this field, so it must be loaded before that call.
     */
    private ArrayList<ServicioOcacional> results;

    private ProgressBar progressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ConnectionDetector mConnectionDetector;

    private LinearLayout mNoMessageView;
    private ImageButton mAlertImageButton;
    private CoordinatorLayout mCoordinator;

    private static String LOG_TAG = "CasosPendientesFragment";


    //-> Este metodo me permitira calcular la duracion acumulada por el total de areas de la vivienda.
    private String calcularTiempoTotalxArea(String tiempoAcumulado, String nuevoTiempoArea) {

        // An empty accumulated value counts as zero, so the first area can be added to an empty
        // string; a null value would throw on equals.
        String tiempoAcumuladoAux = tiempoAcumulado.equals("") ? "00:00:00" : tiempoAcumulado;

        // Both inputs must be colon-separated with at least three numeric fields; fewer fields
        // throw ArrayIndexOutOfBoundsException and non-numeric text throws NumberFormatException.
        String[] tiempoAcumuladoSplit = tiempoAcumuladoAux.split(":");
        int hora1 = Integer.parseInt(tiempoAcumuladoSplit[0]);
        int minuto1 = Integer.parseInt(tiempoAcumuladoSplit[1]);
        int segundo1 = Integer.parseInt(tiempoAcumuladoSplit[2]);

        String[] nuevoTiempoAreaSplit = nuevoTiempoArea.split(":");
        int hora2 = Integer.parseInt(nuevoTiempoAreaSplit[0]);
        int minuto2 = Integer.parseInt(nuevoTiempoAreaSplit[1]);
        int segundo2 = Integer.parseInt(nuevoTiempoAreaSplit[2]);

        //Sumatoria de dos tiempos en segundos:
        int total = (hora1 * 3600) + (minuto1 * 60) + (segundo1) + (hora2 * 3600) + (minuto2 * 60) + (segundo2);
        // total / 3600 is integer division, so the hours are already truncated before Math.round.
        // Example: "01:45:30" plus "00:20:40" is 6330 + 1240 = 7570 seconds, which gives 2 hours
        // with 370 seconds left, then 6 minutes and 10 seconds, so "02:06:10".
        int horasTotal = Math.round(total / 3600);
        int resto = total - (horasTotal * 3600);
        int minutosTotal = resto / 60;
        int segundosTotal = resto - (minutosTotal * 60);

        // Values from 0 to 9 get a leading zero so each field shows two digits; hours of 100 or
        // more print with more digits, since hours are never wrapped at 24.
        String horaTotalString = horasTotal >= 0 && horasTotal <= 9 ? "0"+horasTotal : String.valueOf(horasTotal);
        String minutoTotalString = minutosTotal >= 0 && minutosTotal <= 9 ? "0"+minutosTotal : String.valueOf(minutosTotal);
        String segundosTotalString = segundosTotal >= 0 && segundosTotal <= 9 ? "0"+segundosTotal : String.valueOf(segundosTotal);

        String resultadoTotal = horaTotalString + ":" + minutoTotalString + ":" + segundosTotalString;

        Show.m("Este es el tiempo total acumulado por ARea: " + resultadoTotal);
        return resultadoTotal;
    }

    private void cargarServicios() {

        // The readServicios(3) result decides whether the catalogue has been downloaded; rows
        // inserted by onServicesLoaded use the same 3 argument.
        ArrayList<Servicio> listaParaAsignar = MyApplication.getWritableDatabase().readServicios(3);


        //-> Verificar cuantos servicios hay en la base de datos local para verificar si acaso hemos descargado la lista de servicios. Si no se la ha descargado, entonces lo descargaremos
        if (listaParaAsignar.isEmpty()) {

            //-> Como la lista de servicios aun no ha sido descargada, enotcnes vamos a hacerlo:
            if (mConnectionDetector.isConnectingToInternet()) {

                // Runs in the background and reports back through onServicesLoaded, because this
                // fragment is passed as the ServiciosListener.
                new TaskServicios(activity, this).execute();

            } else {
                Show.T(activity, "No hay conexion a internet. Imposible recuperar servicios para asignar");
            }
        }
    }  //--> FIN


    // -> Si ya estan recuperados los servicios y si ya se hizo el parseo de los mismos:
    @Override
    public void onServicesLoaded(JSONObject jsonServicios) {

        // Stops the swipe spinner in case this callback ends a refresh gesture.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (Parser.parseSuccessJSON(jsonServicios)) {

            try {
                // A reply without a "datos" array throws JSONException, which the catch below only
                // logs.
                JSONArray listaServiciosJA = jsonServicios.getJSONArray("datos");
                Show.m("Servicios: " + listaServiciosJA);

                int longitud = listaServiciosJA.length();

                // Each array element becomes one Servicio; a missing key gets a fixed default,
                // such as "00:00:00" for time or 0 for id and cost, so the insert always gets a
                // complete object.
                for (int i = 0; i < longitud; i++) {

                    Servicio servicio = new Servicio();

                    if (listaServiciosJA.getJSONObject(i).has("nombre")) {
                        servicio.setNombre(listaServiciosJA.getJSONObject(i).getString("nombre"));
                    } else {
                        servicio.setNombre("Sin nombre");
                    }

                    if (listaServiciosJA.getJSONObject(i).has("id_servicio")) {
                        servicio.setServicioId(listaServiciosJA.getJSONObject(i).getInt("id_servicio"));
                    } else {
                        servicio.setServicioId(0);
                    }

                    if (listaServiciosJA.getJSONObject(i).has("costo")) {
                        servicio.setCosto(listaServiciosJA.getJSONObject(i).getInt("costo"));
                    } else {
                        servicio.setCosto(0);
                    }

                    if (listaServiciosJA.getJSONObject(i).has("tiempo")) {
                        servicio.setTiempo(listaServiciosJA.getJSONObject(i).getString("tiempo"));
                    } else {
                        servicio.setTiempo("00:00:00");
                    }

                    if (listaServiciosJA.getJSONObject(i).has("unidad_medida")) {
                        servicio.setUnidadMedida(listaServiciosJA.getJSONObject(i).getString("unidad_medida"));
                    } else {
                        servicio.setUnidadMedida("M");
                    }

                    if (listaServiciosJA.getJSONObject(i).has("tipo_servicio")) {
                        servicio.setFiltroServicio(listaServiciosJA.getJSONObject(i).getString("tipo_servicio"));
                    } else {
                        servicio.setFiltroServicio("1");
                    }

                    if (listaServiciosJA.getJSONObject(i).has("detalle_servicio")) {
                        servicio.setDescripcion(listaServiciosJA.getJSONObject(i).getString("detalle_servicio"));
                    } else {
                        servicio.setDescripcion("Sin descripcion");
                    }

                    // Inserted one by one, so a JSONException partway through leaves the earlier
                    // elements stored and skips the rest.
                    MyApplication.getWritableDatabase().insertServicios(3, servicio, false);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Show.T(activity, "Error al recuperar los servicios.");
        }
    } //--> FIN


    //-> Metodo que invoca a TaskCasosPendientes
    public void getCasosPendientesFromServer() {

        // With no connection, the spinner is stopped and an indefinite Snackbar is shown instead,
        // so the list keeps whatever it already shows.
        if (this.mConnectionDetector.isConnectingToInternet()) {
            // Hidden again in onCasosPendientesLoaded when the task reports back.
            progressBar.setVisibility(View.VISIBLE);
            // Falls back to the literal "cedula.anonimo" when no cedula has been saved in
            // preferences.
            this.cedula = MyApplication.readFromPreferences(this.activity, "cedula", "cedula.anonimo");
            // The result comes back through onCasosPendientesLoaded because this fragment is
            // passed as the CasosPendientesListener.
            new TaskCasosPendientes(this.activity, this, this.cedula).execute();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Snackbar.make(mCoordinator, "No hay conexion a internet. Imposible recuperar servicios ocasionales", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    //-> Al traer los items desde la base de datos y si no son vacios significa que hay datos en el SO;
    private ArrayList<ServicioOcacional> getCasosPendientesFromDBApp() {
        // Returns a new list and leaves results unchanged; an empty results list gives an empty
        // list.
        ArrayList<ServicioOcacional> casosPendientes = new ArrayList<>();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            ServicioOcacional servPendiente = (ServicioOcacional)it.next();
            String tipoServicio = servPendiente.getEstado();

            Show.m("Este es el estado del Serv. Recuperado: " + tipoServicio + "/ ID: " + servPendiente.getIdCaso());

            // Keeps only rows whose estado is exactly "1"; a row with a null estado would throw
            // here.
            if (tipoServicio.equals("1")) { //Solo mostrar los pendientes!!
                casosPendientes.add(servPendiente);
            }
        }
        return casosPendientes;
    } //-> FIN


    // This Snackbar error listener
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        // Has no body: clicking a Snackbar action dismisses the Snackbar, so this listener only
        // makes the dismiss button appear.
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * The message argument is ignored and no arguments Bundle is set, so every instance starts the
     * same.
     */
    public static final CasosPendientesFragment newInstance(String message) {

        CasosPendientesFragment fragment = new CasosPendientesFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws ClassCastException; activity
        // is used by every later step, and onAttach runs before onCreateView.
        this.activity = (AppCompatActivity) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables this fragment's options-menu callbacks from the host activity.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_casos_pendientes, container, false);
        this.activity.getSupportActionBar();
        // Must run before the two calls below, because they use mConnectionDetector, progressBar,
        // the swipe layout and the list views that it assigns.
        setupViews(rootView);

        //-> Carga de servicios a usarse al momento de registrar servicios ocasionales!!
        cargarServicios();

        //-> Recupera los servicios ocasionales desde la base de datos local del SO;
        this.recuperarServiciosOcasionales();

        return rootView;
    } //--> FIN

    // Setup views
    private void setupViews(View rootView) {

        // Starts empty so the first adapter has a list to bind before any database read.
        results = new ArrayList<>();

        this.mCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(this.activity);

        //-> Conexiones con los arreglos xml de vistas
        mContainerCasosPendientes = (RelativeLayout) rootView.findViewById(R.id.container_casos_pendientes);
        mNoMessageView = (LinearLayout) rootView.findViewById(R.id.no_messages_casos_pendientes);
        mAlertImageButton = (ImageButton) rootView.findViewById(R.id.noMessagesIcon);
        // The empty-state icon is a retry button; onClick sends its taps to
        // getCasosPendientesFromServer.
        mAlertImageButton.setOnClickListener(this);


        //-> Conexion con el recycler view.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.pending_occasional_services_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Binds the adapter to this initial list; later reads assign a new list to results and
        // build a new adapter, so this one is not updated in place.
        mAdapter = new CasosPendientesAdapter(results, activity.getSupportFragmentManager(), this.activity, this);
        mRecyclerView.setAdapter(mAdapter);

        //-> Caras progressbar mientras se recuperan los items desde la web o desde la base de datos local del SO;
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        // Made visible only while a server request is running.
        progressBar.setVisibility(View.INVISIBLE);
        //swipe refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_casos_pendientes);
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // A pull gesture calls onRefresh, which starts a server fetch.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
    } //--> FIN


    //-> Este metodo es interno y deberia mostrar los casos pendientes en el recycler view.
    private void recuperarServiciosOcasionales() {

        //-> Leer desde la base de datos local el listado de los servicios ocasionales;
        this.results = MyApplication.getWritableDatabase().readCasosPendientes(0);

        // An empty table is read as "nothing downloaded yet", so the server is asked for the list.
        if (results.isEmpty()) {
            //-> Vacio, significa que no se han descargado ningun servicio ocasional hasta el momento;
            this.getCasosPendientesFromServer();
        } else {

            // Only rows with estado "1" are shown; if none match, the container is still shown
            // with an empty list.
            ArrayList<ServicioOcacional> casosPendientesDB = getCasosPendientesFromDBApp();
            //-> Ok, se trajeron datos desde el SO;
            this.mNoMessageView.setVisibility(View.GONE);
            this.mContainerCasosPendientes.setVisibility(View.VISIBLE);


            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // A new adapter is built on the filtered list, replacing the one bound to the empty
            // list in setupViews.
            mAdapter = new CasosPendientesAdapter(casosPendientesDB, activity.getSupportFragmentManager(), this.activity, this);
            mRecyclerView.setAdapter(mAdapter);
        }
    } //--> FIN


    @Override
    public void onCasosPendientesLoaded(JSONObject jsonSyncSO) {

        // refresh complete
        if (mSwipeRefreshLayout.isRefreshing()) {
            // Stops both loading indicators first, so they are cleared even when the reply below
            // fails or throws.
            mSwipeRefreshLayout.setRefreshing(false);
        }

        progressBar.setVisibility(View.INVISIBLE);

        if(Parser.parseSuccessJSON(jsonSyncSO)) {

            try {

                JSONArray arrayServiciosOcasionales = jsonSyncSO.getJSONArray("datos");

                Show.m("Servicios Ocasionales: " + arrayServiciosOcasionales);

                // A non-empty reply is written to the database and shown; an empty reply falls
                // back to what is already stored.
                if (arrayServiciosOcasionales.length() > 0) { //si la lista viene con algun elemento;

                    String id_caso, ruc_ci_cliente, estado, direccion, fecha_asignada, hora_relevamiento;
                    int version;

                    this.mNoMessageView.setVisibility(View.GONE);
                    this.mContainerCasosPendientes.setVisibility(View.VISIBLE);

                    // Each element is read field by field; a missing key gets a fixed default, and
                    // a missing estado becomes "1", so that row passes the pending filter.
                    for (int i = 0; i < arrayServiciosOcasionales.length(); i++) {

                        //-> Conexion con las variables
                        if(arrayServiciosOcasionales.getJSONObject(i).has("id_caso")) {
                            id_caso = arrayServiciosOcasionales.getJSONObject(i).getString("id_caso");
                        }else {
                            id_caso = "Sin id";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("hora_relevamiento")) {
                            hora_relevamiento = arrayServiciosOcasionales.getJSONObject(i).getString("hora_relevamiento");
                        }else {
                            hora_relevamiento = "Sin hora";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("fecha_asignada")) {
                            fecha_asignada = arrayServiciosOcasionales.getJSONObject(i).getString("fecha_asignada");
                        }else {
                            fecha_asignada = "Sin fecha";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("direccion")) {
                            direccion = arrayServiciosOcasionales.getJSONObject(i).getString("direccion");
                        }else {
                            direccion = "Sin dirección";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("estado")) {
                            estado = arrayServiciosOcasionales.getJSONObject(i).getString("estado");
                        }else {
                            estado = "1";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("ruc_ci_cliente")) {
                            ruc_ci_cliente = arrayServiciosOcasionales.getJSONObject(i).getString("ruc_ci_cliente");
                        }else {
                            ruc_ci_cliente = "Sin ruc cliente";
                        }

                        if(arrayServiciosOcasionales.getJSONObject(i).has("version")) {
                            version = arrayServiciosOcasionales.getJSONObject(i).getInt("version");
                        }else {
                            version = 1;
                        }


                        //-> Agregar a la base de datos
                        ServicioOcacional servicioOcacional = new ServicioOcacional();
                        servicioOcacional.setIdCaso(id_caso);
                        servicioOcacional.setRucCiCliente(ruc_ci_cliente);
                        servicioOcacional.setEstado(estado);
                        servicioOcacional.setDireccion(direccion);
                        servicioOcacional.setFechaAsignada(fecha_asignada);
                        servicioOcacional.setHoraRelevamiento(hora_relevamiento);
                        servicioOcacional.setVersion(version);

                        //-> Por defecto se agregan como un servicio ocasional en la base de datos local del SO
                        servicioOcacional.setSinId(0);
                        servicioOcacional.setSincronizado(1);

                        // Inserted one by one inside the try, so a JSONException stops the loop
                        // and leaves the earlier rows stored.
                        MyApplication.getWritableDatabase().insertServiciosOcasionales(0, servicioOcacional, false);

                    }

                    // Re-reads every stored row without the estado filter, so this path lists rows
                    // of any state, unlike recuperarServiciosOcasionales and the empty-reply
                    // branch.
                    this.results = MyApplication.getWritableDatabase().readCasosPendientes(0);
                    mRecyclerView.setHasFixedSize(true);
                    mLayoutManager = new LinearLayoutManager(getContext());
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mAdapter = new CasosPendientesAdapter(this.results, activity.getSupportFragmentManager(), this.activity, this);
                    mRecyclerView.setAdapter(mAdapter);
                    // Called on an adapter that was just set, which already renders the full list.
                    mAdapter.notifyDataSetChanged();

                }else {
                    //-> Actualizar los valores de la base de datos del SO para recuperar:
                    ArrayList<ServicioOcacional> casosPendientesDBApp = getCasosPendientesFromDBApp();
                    // The visibility of the empty view and the container is not changed in this
                    // branch, so it keeps whatever the last load set.
                    if(casosPendientesDBApp.size() > 0){

                        mRecyclerView.setHasFixedSize(true);
                        mLayoutManager = new LinearLayoutManager(getContext());
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        mAdapter = new CasosPendientesAdapter(casosPendientesDBApp, activity.getSupportFragmentManager(), this.activity, this);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // no hay casos pendientes
                        this.mNoMessageView.setVisibility(View.VISIBLE);
                        this.mContainerCasosPendientes.setVisibility(View.GONE);
                        // getString needs the fragment to be attached, and the callback can arrive
                        // after the user has left.
                        if (isAdded()) {
                            Snackbar.make(mCoordinator, "No tiene servicios ocasionales pendientes", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                        }
                    }
                }

            }catch (JSONException ex) {
                ex.printStackTrace();
            }

        }else {

            // A failed or unsuccessful reply only shows a message; the database and the list stay
            // as they were.
            Show.T(this.activity, "No se pudieron conseguir los servicios ocasionales");
        }
    }

    @Override
    public void onFiltrosLoaded(JSONObject jsonObjectFiltros) {
        //-> vacio porque no aplica en este fragment
    }

    @Override
    public void onUbicacionLoaded(String message) {

        // refresh complete
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Snackbar.make(this.mCoordinator, message, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
    }

    @Override
    public void onClick(View view) {

        // Only the empty-state icon is handled; clicks from other views do nothing.
        switch (view.getId()) {

            case R.id.noMessagesIcon:
                getCasosPendientesFromServer();
                break;
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // The swipe layout is null when no view was created, so it is checked first; disabling it
        // keeps pull gestures from starting fetches while paused.
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setRefreshing(false);
            this.mSwipeRefreshLayout.setEnabled(false);
            this.mSwipeRefreshLayout.destroyDrawingCache();
            this.mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setEnabled(true);
        }
        ((CasosPendientesAdapter) mAdapter).setOnItemClickListener(new CasosPendientesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<ServicioOcacional> casosPendientesList) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A swipe goes straight to the server; the spinner is stopped in onCasosPendientesLoaded,
        // or right away when offline.
        getCasosPendientesFromServer();
    }

    public void replaceFragment(Fragment fragment) {

        // Swaps the activity's content_frame for the given fragment and adds it to the back stack
        // so Back returns here; commitAllowingStateLoss does not throw after state is saved, but
        // the change can be lost if the activity is restored.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
} //-- FIN
