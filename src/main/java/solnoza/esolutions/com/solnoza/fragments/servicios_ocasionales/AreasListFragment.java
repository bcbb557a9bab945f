/*
 * Shows the areas of one service case and version read from the local database, totals their
 * costs, and lets the user add or edit areas and finish the survey. onCreateView reads the case
 * from the arguments, asks for a survey type when none is stored, and then builds the list and the
 * total in setupViews. These steps share idCasoElegido, versionCasoElegido,
 * tipoRelevamientoElegido, servicioOcasionalActual and results. Dialog and button clicks come back
 * through onClick, and the add-area dialog comes back through onActivityResult. Finishing stores
 * the total and state, then enviarRelevamiento hands the case to TaskEnviarRelevamiento, whose
 * reply arrives in onEnviarRelevamientoLoaded; when offline, the case is marked as not
 * synchronized instead.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.AreasAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EnviarRelevamientoListener;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.extras.ObtenerUbicacion;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskEnviarRelevamiento;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three listener interfaces so this fragment receives button clicks, the reply of the
 * send task and the message from the location lookup.
 */
public class AreasListFragment extends Fragment implements View.OnClickListener, EnviarRelevamientoListener, UbicacionListener {
    /**
     * Bundle key passed to ServiciosOcasionalesViewPager, set to 1 after a successful send.
     */
    public static String ESTADO_A_MOSTRAR = "estado_a_mostrar";
    private static String LOG_TAG = "CardViewActivity";
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private TextView cantidadAreas;
    private TextView totalServOcasional;
    private TextView idCaso;
    private Button terminar;
    private ArrayList<Area> results;
    private AppCompatActivity activity;
    /**
     * ID_CASO and VERSION_CASO are the argument keys read in getIdCasoElegido. ID_AREA carries the
     * clicked area's id to the detail fragment and is also read back from the edit dialog's
     * extras.
     */
    private static String ID_CASO = "id_caso";
    private static String ID_AREA = "id_area";
    private static String VERSION_CASO = "version_caso";
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 0;
    /**
     * Request code that ties the add-area dialog's result to the check in onActivityResult.
     */
    public static final int AREAS_DIALOG = 1;
    private Button generarPDF;
    private RadioButton pdfConDetalle, pdfSinDetalle;
    private Dialog generarPdfDialog;
    private Boolean conDetallePDF = true;
    private ListView listViewAreas;
    private int versionCasoElegido = 0;
    /**
     * Empty until a type is known. onClick sets "1" when mantenimiento is checked and "2"
     * otherwise. setupViews adds area costs directly only for "2"; any other value, including
     * empty, takes the frequency-weighted path.
     */
    private String tipoRelevamientoElegido = "";
    private String idCasoElegido;
    private ProgressBar progressBar;
    public String cedula;
    /**
     * Starts as "HE" and is switched to "HS" right before the location lookup that runs when the
     * survey is finished.
     */
    private String tipoMarcacion = "HE";
    private AlertDialog dialog;
    private RadioButton mantenimiento, ocasional;
    private Dialog tipoRelevamientoDialog;
    private Button aceptarTipoRelevamiento;
    private Button cancelarTipoRelevamiento;
    /**
     * Maps a service's frecuencia string to the factor its cost is multiplied by; it is filled in
     * setupViews.
     */
    Map<String, Double> frequencyMultipliers;
    public static final String TIPO_RELEVAMIENTO = "tipo_relevamiento";
    private ServicioOcacional servicioOcasionalActual;
    private ConnectionDetector mConnectionDetector;
    private CoordinatorLayout mCoordinator;
    /**
     * Recomputed in setupViews; the same value is saved to the database and sent when the survey
     * is finished.
     */
    float totalCost = 0;
    public static final String NOMBRE_AREA = "nombre_area";

    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // El Snackbar se cierra al pulsar la acción
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not invoke onCreateOptionsMenu, so the add-area
        // menu option would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_areas, container, false);
        // activity must be assigned before getIdCasoElegido, which sets the action bar subtitle
        // through it.
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Serv. Especializados");
        // Order matters: getIdCasoElegido loads servicioOcasionalActual, which
        // verificarTipoRelevamiento reads, and setupViews then needs both the case id and the
        // type.
        getIdCasoElegido();
        verificarTipoRelevamiento();
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_areas, menu);
    }


    /**
     * Reads the case id and version from the arguments; getInt yields 0 when the version key is
     * absent. It loads the matching record into servicioOcasionalActual and shows the record's own
     * version in the subtitle. With no arguments, the fields keep their defaults.
     */
    private void getIdCasoElegido() {
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            idCasoElegido = bundle.getString(ID_CASO);
            versionCasoElegido = bundle.getInt(VERSION_CASO);
            Show.m("VersionCasoElegido: " + versionCasoElegido);
            servicioOcasionalActual = MyApplication.getWritableDatabase().
                    readServOcasional(0, idCasoElegido, versionCasoElegido);
            for (Area area : servicioOcasionalActual.getAreasDetalles()) {
                Show.m("Area recuperada de la version: " + area.getIdArea());
            }
            Show.m("ID de SERVICIO OCASIONAL: " + idCasoElegido);
            activity.getSupportActionBar().setSubtitle("ID CASO:" + idCasoElegido + "/" + servicioOcasionalActual.getVersion());
        }
    }

    /**
     * Returns false as soon as any area has zero assigned services; for example, areas with 2, 0
     * and 5 services give false. An empty list returns true because the loop never runs, so the
     * caller also checks the area count.
     */
    private boolean hayAreasConServicios() {
        boolean hayAreas = true;
        for (Area area : results) {
            ArrayList<DetalleServicio> asignadas = MyApplication.getWritableDatabase().
                    readServAsignadosPorArea(2, area.getIdArea());
            Show.m("La cantidad de servicios que tiene " + area.getIdCaso() + " es " + asignadas.size());
            if (asignadas.size() == 0) {
                hayAreas = false;
            }
        }
        return hayAreas;
    }

    /**
     * Binds the views, loads the areas for the chosen case and version, computes the displayed
     * total and wires the list to its adapter and click handler.
     */
    private void setupViews(View v) {
        mCoordinator = (CoordinatorLayout) v.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());
        dialog = new SpotsDialog(getActivity(), R.style.Custom);
        cantidadAreas = (TextView) v.findViewById(R.id.cantidad_areas);
        totalServOcasional = (TextView) v.findViewById(R.id.total_servicio_ocasional);
        terminar = (Button) v.findViewById(R.id.terminar_relevamiento);
        terminar.setOnClickListener(this);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar_area_fragment);
        progressBar.setVisibility(View.INVISIBLE);
        listViewAreas = (ListView) v.findViewById(R.id.start_occasional_service_listview);
        // Uses idCasoElegido and versionCasoElegido, so getIdCasoElegido must already have run.
        results = MyApplication.getWritableDatabase().readAreaPorServOcasional(1, idCasoElegido, versionCasoElegido);
        //RELACIONADO CON EL TIPO DE REELEVAMIENTO
        frequencyMultipliers = new HashMap<String, Double>();
        frequencyMultipliers.put("6", 1.0000000);
        frequencyMultipliers.put("7", 2.1650000);
        frequencyMultipliers.put("8", 4.3300000);
        frequencyMultipliers.put("9", 8.6600000);
        frequencyMultipliers.put("10", 12.9900000);
        frequencyMultipliers.put("5", 0.5000000);
        frequencyMultipliers.put("4", 0.3333000);
        frequencyMultipliers.put("3", 0.1666000);
        frequencyMultipliers.put("2", 0.0833000);
        //FIN RELACIONADO CON EL TIPO DE REELEVAMIENTO
        Show.m("Cantidad de areas: " + results.size());
        for (Area a : results) {
            Show.m("Areas recuperadas: " + "Nombre:" + a.getNombreArea() + " /" + "Costo: " + a.getCostoTotalArea() + " /" + "ID: " + a.getIdArea());
        }
        // With no areas, the count shows 0, the total label is cleared, and totalCost keeps
        // whatever value it already had.
        if (results.isEmpty()) {
            cantidadAreas.setText("Áreas: 0");
            totalServOcasional.setText("");
        } else {
            cantidadAreas.setText("Áreas: " + results.size());
            totalCost = 0;
            for (Area a : results) {
                //Si es ocasional
                if (tipoRelevamientoElegido.equals("2")) {
                    totalCost += a.getCostoTotalArea();
                } else {
                    //Si es mantenimiento
                    float totalPorArea = 0;
                    ArrayList<DetalleServicio> aux = MyApplication.getWritableDatabase().
                            readServAsignadosPorArea(2, a.getIdArea());
                    for (DetalleServicio servicioAsignado : aux) {
                        Show.m("Valor de frecuencia: " + servicioAsignado.getFrecuencia() + " /");
                        // A frecuencia that is null, empty or the literal text "null" counts the
                        // cost once. Otherwise the cost is multiplied by its factor: a cost of
                        // 100000 with frecuencia "7" adds 216500, and with "5" it adds 50000.
                        if (servicioAsignado.getFrecuencia() != null && !servicioAsignado.getFrecuencia().equals("") && !servicioAsignado.getFrecuencia().equals("null"))
                            totalPorArea += servicioAsignado.getCostoTotal() * frequencyMultipliers.get(servicioAsignado.getFrecuencia()).floatValue();
                        else
                            totalPorArea += servicioAsignado.getCostoTotal();
                    }
                    totalCost += totalPorArea;
                }
            }
            Show.m("El total total es: " + totalCost);
            // "%,.0f" rounds to a whole number and uses the default locale's grouping, so
            // 1234567.6 shows as "1,234,568 Gs." in an English locale.
            totalServOcasional.setText("" + String.format("%,.0f", totalCost) + " Gs.");
        }
        // The adapter receives this fragment and the survey type along with the areas.
        AreasAdapter dataAdapter = new AreasAdapter(getContext(), results, getFragmentManager(), AreasListFragment.this, tipoRelevamientoElegido);
        listViewAreas.setAdapter(dataAdapter);
        listViewAreas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The clicked row's id and name, plus the survey type, go to
                // ServiciosAsignadosListFragment, which is opened on the back stack.
                long idArea = results.get(position).getIdArea();
                String nombreArea = results.get(position).getNombreArea();
                Show.m("ID-Nombre clickeado: " + idArea + "-" + nombreArea);
                Bundle bundle = new Bundle();
                bundle.putLong(ID_AREA, idArea);
                bundle.putString(NOMBRE_AREA, nombreArea);
                bundle.putString(TIPO_RELEVAMIENTO, tipoRelevamientoElegido);
                ServiciosAsignadosListFragment servicioAsignadoFragment = new ServiciosAsignadosListFragment();
                servicioAsignadoFragment.setArguments(bundle);
                replaceFragment(servicioAsignadoFragment);
            }
        });
    }

    /**
     * When the stored type is empty, the selection dialog opens. The choice is applied only when
     * onClick handles the accept button, and that happens after onCreateView has already run
     * setupViews.
     */
    private void verificarTipoRelevamiento() {
        tipoRelevamientoElegido = servicioOcasionalActual.getTipoRelevamiento();
        Show.m("Lllamando a verificar tipo de relavamiento: " + tipoRelevamientoElegido);
        if (tipoRelevamientoElegido.equals("")) {
            showElegirTipoRelevamiento();
        } else
            Show.m("no entro");
        Show.m("Tipo de relevamiento desde Areas: " + tipoRelevamientoElegido);
    }


    /**
     * Pops the top back-stack entry of the activity's fragment manager.
     */
    public void closeFragment() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nueva_area_option:
                showAddAreaDialog();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Opens NuevaAreaDialog with a blank Area. setTargetFragment makes its result arrive in
     * onActivityResult under the request code AREAS_DIALOG.
     */
    public void showAddAreaDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        NuevaAreaDialog nuevaAreaDialog = new NuevaAreaDialog();
        nuevaAreaDialog.newInstance(true, new Area());
        nuevaAreaDialog.show(fm, "dialog");
        nuevaAreaDialog.setTargetFragment(AreasListFragment.this, AREAS_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AREAS_DIALOG) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                String nombreAreaCreada = extras.getString("nombre_area");
                String ubicacionAreaCreada = extras.getString("ubicacion_area");
                boolean crearBoleano = extras.getBoolean("crear_boleano");
                Show.m("nombreAreaCreada: " + nombreAreaCreada + " // ubicacionAreaCreada: " + ubicacionAreaCreada);
                // An empty name stores nothing and shows a snackbar instead.
                if (nombreAreaCreada.length() != 0) {
                    Area area = new Area();
                    area.setNombreArea(nombreAreaCreada);
                    area.setUbicacionArea(ubicacionAreaCreada);
                    // When crear_boleano is true, a new area is inserted for the current case and
                    // version. Otherwise the existing area whose id arrives under ID_AREA is
                    // updated with the new name and location.
                    if (crearBoleano) {
                        long idArea = MyApplication.getWritableDatabase().
                                insertAreas(1, idCasoElegido, versionCasoElegido, area, false);
                        area.setIdArea(idArea);
                    } else {
                        long idAreaEditar = extras.getLong(ID_AREA);
                        Show.m("El id del area a editar es: " + idAreaEditar);
                        Area area1 = new Area();
                        area1.setIdArea(idAreaEditar);
                        area1.setNombreArea(nombreAreaCreada);
                        area1.setUbicacionArea(ubicacionAreaCreada);
                        MyApplication.getWritableDatabase().updateDatosArea(1, area1, false);
                    }
                    // Reloads the list from the database so both the insert and the update paths
                    // show the stored rows. The count label then reads "Areas Creadas".
                    results = MyApplication.getWritableDatabase().readAreaPorServOcasional(1, idCasoElegido, versionCasoElegido);
                    cantidadAreas.setText("Areas Creadas: " + results.size());
                    AreasAdapter dataAdapter = new AreasAdapter(getContext(), results, getFragmentManager(), AreasListFragment.this, tipoRelevamientoElegido);
                    listViewAreas.setAdapter(dataAdapter);
                    for (Area a : results) {
                        Show.m("Estas son las áreas recuperadas: " + a.getNombreArea() + " / " + a.getCostoTotalArea() + " / " + a.getIdArea());
                    }
                } else {
                    Snackbar.make(mCoordinator, "El nombre del área no puede quedar vacío", Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                            .show();
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aceptar_tipo_relevamiento:
                Show.m("Se acepta el tipo de relevamiento y manteniento es : " + mantenimiento.isChecked());
                // A checked mantenimiento gives "1"; any other state of the dialog gives "2".
                if (mantenimiento.isChecked()) {
                    tipoRelevamientoElegido = "1";
                } else {
                    tipoRelevamientoElegido = "2";
                }
                tipoRelevamientoDialog.dismiss();
                // Stores the chosen type on the record, using the version held by
                // servicioOcasionalActual.
                MyApplication.getWritableDatabase().updateTipoRelevamientoServOc(0, tipoRelevamientoElegido, idCasoElegido, servicioOcasionalActual.getVersion());
                Show.m("Tipo Relevamiento elegido: " + tipoRelevamientoElegido);
                break;
            case R.id.cancelar_tipo_relevamiento:
                // Cancelling replaces this screen with ServiciosOcasionalesViewPager before
                // closing the dialog.
                Fragment fragment = new ServiciosOcasionalesViewPager();
                replaceFragment(fragment);
                tipoRelevamientoDialog.dismiss();
                break;
            case R.id.terminar_relevamiento:
                Show.m("Total a guardar: " + totalCost);
                Show.m("Cantidad de areas: " + results.size());
                int cantidadDeAreas = results.size();
                boolean hayAreas = hayAreasConServicios();
                // Finishing needs at least one area and a service in every area. Otherwise a
                // snackbar says which condition failed.
                if (cantidadDeAreas > 0 && hayAreas) {
                    // The total and state "2" are written before the location lookup, so they stay
                    // stored even when sending does not happen here.
                    MyApplication.getWritableDatabase().updateServicioOcasionalTotal(0, totalCost, idCasoElegido, servicioOcasionalActual.getVersion(), false);
                    MyApplication.getWritableDatabase().updateServicioOcasional(0, "2", idCasoElegido, servicioOcasionalActual.getVersion(), false);
                    servicioOcasionalActual.setEstado("2");
                    Show.m("Estado - id - version: " + idCasoElegido + " - " + servicioOcasionalActual.getVersion() + " - " + servicioOcasionalActual.getEstado());
                    tipoMarcacion = "HS";
                    // The "hh" pattern gives the hour on a 1 to 12 clock.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    servicioOcasionalActual.setFechaHoraSalida(simpleDateFormat.format(new Date()));
                    // ObtenerUbicacion gets this fragment as its listener, and its message is
                    // shown by onUbicacionLoaded.
                    ObtenerUbicacion obtenerUbicacion = new ObtenerUbicacion(this, getFragmentManager(), activity, tipoMarcacion, idCasoElegido, servicioOcasionalActual.getVersion(), getContext());
                    // Only when location permission is verified, the exit latitude, longitude and
                    // time are re-read from the stored record. They replace the in-memory values,
                    // including the time set just above, and then the case is sent.
                    if (obtenerUbicacion.verifyAccessLocationPermissions(activity)) {
                        ServicioOcacional tempServicioOcasional = MyApplication.getWritableDatabase().readServOcasional(0, idCasoElegido, servicioOcasionalActual.getVersion());
                        servicioOcasionalActual.setLatitudSalida(tempServicioOcasional.getLatitudSalida());
                        servicioOcasionalActual.setLongitudSalida(tempServicioOcasional.getLongitudSalida());
                        servicioOcasionalActual.setFechaHoraSalida(tempServicioOcasional.getFechaHoraSalida());
                        servicioOcasionalActual.setTipoRelevamiento(tipoRelevamientoElegido);
                        enviarRelevamiento();
                    }
                } else {
                    String textoMensaje;
                    // A non-empty list that failed the check means some area has no services.
                    if (cantidadDeAreas > 0)
                        textoMensaje = "Hay áreas sin servicio.";
                    else
                        textoMensaje = "Se debe agregar por lo menos un servicio.";
                    Snackbar.make(mCoordinator, textoMensaje, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the case when a connection is detected; otherwise the case is marked as not
     * synchronized with a value of 0 and a snackbar is shown.
     */
    private void enviarRelevamiento() {
        if (mConnectionDetector.isConnectingToInternet()) {
            progressBar.setVisibility(View.VISIBLE);
            // Uses "cedula.anonimo" when no cedula is saved in preferences.
            cedula = MyApplication.readFromPreferences(getActivity(), "cedula", "cedula.anonimo");
            // Clears the existing area details before re-adding the current results, so the sent
            // case holds exactly the listed areas.
            servicioOcasionalActual.cleanAreasDetalles();
            for (Area area : results) {
                servicioOcasionalActual.setAreasDetalles(area);
            }
            servicioOcasionalActual.setTotalServicioOcasional(totalCost);
            TaskEnviarRelevamiento taskEnviarRelevamiento = new TaskEnviarRelevamiento(getActivity(), this, cedula, servicioOcasionalActual);
            // The task reports back through onEnviarRelevamientoLoaded, because this fragment is
            // passed as its listener.
            taskEnviarRelevamiento.execute();
        } else {
            MyApplication.getWritableDatabase().updateServicioOcasionalSincronizado(0, 0, idCasoElegido, servicioOcasionalActual.getVersion());
            Snackbar.make(mCoordinator, "Sin acceso a internet. Sincronizado más tarde", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onEnviarRelevamientoLoaded(JSONObject jsonObject) {
        progressBar.setVisibility(View.INVISIBLE);
        // Parser decides success. On success, every entry in "datos" links a temporary case id and
        // version to the real id returned by the server.
        if (Parser.parseSuccessJSON(jsonObject)) {
            try {
                JSONArray jsonArray;
                jsonArray = jsonObject.getJSONArray("datos");
                if (jsonArray.length() > 0) {
                    int cantidaCasosTemporales = jsonArray.length();
                    for (int i = 0; i < cantidaCasosTemporales; i++) {
                        // Each entry marks its case as synchronized and deletes the synchronized
                        // services.
                        String idCasoTemporal = jsonArray.getJSONObject(i).getString("id_caso_temporal");
                        int versionCaso = jsonArray.getJSONObject(i).getInt("version");
                        int sinId = jsonArray.getJSONObject(i).getInt("sin_id");
                        String idCasoReal = jsonArray.getJSONObject(i).getString("id_caso_real");
                        int sincronizado = jsonArray.getJSONObject(i).getInt("sincronizado");
                        MyApplication.getWritableDatabase().
                                marcarCasoComoSincronizado(idCasoTemporal, versionCaso, idCasoReal);
                        MyApplication.getWritableDatabase().
                                deleteServiciosSincronizados();
                        Bundle bundle = new Bundle();
                        bundle.putInt(ESTADO_A_MOSTRAR, 1);
                        ServiciosOcasionalesViewPager servicioOcasionalFragment = new ServiciosOcasionalesViewPager();
                        servicioOcasionalFragment.setArguments(bundle);
                        // For each entry, the back stack is popped and the view pager is opened
                        // with ESTADO_A_MOSTRAR set to 1.
                        closeFragment();
                        replaceFragment(servicioOcasionalFragment);
                    }
                } else {
                    // A success reply with an empty "datos" array is shown as an error.
                    Snackbar.make(mCoordinator, "Error al terminar caso", Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                            .show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // On failure, only the first entry of "errores" is shown. A null reply gets its own
            // message, and JSON errors are only printed.
            if (jsonObject != null) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("errores");
                    if (jsonArray.length() > 0) {
                        String errorDetalle = jsonArray.getString(0);
                        Snackbar.make(mCoordinator, "Error: " + errorDetalle, Snackbar.LENGTH_INDEFINITE)
                                .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Snackbar.make(mCoordinator, "Error: La respuesta del servidor es Nula (null)", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            }
        }
    }

    @Override
    public void onUbicacionLoaded(String result) {
        Snackbar.make(mCoordinator, result, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                .show();
    }

    /**
     * Replaces the content in content_frame and adds the change to the back stack, so the back
     * button returns here.
     */
    public void replaceFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null).
                commit();
    }

    /**
     * Builds the survey-type dialog. Its accept and cancel buttons are routed to this fragment's
     * onClick, which reads the mantenimiento radio button.
     */
    public void showElegirTipoRelevamiento() {
        tipoRelevamientoDialog = new Dialog(getActivity());
        tipoRelevamientoDialog.setContentView(R.layout.dialog_tipo_relevamiento);
        tipoRelevamientoDialog.setTitle("");
        tipoRelevamientoDialog.setCancelable(true);
        mantenimiento = (RadioButton) tipoRelevamientoDialog.findViewById(R.id.mantenimiento);
        ocasional = (RadioButton) tipoRelevamientoDialog.findViewById(R.id.ocasional);
        aceptarTipoRelevamiento = (Button) tipoRelevamientoDialog.findViewById(R.id.aceptar_tipo_relevamiento);
        cancelarTipoRelevamiento = (Button) tipoRelevamientoDialog.findViewById(R.id.cancelar_tipo_relevamiento);
        aceptarTipoRelevamiento.setOnClickListener(this);
        cancelarTipoRelevamiento.setOnClickListener(this);
        tipoRelevamientoDialog.show();
    }

    /**
     * Builds the PDF options dialog with two radio buttons; its accept button is routed to this
     * fragment's onClick.
     */
    public void showGenerarPdfDialog() {
        generarPdfDialog = new Dialog(getActivity());
        generarPdfDialog.setContentView(R.layout.dialog_generar_pdf);
        generarPdfDialog.setTitle("");
        generarPdfDialog.setCancelable(true);
        pdfConDetalle = (RadioButton) generarPdfDialog.findViewById(R.id.pdf_con_detalle);
        pdfSinDetalle = (RadioButton) generarPdfDialog.findViewById(R.id.pdf_sin_detalle);
        generarPDF = (Button) generarPdfDialog.findViewById(R.id.aceptar_generar_pdf);
        generarPDF.setOnClickListener(this);
        generarPdfDialog.show();
    }
}
