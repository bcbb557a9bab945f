/*
 * Shows the past occasional services of one client and lets the user start a new case for that
 * client. onCreateView reads the client identifier from the arguments, loads the client from the
 * local database and builds the views. It then shows the local history, or, when none is stored,
 * asks the server through TaskHistoricoCliente, whose response reaches onHistoricoClienteLoaded.
 * The inner AsyncHistoricoServiciosOcasionales writes that response into the local database and
 * reloads the list, which always hides cases with estado "1". The options menu opens a
 * date-and-time dialog whose Create button stores a new unsynchronized case and swaps in
 * ServiciosOcasionalesViewPager.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.HistoricosClienteAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.HistoricoClienteListener;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskHistoricoCliente;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class HistoricosClientesFragment extends Fragment implements HistoricoClienteListener, View.OnClickListener, UbicacionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key shared by newInstance, which writes the client identifier, and
     * recuperarCiRucCliente, which reads it back.
     */
    private static final String CI_RUC_CLIENTE = "ci_ruc_cliente";
    private ConnectionDetector            mConnectionDetector;
    private CoordinatorLayout             mCoordinator;
    private static       String           LOG_TAG             = "CardViewActivity";
    private static       String           ID_CASO             = "id_caso";
    private RecyclerView.Adapter          mAdapter;
    private RecyclerView.LayoutManager    mLayoutManager;
    /**
     * Holds the rows last read from the local database; cargarHistoricoCasos gives the adapter a
     * filtered copy, so later changes to this list do not reach the screen.
     */
    private ArrayList<ServicioOcacional> results;
    private RecyclerView mRecyclerView;
    private Cliente      datosCliente;
    private AppCompatActivity activity;

    public String cedula;
    private static final String TAG = "HistoricosClientes";

    private ProgressBar   progressBar;
    private RelativeLayout mContainerHistorico;
    private LinearLayout   mNoMessageView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /*Variables para el Dialog*/
    private EditText              fechaNuevoCaso;
    private EditText              horaNuevoCaso;
    private Button                crearButton;
    private Dialog                fechahoraNuevoCasoDialog;
    private DatePickerDialog      fechaNuevoCasoPickerDialog;

    private SimpleDateFormat      dateFormatter;
    /**
     * Stays empty until recuperarCiRucCliente finds arguments; every database read, delete and
     * server request in this class is keyed by this value.
     */
    private String                ciRucClienteElegido = "";

    /**
     * Set by asignarNuevoIdCaso before the dialog opens and read by insertarNuevoCaso when Create
     * is pressed.
     */
    private String                nuevoIdCaso;
    /**
     * Changed to 1 only in asignarNuevoIdCaso and passed to setSinId, so a case created here
     * carries 1 together with its time-based id.
     */
    private int                   sinID               = 0;
    private TimePickerDialog      horaNuevoCasoPickerDialog;

    /**
     * Used as the dismiss action for every Snackbar here; it does nothing itself, and tapping a
     * Snackbar action closes the Snackbar.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public HistoricosClientesFragment() {
        // Required empty public constructor
    }

    /**
     * The identifier travels in the arguments Bundle, so the fragment manager can recreate the
     * fragment later and still find it.
     */
    public static final HistoricosClientesFragment newInstance(String ciRuc){
        HistoricosClientesFragment fragment = new HistoricosClientesFragment();
        Bundle args = new Bundle();
        args.putString(CI_RUC_CLIENTE, ciRuc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always asks the server, even when local rows exist, unlike the first
        // load in recuperarServiciosOcasionales.
        getHistoricoCasos();
    }


    /**
     *  ***************** Seccion INI de nuevo caso **************************
     */

    //Muestra la ventana modal para iniciar la asignacion de la fecha y hora
    public void showAsignarFechaHoraNuevoCasoDialog(){
        // Builds a new Dialog on each call and points the date, hour and button fields at its
        // views, so the picker callbacks always write into the dialog opened last.
        fechahoraNuevoCasoDialog = new Dialog(getActivity());

        //cargamos la vista que contiene todos lso campos
        fechahoraNuevoCasoDialog.setContentView(R.layout.dialog_nuevo_caso);
        fechahoraNuevoCasoDialog.setCancelable(true);

        fechaNuevoCaso = (EditText) fechahoraNuevoCasoDialog.findViewById(R.id.fecha_nuevo_caso);
        // TYPE_NULL keeps the soft keyboard away, so the text can only come from the pickers
        // opened in onClick.
        fechaNuevoCaso.setInputType(InputType.TYPE_NULL);
        fechaNuevoCaso.requestFocus();

        horaNuevoCaso = (EditText)fechahoraNuevoCasoDialog.findViewById(R.id.hora_nuevo_caso);
        horaNuevoCaso.setInputType(InputType.TYPE_NULL);

        crearButton = (Button) fechahoraNuevoCasoDialog.findViewById(R.id.crear_nuevo_caso);
        // The button stays off until both picker callbacks have filled their fields, which
        // enableButton checks.
        crearButton.setEnabled(false); //por defecto el boton de Crear estara desabilitado

        //asignamos los listener al hacer click para mostrar las lista para elegir la fecha y la hora
        fechaNuevoCaso.setOnClickListener(this);
        horaNuevoCaso.setOnClickListener(this);

        //asignamos el listener al boton crear
        crearButton.setOnClickListener(this);
        //Mostramos el diag
        fechahoraNuevoCasoDialog.show();
    }

    //Chequea que el usuario haya seleccionado una fecha y una hora
    public boolean enableButton(){
        // True only when both fields hold text that is not blank after trimming; it is checked by
        // both picker callbacks and by the Create click.
        return ((!horaNuevoCaso.getText().toString().trim().equals("")) && (!fechaNuevoCaso.getText().toString().trim().equals("")));
    }

    //Se asigna temporalmente el id
    private void asignarNuevoIdCaso(){
        // The temporary id is the current time to the second, on a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // nuevoIdCaso is built from the clock, so two cases started within the same second get the
        // same id.
        nuevoIdCaso = dateFormat.format(new Date());
        sinID = 1;
        Show.m("Este es el ID temporal: " + nuevoIdCaso);
        // The id is assigned before the dialog opens, so it is the moment the menu item was
        // chosen, not the moment Create was pressed.
        showAsignarFechaHoraNuevoCasoDialog();
    }

    /**
     *  Seccion de manejo de servicios ocasionales
     */

    private void insertarNuevoCaso(){
        // Builds the case from the dialog fields and the loaded client; estado "1" keeps it out of
        // this screen's list, and sincronizado 0 sets it apart from server rows, which get 1.
        ServicioOcacional nuevoCaso = new ServicioOcacional();
        nuevoCaso.setIdCaso(nuevoIdCaso);
        nuevoCaso.setRucCiCliente(datosCliente.getRucCI());
        nuevoCaso.setEstado("1");
        nuevoCaso.setDireccion(datosCliente.getDireccion());

        String fecha = fechaNuevoCaso.getText().toString();
        String hora  = horaNuevoCaso.getText().toString();
        nuevoCaso.setFechaAsignada(fecha);
        nuevoCaso.setHoraRelevamiento(hora);
        nuevoCaso.setVersion(1);
        nuevoCaso.setSinId(this.sinID);
        nuevoCaso.setSincronizado(0);

        Show.m("La fecha es: " + fecha  + " y la hora es");
        //Guardamos el caso nuevo
        MyApplication.getWritableDatabase().insertServiciosOcasionales(0, nuevoCaso, false);
    }

    /*Recuperacion de informacion a mostrarse*/
    private void recuperarCiRucCliente(){
        // Must run after onCreateView has set activity, because it writes the action bar subtitle
        // through that field.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ciRucClienteElegido = bundle.getString(CI_RUC_CLIENTE);
            Show.m("ID del cliente elegido: " + ciRucClienteElegido);
            //Recuperamos la informacion del cliente
            datosCliente = MyApplication.getWritableDatabase().readCliente(4, ciRucClienteElegido);

            // The subtitle uses first and last name only when both are non-empty; if either is
            // empty it falls back to the company name.
            if((!datosCliente.getNombre().isEmpty()) && (!datosCliente.getApellido().isEmpty()) ){
                activity.getSupportActionBar().setSubtitle(datosCliente.getNombre() + " " + datosCliente.getApellido());
            } else{
                activity.getSupportActionBar().setSubtitle(datosCliente.getNombreEmpresa());
            }
        }
    }

    private void recuperarServiciosOcasionales(){
        Show.m("HistoricosClientes = recuperando servicios ocasionales");
        //Vemos si hay servicios ocasionales pendientes para el cliente en la base de datos
        results =  MyApplication.getWritableDatabase().readHistoricoCliente(0, ciRucClienteElegido);
        if(results.isEmpty()){
            getHistoricoCasos();
        }else{
            cargarHistoricoCasos();
        }

    }

    /**
     * Rebuilds the list from results, dropping every case whose estado is "1"; for example, three
     * stored cases with estados "1", "2" and "3" show two rows.
     */
    private void cargarHistoricoCasos(){
        ArrayList<ServicioOcacional> historicoReal = new ArrayList<ServicioOcacional>();
        String estadoServicioOcacional = "";

        // Shows the list container and hides the empty message before filtering, so the container
        // stays visible even if every row is filtered out.
        mNoMessageView.setVisibility(View.GONE);
        mContainerHistorico.setVisibility(View.VISIBLE);

        for(ServicioOcacional servicio : results){
            estadoServicioOcacional = servicio.getEstado();
            Show.m("Este es el estado del Serv. Recuperado: " + estadoServicioOcacional + "/ ID: " + servicio.getIdCaso());
            if(!estadoServicioOcacional.equals("1")){
                historicoReal.add(servicio);
            }
        }

        Show.m("HistoricosClientes = La base de datos esta con datos. La cantidad de servicios es " + historicoReal.size());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        if (getActivity() != null) {
            // A new adapter replaces the one from setupViews, so a listener attached earlier in
            // onResume does not carry over to it.
            mAdapter = new HistoricosClienteAdapter(getActivity(), historicoReal, getActivity().getSupportFragmentManager(), this);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void getHistoricoCasos(){
        // When online, the spinner is shown and this fragment is passed to the task as its
        // listener; onHistoricoClienteLoaded hides the spinner again.
        if(mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            // The stored cedula is sent with the request, and "cedula.anonimo" is used when none
            // was saved.
            cedula = MyApplication.readFromPreferences(getActivity(), "cedula", "cedula.anonimo");
            TaskHistoricoCliente task = new TaskHistoricoCliente(getActivity(), this, cedula, ciRucClienteElegido);
            // run asynctask
            task.execute();
        } else{
            // Offline, the refresh spinner is stopped here because no callback will arrive to stop
            // it.
            mSwipeRefreshLayout.setRefreshing(false);
            Snackbar.make(mCoordinator, "No hay conexion a internet. Imposible recuperar servicios ocasionales", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_historico_cliente, container, false);
        // The order below matters: activity is needed by recuperarCiRucCliente, and the views from
        // setupViews are needed by recuperarServiciosOcasionales and the callbacks it can start.
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();

        Show.m("Fragment de Serv. Oc. Pendientes");

        //Recuperamos el rucCI del cliente
        recuperarCiRucCliente();

        //Configuramos el layout e iniciamos el swipeLayout
        setupViews(fragmentView);

        //Seteamos los listener para la fechay hora
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        setDateTimeField();

        //levantamos los servicios ocasionales
        recuperarServiciosOcasionales();
        
        return fragmentView;
    }

    private void setupViews(View v){
        // Starts with an empty list and adapter so the RecyclerView has something to draw before
        // any data loads.
        results = new ArrayList<>();

        mCoordinator = (CoordinatorLayout) v.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());

        //inicializando el recyclerView
        mRecyclerView = (RecyclerView) v.findViewById(R.id.historico_cliente_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        if (getActivity() != null) {
            mAdapter = new HistoricosClienteAdapter(getActivity(), results, getActivity().getSupportFragmentManager(), this);
            mRecyclerView.setAdapter(mAdapter);
        }

        progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
        // INVISIBLE rather than GONE keeps the layout steady when the spinner is shown during a
        // request.
        progressBar.setVisibility(View.INVISIBLE);

        mContainerHistorico = (RelativeLayout)v.findViewById(R.id.container_historico_clientes);
        mNoMessageView = (LinearLayout) v.findViewById(R.id.no_messages_historicos);

        //configurando el SwipeRefreshLayout
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeHistoricosClientes);
        mSwipeRefreshLayout.setColorSchemeColors(
                Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // Each swipe calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void onHistoricoClienteLoaded(JSONObject response) {
        // The spinner and the refresh indicator are both cleared first, because either the initial
        // load or a swipe may have started the request.
        progressBar.setVisibility(View.INVISIBLE);
        if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        // Parser.parseSuccessJSON decides whether the response counts as successful; only then is
        // the "datos" array read.
        if(Parser.parseSuccessJSON(response)) {
            // Get an array named "datos"
            JSONArray servicios = null;
            try {
                servicios = response.getJSONArray("datos");
                // A non-empty array is stored and shown by the background task; an empty one shows
                // the no-results view and leaves the local rows untouched.
                if(servicios.length() > 0) {
                    mNoMessageView.setVisibility(View.GONE);
                    mContainerHistorico.setVisibility(View.VISIBLE);
                    // run async task
                    new AsyncHistoricoServiciosOcasionales(servicios).execute();
                } else {
                    mNoMessageView.setVisibility(View.VISIBLE);
                    mContainerHistorico.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // A missing or malformed "datos" array is only logged, and the screen keeps
                // whatever it showed before.
                e.printStackTrace();
            }
        } else {
            // The Snackbar is skipped when the fragment is no longer attached, since getString
            // needs a host.
            if (getActivity() != null) Snackbar.make(mCoordinator, "No se pudieron conseguir los servicios ocasionales", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onUbicacionLoaded(String mensaje) {
        // Shows whatever message the UbicacionListener callback delivers, until it is dismissed.
        Snackbar.make(mCoordinator, mensaje, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment manager would not call onCreateOptionsMenu, and the new-case
        // item would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_nuevo_caso, menu);
    }

    /**
     * Manejo de opciones del menu
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // The new-case item only starts the flow; the result of the super call is still returned.
        if(item.getItemId() == R.id.nuevo_caso_option){
            asignarNuevoIdCaso();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the three dialog views and tells them apart by id; the pickers were
        // built once in setDateTimeField and are reused on every click.
        switch (view.getId()){
            case R.id.fecha_nuevo_caso:
                //mostramos el dialogo de elegir la fecha
                fechaNuevoCasoPickerDialog.show();
                break;
            case R.id.hora_nuevo_caso:
                //mostramos la lista de elegir la hora
                horaNuevoCasoPickerDialog.show();
                break;
            case R.id.crear_nuevo_caso: //Verificamos que tanto la fecha como la hora hayan sidas seleccionadas
                // The check is repeated here, so pressing Create with a field empty shows the
                // Toast instead of inserting.
                if(enableButton()){
                    Show.m("crea nomas");
                    fechahoraNuevoCasoDialog.dismiss();
                    //insertando nuevo caso
                    insertarNuevoCaso();
                    //creamos nuevo fragment
                    Fragment fragment = new ServiciosOcasionalesViewPager();
                    //reemplazamos el fragment
                    replaceFragment(fragment);
                } else{
                    Toast.makeText(activity, "Es necesario elegir una fecha y una hora", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //Establecemos los listener del calendario y la hora que se actualicen en la pantalla
    private void setDateTimeField() {
        // The pickers open on the date and time from when onCreateView ran, not from when they are
        // first shown.
        Calendar newCalendar = Calendar.getInstance();
        fechaNuevoCasoPickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based like Calendar's own months, so it goes to Calendar.set
                // unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                fechaNuevoCaso.setText(dateFormatter.format(newDate.getTime()));

                //si elegimos una fecha volvemos a habilitar el boton
                if(enableButton()){
                    crearButton.setEnabled(true);
                }
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The hour comes from HOUR_OF_DAY, which uses the 0 to 23 range that matches the 24-hour
        // picker below.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY); //se recupera la hora actual
        int minute = mcurrentTime.get(Calendar.MINUTE);  //se recupera en minuto

        horaNuevoCasoPickerDialog = new TimePickerDialog(getActivity(),new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                // Zero-padding keeps hours and minutes two digits wide, so 9 and 5 become "09:05".
                horaNuevoCaso.setText( String.format("%02d:%02d", selectedHour, selectedMinute));

        /*Verificamos si ya fue asignada una fecha. De ser asi habilitamos el boton de crear */
                if(enableButton()){
                    crearButton.setEnabled(true);
                }

            }
        }, hour, minute, true);//true especifi el uso de formato de 24h
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the pull-to-refresh that onPause turned off.
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setEnabled(true);
        else Show.m("mSwipeRefreshLayout es null");

        ((HistoricosClienteAdapter) mAdapter).setOnItemClickListener(new HistoricosClienteAdapter
                .MyClickListener() {
            // The adapter is cast to HistoricosClienteAdapter to attach this listener, which only
            // logs the tapped position.
            @Override
            public void onItemClick(int position, View v, ArrayList<ServicioOcacional> extraDetails) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
            }
        });
    }


    public void replaceFragment(Fragment someFragment) {
        // The new fragment takes over the activity's content_frame, and the back-stack entry lets
        // Back return to this history screen.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh in progress and disables swiping while the fragment is not in the
        // foreground.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Runs the database writes for a server response off the UI thread, then reloads the list on
     * the UI thread in onPostExecute.
     */
    class AsyncHistoricoServiciosOcasionales extends AsyncTask<Void, Void, Void> {
        private JSONArray datos;
        private JSONArray areas;

        /**
         * These fields hold the current item's values and are overwritten on every pass through
         * the loops.
         */
        private JSONArray   servicios;
        private String idCaso;
        private String fechaAsignada;
        private String horaRelevamiento;
        private String estado;
        private String tipoRelevamiento;
        private String costoTotalAreaText;
        private String cantidadMetrosCuadradosText;

        /*Los valores nulos del servicio llegan como el string "null".
        * Asi que los marco como String, por los momentos
        * */
        private String nivelObstruccion;
        private String nivelSuciedad;
        private String costoTotalServicio;


        /**
         * Takes the "datos" array that onHistoricoClienteLoaded has already checked is non-empty.
         */
        public AsyncHistoricoServiciosOcasionales(JSONArray data) {
            this.datos = data;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                //Borramos todos los servicios ocasionales de este cliente que esten sincronizados
                MyApplication.getWritableDatabase().deleteServiciosSincronizadosConRuc(ciRucClienteElegido);

                // A JSONException in any item ends the whole loop, and rows inserted before it
                // stay in the database.
                for (int i = 0; i < datos.length(); i++) {
                    Show.m("Se insertaran "+datos.length()+" servicios para el ruc " + ciRucClienteElegido);

                    idCaso          = datos.getJSONObject(i).getString("id_caso");
                    fechaAsignada   = datos.getJSONObject(i).getString("fecha_asignada");
                    horaRelevamiento = datos.getJSONObject(i).getString("hora_relevamiento");
                    estado          = datos.getJSONObject(i).getString("estado");
                    tipoRelevamiento= datos.getJSONObject(i).getString("tipo_relevamiento");

                    areas = datos.getJSONObject(i).getJSONArray("areas");
                    int cantidadAreas = areas.length();

                    ServicioOcacional servioOcasional = new ServicioOcacional();
                    servioOcasional.setIdCaso(idCaso);
                    servioOcasional.setRucCiCliente(ciRucClienteElegido);
                    servioOcasional.setEstado(estado);
                    servioOcasional.setDireccion(datosCliente.getDireccion());
                    servioOcasional.setFechaAsignada(fechaAsignada);
                    servioOcasional.setHoraRelevamiento(horaRelevamiento);
                    servioOcasional.setTipoRelevamiento(tipoRelevamiento); //seteamos el tipo de relevamiento
                    servioOcasional.setSincronizado(1);//marcamos como sincronizado el servicio ocasional

                    int idServOc = -1;
                    // Areas are stored only when this insert returns an id above zero.
                    idServOc = MyApplication.getWritableDatabase().insertServiciosOcasionales(0, servioOcasional, false);

                    if(idServOc > 0) { //Guardado Correctamente
                        for (int j = 0; j < cantidadAreas; j++) {
                            Area areaActual = new Area();
                            areaActual.setNombreArea(areas.getJSONObject(j).getString("nombre_area"));
                            areaActual.setUbicacionArea(areas.getJSONObject(j).getString("ubicacion_area"));

                            //Confirmando costo area nulo
                            costoTotalAreaText =areas.getJSONObject(j).getString("costo_total_area");
                            // A JSON null comes back from getString as the text "null", which is
                            // checked before getLong would parse it; such a cost is stored as 0.
                            if(!costoTotalAreaText.equals("null")) {
                                areaActual.setCostoTotalArea(areas.getJSONObject(j).getLong("costo_total_area"));
                            } else{
                                areaActual.setCostoTotalArea(0);
                            }

                            servicios = areas.getJSONObject(j).getJSONArray("servicios");
                            // The id returned by insertAreas is kept on the area, and every
                            // service insert and area update below uses it.
                            areaActual.setIdArea(MyApplication.getWritableDatabase().insertAreas(
                                    1, servioOcasional.getIdCaso(),
                                    servioOcasional.getVersion(), areaActual, false));

                            int cantidadDeServiciosEnArea = servicios.length();
                            String tiempoTotalArea = "";
                            // Running totals for this area, which start again for each area.
                            float costoTotalArea = 0;

                            for (int k = 0; k < cantidadDeServiciosEnArea; k++) {
                                DetalleServicio servicioDetallado = new DetalleServicio();

                                // A service with no usable id_servicio is skipped entirely, so it
                                // adds nothing to the area totals.
                                if(!servicios.getJSONObject(k).has("id_servicio")
                                        || servicios.getJSONObject(k).isNull("id_servicio")
                                        || servicios.getJSONObject(k).get("id_servicio").equals("null")){
                                    Log.e(TAG, "LLego un servicio con id NULL. Corregir!");
                                    continue;
                                }

                                servicioDetallado.setServicioId(servicios.getJSONObject(k).getInt("id_servicio"));
                                // This value is overwritten by the null check further down, so the
                                // later branch sets the stored area.
                                servicioDetallado.setCantidadMetrosCuadrados(servicios.getJSONObject(k).optLong("cantidad_metros_cuadrados"));
                                cantidadMetrosCuadradosText = servicios.getJSONObject(k).getString("cantidad_metros_cuadrados");
                                nivelObstruccion = servicios.getJSONObject(k).getString("nivel_obstruccion");
                                nivelSuciedad = servicios.getJSONObject(k).getString("nivel_suciedad");
                                costoTotalServicio = servicios.getJSONObject(k).getString("costo_total_servicio");
                                servicioDetallado.setFrecuencia(servicios.getJSONObject(k).getString("frecuencia"));
                                servicioDetallado.setTiempoTotal(servicios.getJSONObject(k).getString("tiempo_total_servicio"));
                                servicioDetallado.setUnidadMedida(servicios.getJSONObject(k).getString("unidad_medida"));

                                //Chequeamos si este servicio tiene el tipo_servicio
                                if((servicios.getJSONObject(k).has("tipo_servicio")) && (!servicios.getJSONObject(k).isNull("tipo_servicio"))){
                                    // A present, non-null tipo_servicio is read as an integer.
                                    servicioDetallado.setTipoServicio(servicios.getJSONObject(k).getInt("tipo_servicio"));
                                } else{ //es 1: tipo servicio de cliente
                                    servicioDetallado.setTipoServicio(1);
                                }

                                //chequeando si tiene los metros cuadrados como null
                                if(!cantidadMetrosCuadradosText.equals("null")){
                                    servicioDetallado.setCantidadMetrosCuadrados(servicios.getJSONObject(k).getLong("cantidad_metros_cuadrados"));
                                } else{
                                    servicioDetallado.setCantidadMetrosCuadrados(0);
                                }

                                //chequeando nivel de obstruccion
                                if((nivelObstruccion != null) && (!nivelObstruccion.equals("null"))){
                                    // Integer.parseInt needs plain integer text such as "3"; a
                                    // null value or the text "null" becomes 0.
                                    servicioDetallado.setNivelObstruccion(Integer.parseInt(nivelObstruccion));
                                } else{
                                    //Ponemos el nivel de obstruccion en cero
                                    Show.m("Insertando Obstruccion 0") ;
                                    servicioDetallado.setNivelObstruccion(0);
                                }

                                //chequeando nivel de suciedad
                                if((nivelSuciedad != null) && (!nivelSuciedad.equals("null"))){
                                    // Same rule as the obstruction level: a null value or the text
                                    // "null" stores 0, otherwise the text is parsed as an integer.
                                    servicioDetallado.setNivelSuciedad(Integer.parseInt(nivelSuciedad));
                                } else{
                                    //Ponemos nivel de suciedad en cero
                                    Show.m("Insertando suciedad 0") ;
                                    servicioDetallado.setNivelSuciedad(0);
                                }

                                //chequeando costo total
                                if(!costoTotalServicio.equals("null")){
                                    // A null cost is stored as 0, so it adds nothing to
                                    // costoTotalArea.
                                    servicioDetallado.setCostoTotal(servicios.getJSONObject(k).getLong("costo_total_servicio"));
                                } else{
                                    servicioDetallado.setCostoTotal(0);
                                }

                                servicioDetallado.print();

                                // Each service is linked to the area through the id saved above.
                                MyApplication.getWritableDatabase().insertServiciosAsignados(2, servicioDetallado, areaActual.getIdArea(), false);
                                // The area's total time grows through
                                // AsignarServicioFragment.calcularTiempoTotalxArea, starting from
                                // an empty string.
                                tiempoTotalArea = AsignarServicioFragment.calcularTiempoTotalxArea(tiempoTotalArea, servicioDetallado.getTiempoTotal());
                                costoTotalArea += servicioDetallado.getCostoTotal();
                                // The area row is rewritten after every service, so it always
                                // holds the running sum; for example, costs 100 and 250 store 100
                                // and then 350.
                                MyApplication.getWritableDatabase().updateArea(1, costoTotalArea, tiempoTotalArea, areaActual.getIdArea(), false);
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list is reloaded from the database rather than from the JSON, so it also goes
            // through the estado filter in cargarHistoricoCasos.
            if (datos.length() > 0) {
                results = MyApplication.getWritableDatabase().readHistoricoCliente(0, ciRucClienteElegido);
                cargarHistoricoCasos();
                // cargarHistoricoCasos has just made a new adapter, so this refresh applies to
                // that new adapter.
                mAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setEnabled(true);
            }
        }
    }
}
