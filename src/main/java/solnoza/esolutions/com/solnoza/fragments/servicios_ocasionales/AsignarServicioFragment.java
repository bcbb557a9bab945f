/*
 * Provides the form for assigning a service to an area, or editing an existing assignment. The
 * user picks a category (filter), then a service from that category, enters a quantity and
 * obstruction and dirt levels, and picks a frequency when the survey type requires it. Categories
 * and services are read from the local database first. When the cache is empty,
 * TaskFiltrosServicios or TaskServicios fetch them and deliver results through onFiltrosLoaded and
 * onServicesLoaded, which store them for later. On save, guardarServicio scales the chosen
 * service's time and cost by the quantity, raises both by the obstruction and dirt percentages,
 * and inserts or updates the record. It then re-sums every assignment of the area into the area
 * row. The form state lives in the fields, so a category must be chosen before the service list
 * exists, and a service must be chosen before a save can read servicioElegido.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ServiciosListener;
import solnoza.esolutions.com.solnoza.extras.Constants;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.FiltroServicio;
import solnoza.esolutions.com.solnoza.models.Servicio;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskFiltrosServicios;
import solnoza.esolutions.com.solnoza.task.TaskServicios;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Lo que hacemos aquí es "cargar" todos los datos que llegan desde los otros item click

public class AsignarServicioFragment extends Fragment implements ServiciosListener, View.OnClickListener,
        ServiciosDisponiblesDialogFragment.ServicesForAreasListener,
        FrecuenciaDialogFragment.FrecuenciaListener,
        NivelesObstruccionDialogFragment.NivelObstruccionListener,
        NivelesSuciedadDialogFragment.NivelSuciedadListener,
        FiltrosServiciosDisponiblesDialogFragment.FiltroServicesForAreasListener {
    /**
     * Copied from the chosen service, or from the stored assignment in edit mode. While it is
     * null, guardarServicio refuses to save. The value "C" makes the quantity field accept only
     * integers.
     */
    String unidadMedida;
    /**
     * In edit mode, the category id read from the stored assignment; it is also used to select the
     * matching filter label.
     */
    int tipoServicio;
    /**
     * Read from the arguments; it keys the insert and the area totals recomputed after each save.
     */
    long areaId;
    String areaNombre;
    /**
     * "1" makes the frequency field mandatory on save, and "2" hides that field. It is read from
     * the arguments and used without a null check.
     */
    String tipoRelevamiento;
    /**
     * Row id of the assignment being edited; used only for the update when crearNuevo is false.
     */
    int servicioAsignadoId;
    private AlertDialog dialog;
    /**
     * Source of the name, unit cost and per-unit time written on save. It is set by
     * onServicesDialogListClick or by edit-mode loading.
     */
    Servicio servicioElegido;

    private CoordinatorLayout mCoordinator;
    private ConnectionDetector mConnectionDetector;

    private TextView nombreArea;
    private EditText nivelObstruccion;
    private EditText nivelSuciedad;
    private AppCompatActivity activity;
    private TextView servicios;
    private TextView filtros;
    private EditText cantidadMtsCuadrados;
    private Button asignarServicio;
    private EditText frecuencia;
    /**
     * idServicios and nombreServicios are parallel: the same index refers to the same service, and
     * the position returned by the services dialog indexes both.
     */
    private ArrayList<Integer> idServicios;
    /**
     * Cached filters read in cargarFiltroServicios; edit mode scans it to restore the filter
     * label.
     */
    private ArrayList<FiltroServicio> filtrosArrayList;
    private ArrayList<String> nombreServicios;
    /**
     * Parallel to filtrosIds and null until filters are loaded from the cache or the server; it is
     * passed as-is to the filter dialog.
     */
    private String[] nombreFiltroServicios = null;

    /**
     * frecuenciasDescripciones and frecuenciasValores are filled in setupViews and share one
     * index: the text shown at position i is stored as the value at position i.
     */
    String[] frecuenciasDescripciones = null;
    String[] frecuenciasValores = null;
    /**
     * Filter ids aligned with nombreFiltroServicios, so a dialog position maps to an id.
     */
    int[] filtrosIds = null;

    /**
     * Index into frecuenciasValores. It stays 0 unless the dialog or edit mode changes it.
     */
    int frecuenciaIndex;
    int selectedServicioId;
    /**
     * True inserts a new assignment and false updates servicioAsignadoId. It is overwritten from
     * the arguments when present.
     */
    Boolean crearNuevo = true;
    String frecuenciaCodigo = "";
    float cantidadMetros = 0;
    /**
     * 0 until a filter is chosen. cargarServicios keeps only services whose filter text equals
     * this id.
     */
    int filtroSeleccionadoId = 0;

    /**
     * Argument keys the caller must use; onCreateView reads the area id as a long and ID as an
     * int.
     */
    public static final String CREAR_BOOLEAN = "crear_boolean";
    public static final String ID = "id";
    public static final String ID_AREA = "id_area";
    public static final String NOMBRE_AREA = "nombre_area";
    public static final String TIPO_RELEVAMIENTO = "tipo_relevamiento";


    /**
     * A single instance whose fields are overwritten on each save attempt.
     */
    DetalleServicio detalleServicio = new DetalleServicio();
    /**
     * nivelSuciedadIndex and nivelObstruccionIndex are indexes into Constants.nivelSuciedadCodigos
     * and Constants.nivelObstruccionCodigos, not the percentages themselves. The default 0 selects
     * each list's first entry.
     */
    int nivelSuciedadIndex = 0;
    int nivelObstruccionIndex = 0;


    /**
     * Adds two "H:M:S" durations and returns "HH:MM:SS". An empty running total counts as zero, so
     * a sum can start from "", and so does a service time that the server sends as "null".
     * Example: "01:30:45" + "00:45:30" = 5445 + 2730 = 8175 s, which gives "02:16:15". Hours above
     * 99 print with more digits and are never wrapped.
     */
    public static String calcularTiempoTotalxArea(String tiempoActualPorArea, String tiempoPorServicio) {
        String TIempoTActualArea = tiempoActualPorArea;
        String TIempoTServicio = tiempoPorServicio;
        String[] partsArea;
        String[] partsServicio;
        // Only the exact empty string is replaced, so the running total must not be null.
        if (TIempoTActualArea.equals("")) {
            TIempoTActualArea = "00:00:00";
        }
        if (TIempoTServicio.equals("null")) {
            TIempoTServicio = "00:00:00";
        }
        // Each part must be an integer and at least three parts must exist. Otherwise
        // NumberFormatException or ArrayIndexOutOfBoundsException propagates to the caller.
        partsArea = TIempoTActualArea.split(":");
        partsServicio = TIempoTServicio.split(":");

        int Horas = Integer.parseInt(partsArea[0]);
        int Minutos = Integer.parseInt(partsArea[1]);
        int Segundos = Integer.parseInt(partsArea[2]);

        int Hora_ = Integer.parseInt(partsServicio[0]);
        int Minuto_ = Integer.parseInt(partsServicio[1]);
        int Segundo_ = Integer.parseInt(partsServicio[2]);

        int segundos1;
        segundos1 = Segundos + (Horas * 60 * 60) + (Minutos * 60);

        int segundos2;
        segundos2 = Segundo_ + (Hora_ * 60 * 60) + (Minuto_ * 60);

        int segundosTotales = segundos1 + segundos2;

        // Integer division already truncates, so Math.round receives a whole number and does not
        // change it; the remainder carries into minutes and then seconds.
        int Hora_return = Math.round(segundosTotales / 3600);
        segundosTotales = segundosTotales - (Hora_return * 3600);
        int Minutos_return = Math.round(segundosTotales / 60);
        segundosTotales = segundosTotales - (Minutos_return * 60);
        int Segundos_return = segundosTotales;

        // Only values from 0 to 9 get a leading zero, so each field prints at least two digits.
        String salida = ((Hora_return >= 0) && (Hora_return <= 9)) ? "0" + String.valueOf(Hora_return) : String.valueOf(Hora_return);
        salida += ":" + (((Minutos_return >= 0) && (Minutos_return <= 9)) ? "0" + String.valueOf(Minutos_return) : String.valueOf(Minutos_return));
        salida += ":" + (((Segundos_return >= 0) && (Segundos_return <= 9)) ? "0" + String.valueOf(Segundos_return) : String.valueOf(Segundos_return));

        Show.logMessage("Este es el tiempo total acumulado por ARea: " + salida);

        return salida;

    }

    /**
     * Converts the chosen service's per-unit time to seconds and multiplies it by the quantity
     * rounded to a whole number. It adds the obstruction and dirt percentages for the current
     * indexes, then formats the result as HH:MM:SS. Example: tiempo "00:10:00" is 600 s and
     * quantity 12.6 rounds to 13, giving 7800 s. With codes 10 and 20 this becomes 7800 + 780 +
     * 1560 = 10140 s, returned as "02:49:00".
     */
    private String calcularTiempoTotalxServicio(Float cantidadMetros) {
        String[] parts = servicioElegido.getTiempo().split(":");
        Show.logMessage("Servicio elegido.getTiempo: " + servicioElegido.getTiempo());
        //Aquí lo abrimos en segundos
        int Horas = Integer.parseInt(parts[0]);
        int Minutos = Integer.parseInt(parts[1]);
        int Segundos = Integer.parseInt(parts[2]);

        int segundosEncontrados;
        segundosEncontrados = Segundos + (Horas * 60 * 60) + (Minutos * 60);
        // Math.round on a float returns an int, so 2.5 becomes 3 and any quantity below 0.5 yields
        // zero time.
        segundosEncontrados = segundosEncontrados * Math.round(cantidadMetros);


        //Codigo usaremos para el % suciedad
        int codigo_suciedad = Constants.nivelSuciedadCodigos.get(nivelSuciedadIndex);
        int codigo_obstruccion = Constants.nivelObstruccionCodigos.get(nivelObstruccionIndex);
        //Aumentamos en %
        segundosEncontrados = segundosEncontrados +
                ((segundosEncontrados * codigo_obstruccion) / 100) +
                ((segundosEncontrados * codigo_suciedad) / 100);


        // Same split as in calcularTiempoTotalxArea: truncating division first for hours, then
        // minutes, and the remainder is seconds.
        int Hora_ = Math.round(segundosEncontrados / 3600);
        segundosEncontrados = segundosEncontrados - (Hora_ * 3600);
        int Minutos_ = Math.round(segundosEncontrados / 60);
        segundosEncontrados = segundosEncontrados - (Minutos_ * 60);
        int Segundos_ = segundosEncontrados;

        String salida = ((Hora_ >= 0) && (Hora_ <= 9)) ? "0" + String.valueOf(Hora_) : String.valueOf(Hora_);
        salida += ":" + (((Minutos_ >= 0) && (Minutos_ <= 9)) ? "0" + String.valueOf(Minutos_) : String.valueOf(Minutos_));
        salida += ":" + (((Segundos_ >= 0) && (Segundos_ <= 9)) ? "0" + String.valueOf(Segundos_) : String.valueOf(Segundos_));

        Show.logMessage("Este es el tiempo total: " + salida);

        return salida;
    }

    /**
     * Fills nombreFiltroServicios and filtrosIds from the cached filters. If the cache is empty
     * and a connection exists, it starts TaskFiltrosServicios, and onFiltrosLoaded fills the
     * arrays later. Offline with an empty cache, only a toast is shown and both arrays stay null.
     */
    private void cargarFiltroServicios() {
        filtrosArrayList = MyApplication.getWritableDatabase().readFiltrosServicios(6);
        for (FiltroServicio entry : filtrosArrayList) {
            String nombre = entry.getNombre();
            Show.logMessage("Nombre desde BD:" + nombre);
        }
        if (filtrosArrayList.isEmpty()) {
            Show.logMessage("vacio");
            if (mConnectionDetector.isConnectingToInternet()) {
                // The task needs a Context, so it is only started while the fragment is attached.
                if (getActivity() != null) {
                    Show.logMessage("buscando");
                    new TaskFiltrosServicios(getActivity(), this).execute();
                }
            } else {
                Show.showToastLong(getActivity(), "No hay conexion a internet. Imposible recuperar servicios para asignar");
            }
        } else {
            Show.logMessage("obteniendo");
            int size = filtrosArrayList.size();
            // Both arrays are rebuilt together so their indexes stay aligned.
            nombreFiltroServicios = new String[size];
            filtrosIds = new int[size];

            for (int i = 0; i < size; i++) {
                filtrosIds[i] = filtrosArrayList.get(i).getFiltroId();
                nombreFiltroServicios[i] = filtrosArrayList.get(i).getNombre();
                Show.logMessage("cargando " + nombreFiltroServicios[i]);
                Show.logMessage("cargando " + filtrosIds[i]);
            }

        }
    }

    /**
     * Rebuilds the service lists from the cache, keeping only services of the selected filter.
     * When the cache is empty it starts TaskServicios, and onServicesLoaded stores the results and
     * calls this method again so the filtering runs on the fresh rows.
     */
    private void cargarServicios() {
        ArrayList<Servicio> servicios;
        servicios = MyApplication.getWritableDatabase().readServicios(3);
        int size;

        for (Servicio entry : servicios) {
            String nombre = entry.getNombre();
            int id = entry.getServicio_id();
            Show.logMessage("Servicio " + nombre + " id: " + id);
        }


        //Si está vacío entonces Relleno -> cargamos


        if (servicios.isEmpty()) {

            if (mConnectionDetector.isConnectingToInternet()) {
                if (getActivity() != null) {
                    new TaskServicios(getActivity(), this).execute();
                }
            } else {
                Show.showToastLong(getActivity(), "No hay conexion a internet. Imposible recuperar servicios para asignar");
            }
        } else {
            size = servicios.size();
            nombreServicios = new ArrayList<String>();
            idServicios = new ArrayList<Integer>();

            for (int i = 0; i < size; i++) {
                String filtroId = servicios.get(i).getFiltroServicio();
                Show.logMessage("Servicio " + i + " filtro: " + filtroId + " y idFiltro: " + filtroSeleccionadoId);
                // The stored filter is text and is compared to the id's decimal form, so "3"
                // matches filter 3 but "03" does not.
                if (filtroId.equals(String.valueOf(filtroSeleccionadoId))) {
                    idServicios.add(servicios.get(i).getServicio_id());
                    nombreServicios.add(servicios.get(i).getNombre());
                }
            }
            Show.logMessage("Cantidad de servicios con id de filtro: " + filtroSeleccionadoId + " es " + nombreServicios.size());

        }
    }

    /**
     * Returns to the previous screen by popping the back stack. It is called only after a
     * successful save.
     */
    private void closeFragment() {
        FragmentManager mFragmenManager = activity.getSupportFragmentManager();
        mFragmenManager.popBackStack();
    }

    /**
     * Validates the form, writes the assignment, and recomputes the area's totals. It returns true
     * only when data was written, which lets onClick close the screen only in that case. Each
     * failure shows an indefinite snackbar and returns false.
     */
    private boolean guardarServicio() {
        if (unidadMedida == null) {
            Snackbar.make(mCoordinator, "Debes ingresar primero una unidad de medida", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            return false;
        } else if (unidadMedida.equals("C") && !isStringInt(cantidadMtsCuadrados.getText().toString())) {
            Snackbar.make(mCoordinator, "La cantidad debe ser un número entero", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            Show.logMessage("La cantidad debe ser un número entero");
            return false;
        }
        // Requires a service name and a quantity. Frequency is required only when tipoRelevamiento
        // is "1"; any other value accepts an empty frequency.
        if (!servicios.getText().toString().isEmpty() &&
                !cantidadMtsCuadrados.getText().toString().isEmpty() &&
                (!tipoRelevamiento.equals("1") || !frecuencia.getText().toString().isEmpty())) {
            Show.logMessage("Los datos están bien para la inserción");
            Show.logMessage("Nivel de obstrucción: " + nivelObstruccion.getText());
            Show.logMessage("Nivel de suciedad: " + nivelSuciedad.getText());

            // The cost and per-unit time are copied from servicioElegido, while the service id
            // comes from selectedServicioId; both are set together when a service is picked or
            // loaded for edit.
            detalleServicio.setNombre(servicioElegido.getNombre());
            detalleServicio.setServicioId(selectedServicioId);
            detalleServicio.setCosto(servicioElegido.getCosto());
            detalleServicio.setTiempo(servicioElegido.getTiempo());

            detalleServicio.setUnidadMedida(unidadMedida);
            // frecuenciaIndex is set by the frequency dialog, or from the stored service in edit
            // mode. If neither, the value at index 0 is stored.
            detalleServicio.setFrecuencia(frecuenciasValores[frecuenciaIndex]);
            detalleServicio.setNivelObstruccion(nivelObstruccionIndex);
            detalleServicio.setNivelSuciedad(nivelSuciedadIndex);
            detalleServicio.setTipoServicio(filtroSeleccionadoId);
            // For units other than "C", text that is not a number throws NumberFormatException
            // here, and it is not caught.
            float cantidad = Float.parseFloat(cantidadMtsCuadrados.getText().toString());
            detalleServicio.setTiempoTotal(calcularTiempoTotalxServicio(cantidad));
            // Cost uses the unrounded quantity, while time uses the rounded one. Example: quantity
            // 13 at cost 50 is 650; with codes 10 and 20 it becomes 650 + 65 + 130 = 845.
            float costoTotal1 = cantidad * detalleServicio.getCosto();
            int codigo_obstruccion = Constants.nivelObstruccionCodigos.get(nivelObstruccionIndex);
            int codigo_suciedad = Constants.nivelSuciedadCodigos.get(nivelSuciedadIndex);
            float costoTotal2 = (codigo_obstruccion * costoTotal1) / 100;
            float costoTotal3 = (codigo_suciedad * costoTotal1) / 100;
            costoTotal1 = costoTotal1 + (costoTotal2 + costoTotal3);

            Show.logMessage("Costo Total Servicio: " + costoTotal1);
            detalleServicio.setCostoTotal(costoTotal1);

            // For unit "C", the quantity was already checked by isStringInt, so parseInt cannot
            // fail here.
            if (unidadMedida.equals("C")) {
                detalleServicio.setCantidadMetrosCuadrados(Integer.parseInt(cantidadMtsCuadrados.getText().toString()));
            } else {
                detalleServicio.setCantidadMetrosCuadrados(Float.parseFloat(cantidadMtsCuadrados.getText().toString()));
            }

            // The write must happen before the area rows are read below, so the new or edited row
            // is part of the totals.
            if (crearNuevo) {
                MyApplication.getWritableDatabase().insertServiciosAsignados(2, detalleServicio, areaId, false);
            } else {
                MyApplication.getWritableDatabase().updateDatosServicioAsignado(2, detalleServicio, servicioAsignadoId);
            }

            //Asignamos costo y tiempo por area
            float costoTotalxArea = 0;
            String tiempoTotalxArea = "";

            ArrayList<DetalleServicio> FullList;
            FullList = MyApplication.getWritableDatabase().readServAsignadosPorArea(2, areaId);

            for (DetalleServicio entry : FullList) {
                costoTotalxArea = costoTotalxArea + entry.getCostoTotal();
                // The time total starts as "", which calcularTiempoTotalxArea treats as zero. With
                // no rows, the area gets cost 0 and an empty time string.
                tiempoTotalxArea = calcularTiempoTotalxArea(tiempoTotalxArea, entry.getTiempoTotal());
            }

            MyApplication.getWritableDatabase().updateArea(1, costoTotalxArea, tiempoTotalxArea, areaId, false);

            return true;
        } else {
            Snackbar.make(mCoordinator, "Los campos no pueden quedar vacíos", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            Show.logMessage("Los campos no pueden quedar vacíos");
            return false;
        }
    }

    /**
     * Binds views and listeners and creates the connection detector. It must run before
     * cargarFiltroServicios, which uses mConnectionDetector, and before argument handling, which
     * writes to these views.
     */
    private void setupViews(View view) {
        mCoordinator = (CoordinatorLayout) view.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(getActivity());
        dialog = new SpotsDialog(getActivity(), R.style.Custom);
        filtros = (TextView) view.findViewById(R.id.filtros_servicio_para_area);
        filtros.setOnClickListener(this);
        servicios = (TextView) view.findViewById(R.id.servicio_para_area);
        servicios.setOnClickListener(this);
        cantidadMtsCuadrados = (EditText) view.findViewById(R.id.cantidad_mts_cuadrados);
        nivelObstruccion = (EditText) view.findViewById(R.id.nivel_obstruccion);
        nivelObstruccion.setOnClickListener(this);
        nivelSuciedad = (EditText) view.findViewById(R.id.nivel_suciedad);
        nivelSuciedad.setOnClickListener(this);
        asignarServicio = (Button) view.findViewById(R.id.asignar_servicio);
        asignarServicio.setOnClickListener(this);
        nombreArea = (TextView) view.findViewById(R.id.nombre_area);

        frecuencia = (EditText) view.findViewById(R.id.frecuencia_servicio);
        frecuencia.setOnClickListener(this);

        // Aligned with frecuenciasValores below, so choosing "Mensual" at index 4 stores "6".
        frecuenciasDescripciones = new String[]{"Anual", "Semestral", "Trimestral", "Bimestral", "Mensual",
                "Quincenal", "1 vez x Semana", "2 veces x Semana", "3 veces x Semana"};

        frecuenciasValores = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10"};
    }

    /**
     * Accepts only text that Integer.parseInt takes whole: "12" and "-3" pass, while "12.0", "", "
     * 12" and values beyond the int range fail.
     */
    public boolean isStringInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the matching picker dialog; the save button closes the screen
        // only when guardarServicio returns true.
        switch (v.getId()) {
            case R.id.servicio_para_area:
                Show.logMessage("Click en servicios");
                showServicesDialog(v);
                break;
            case R.id.nivel_obstruccion:
                Show.logMessage("Click en nivel de obstrucción");
                showNivelObstruccionDialog(v);
                break;
            case R.id.filtros_servicio_para_area:
                Show.logMessage("Click en filtros");
                showFiltrosServicesDialog(v);
                break;
            case R.id.frecuencia_servicio:
                Show.logMessage("Click en frecuencia");
                showFrecuenciaDialog(v);
                break;
            case R.id.nivel_suciedad:
                Show.logMessage("Click en nivel de suciedad");
                showNivelSuciedadDialog(v);
                break;
            case R.id.asignar_servicio:
                if (guardarServicio()) {
                    closeFragment();
                }
        }
    }


    public AsignarServicioFragment() {
        // Required empty public constructor
    }

    /**
     * Sets up the action bar and views, loads filters, then reads the arguments. In edit mode it
     * restores every selection from the stored assignment so an unchanged save writes the same
     * values back. Filters are loaded before the arguments are read because edit mode scans
     * filtrosArrayList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_asignar_servicio, container, false);
        activity = (AppCompatActivity) getActivity();
        final ActionBar mActionbar = activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Servicios Ocasionales");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface tfTitle = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Medium.otf");
        Typeface tfContent = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Condensed.otf");
        setupViews(v);
        cargarFiltroServicios();
        Bundle mBundle = this.getArguments();

        // Without arguments the fields keep their defaults, and the level fields get no initial
        // text.
        if (mBundle != null) {
            areaId = mBundle.getLong(ID_AREA);
            areaNombre = mBundle.getString(NOMBRE_AREA);
            tipoRelevamiento = mBundle.getString(TIPO_RELEVAMIENTO);
            crearNuevo = mBundle.getBoolean(CREAR_BOOLEAN);
            Show.logMessage("ID-NOMBRE del area para nuevo servicio: " + areaId + "-" + areaNombre + " / " + crearNuevo);
            activity.getSupportActionBar().setSubtitle("AREA: " + areaNombre);
            nombreArea.setText(areaNombre.toUpperCase());
            Show.logMessage("Tipo de relevamiento desde el formulario: " + tipoRelevamiento);
            // "2" hides the frequency field; guardarServicio then skips the frequency check
            // because the type is not "1".
            if (tipoRelevamiento.equals("2")) {
                Show.logMessage("Es tipo Ocasional");
                frecuencia.setVisibility(View.GONE);
            }
            // Edit mode: it reloads the stored assignment and copies its indexes, unit and
            // frequency into the fields used on save.
            if (!crearNuevo) {
                DetalleServicio mDetalleServicio;
                servicioAsignadoId = mBundle.getInt(ID);
                mDetalleServicio = MyApplication.getWritableDatabase().readDatosServicioAsignado(2, servicioAsignadoId);
                mDetalleServicio.print();
                String servicioName = mDetalleServicio.getNombre();
                cantidadMetros = mDetalleServicio.getCantidadMetrosCuadrados();
                nivelObstruccionIndex = mDetalleServicio.getNivelObstruccion();
                nivelSuciedadIndex = mDetalleServicio.getNivelSuciedad();
                unidadMedida = mDetalleServicio.getUnidadMedida();
                float costo = mDetalleServicio.getCosto();
                float costoTotal = mDetalleServicio.getCostoTotal();
                String tiempo = mDetalleServicio.getTiempo();
                String tiempoTotal = mDetalleServicio.getTiempoTotal();
                frecuenciaCodigo = mDetalleServicio.getFrecuencia();
                tipoServicio = mDetalleServicio.getTipoServicio();
                // Only the filter id is restored; cargarServicios is not called, so
                // nombreServicios stays null and the services dialog asks for a category until one
                // is picked again.
                filtroSeleccionadoId = tipoServicio;
                selectedServicioId = mDetalleServicio.getServicio_id();

                //Encontrar el servicio
                servicioElegido = MyApplication.getWritableDatabase().readServicioDisponible(3, mDetalleServicio.getServicio_id());
                Show.logMessage("Servicio elegido");
                servicioElegido.print();
                servicios.setText(servicioElegido.getNombre());

                Show.logMessage("Modo de edicion");
                Show.logMessage("Frecuencia: " + frecuenciaCodigo);

                cantidadMtsCuadrados.setText(String.valueOf(cantidadMetros));
                cantidadMtsCuadrados.setEnabled(true);
                cantidadMtsCuadrados.setAlpha(1);

                cantidadMtsCuadrados.setHintTextColor(Color.parseColor("#a02842"));

                // The stored index is shown as the code at that index, matching what the level
                // dialogs display.
                nivelObstruccion.setText(String.valueOf(Constants.nivelObstruccionCodigos.get(nivelObstruccionIndex)));
                nivelObstruccion.setEnabled(true);
                nivelObstruccion.setAlpha(1);
                nivelObstruccion.setHintTextColor(Color.parseColor("#a02842"));

                nivelSuciedad.setText(String.valueOf(Constants.nivelSuciedadCodigos.get(nivelSuciedadIndex)));
                nivelSuciedad.setEnabled(true);
                nivelSuciedad.setAlpha(1);
                nivelSuciedad.setHintTextColor(Color.parseColor("#a02842"));
                // The server can store the text "null" as well as a real null; both leave the
                // field empty and frecuenciaIndex at its default.
                if (frecuenciaCodigo != null && !frecuenciaCodigo.equals("null")) {
                    frecuencia.setText(String.valueOf(Constants.frecuenciaDescripcion.get(frecuenciaCodigo)));
                    // Maps the stored code back to its position, for example "6" gives 4. A code
                    // missing from frecuenciasValores gives -1.
                    frecuenciaIndex = java.util.Arrays.asList(frecuenciasValores).indexOf(frecuenciaCodigo);
                } else {
                    frecuencia.setText("");
                }
                frecuencia.setEnabled(true);
                frecuencia.setAlpha(1);
                frecuencia.setHintTextColor(Color.parseColor("#a02842"));

                // The filter label is restored only if the cached filter list contains the stored
                // id; otherwise it stays blank.
                if (!filtrosArrayList.isEmpty()) {


                    for (FiltroServicio entry : filtrosArrayList) {
                        if (entry.getFiltroId() == tipoServicio) {
                            filtroSeleccionadoId = entry.getFiltroId();
                            filtros.setText(entry.getNombre());
                            filtros.setEnabled(true);
                            filtros.setAlpha(1);
                            filtros.setHintTextColor(Color.parseColor("#a02842"));
                        }
                    }

                }


            } else {
                // A new assignment starts showing 0 for both levels, while the indexes remain at
                // their default of 0.
                nivelObstruccion.setText("0");
                nivelSuciedad.setText("0");
            }
        }


        return v;
    }


    /**
     * The position indexes the parallel filter arrays. The service list is then rebuilt for the
     * new filter, but the previously chosen service stays selected.
     */
    @Override
    public void onFiltroServicesDialogListClick(int position) {
        filtros.setText(String.valueOf(nombreFiltroServicios[position]));
        filtroSeleccionadoId = filtrosIds[position];
        cargarServicios();
    }

    /**
     * Reads the "datos" array and takes "id_servicio" and "nombre" from each element as a filter
     * id and name. It rebuilds both arrays and stores each filter so later screens read it from
     * the cache. On a JSON error the trace is printed and the arrays may be only partly filled.
     */
    @Override
    public void onFiltrosLoaded(JSONObject object) {
        if (Parser.parseSuccessJSON(object)) {
            try {
                JSONArray mJSONArray = object.getJSONArray("datos");
                Show.logMessage("Filtros de los servicios: " + mJSONArray);
                int size = mJSONArray.length();
                nombreFiltroServicios = new String[size];
                filtrosIds = new int[size];
                for (int i = 0; i < size; i++) {
                    filtrosIds[i] = mJSONArray.getJSONObject(i).getInt("id_servicio");
                    nombreFiltroServicios[i] = mJSONArray.getJSONObject(i).getString("nombre");
                    FiltroServicio mFiltroServicio = new FiltroServicio(); //Lo transformamos en un objeto FiltroServicio para almacenarlo
                    mFiltroServicio.setNombre(nombreFiltroServicios[i]);
                    mFiltroServicio.setFiltroId(filtrosIds[i]);
                    MyApplication.getWritableDatabase().insertFiltroServicios(6, mFiltroServicio, false);
                }
                Show.logMessage("Cantidad de filtros insertados: " + MyApplication.
                        getWritableDatabase().
                        readFiltrosServicios
                                (6).size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Show.showToastLong(getActivity(), "Error al recuperar los servicios.");
        }


    }

    /**
     * The position indexes both frequency arrays, so frecuenciaIndex later selects the matching
     * stored value.
     */
    @Override
    public void onFrecuenciaDialogListClick(int position) {
        frecuencia.setText(frecuenciasDescripciones[position]);
        frecuenciaIndex = position;
    }

    /**
     * position is kept as the index into Constants for the calculations; valor is only displayed.
     */
    @Override
    public void onNivelesObstruccionDialogListClick(int position, int valor) {
        nivelObstruccionIndex = position;
        nivelObstruccion.setText(String.valueOf(valor));
    }


    @Override
    public void onNivelesSuciedadDialogListClick(int position, int valor) {
        nivelSuciedadIndex = position;
        nivelSuciedad.setText(String.valueOf(valor));
    }

    /**
     * The position indexes the parallel service lists. The full service is then reread from the
     * database to get its time, cost and unit, and the dependent inputs are enabled.
     */
    @Override
    public void onServicesDialogListClick(int position) {
        servicios.setText(nombreServicios.get(position));
        cantidadMtsCuadrados.setEnabled(true);
        cantidadMtsCuadrados.setAlpha(1);
        cantidadMtsCuadrados.setHintTextColor(Color.parseColor("#a02842"));
        nivelObstruccion.setEnabled(true);
        nivelObstruccion.setAlpha(1);
        nivelObstruccion.setHintTextColor(Color.parseColor("#a02842"));
        nivelSuciedad.setEnabled(true);
        nivelSuciedad.setAlpha(1);
        nivelSuciedad.setHintTextColor(Color.parseColor("#a02842"));
        frecuencia.setEnabled(true);
        frecuencia.setAlpha(1);
        frecuencia.setHintTextColor(Color.parseColor("#a02842"));
        selectedServicioId = idServicios.get(position);
        servicioElegido = MyApplication.getWritableDatabase().readServicioDisponible(3, selectedServicioId);
        Show.logMessage("Tiempo del servicio elegido al hacer click: " + servicioElegido.getTiempo());

        unidadMedida = servicioElegido.getUnidadMedida();
    }


    /**
     * Stores each service from the "datos" array, including cost (read as an int), time, unit, and
     * filter as text. The lists are first filled unfiltered, then cargarServicios replaces them
     * with only the services of the current filter read back from the database.
     */
    @Override
    public void onServicesLoaded(JSONObject object) {
        String nombre;
        if (Parser.parseSuccessJSON(object)) {
            try {
                JSONArray mJSONArray = object.getJSONArray("datos");
                Show.logMessage("Servicios: " + mJSONArray);
                int size = mJSONArray.length();
                nombreServicios = new ArrayList<String>();
                idServicios = new ArrayList<Integer>();
                for (int i = 0; i < size; i++) {
                    nombre = mJSONArray.getJSONObject(i).getString("nombre");
                    int servicio_id = mJSONArray.getJSONObject(i).getInt("id_servicio");
                    idServicios.add(servicio_id);
                    nombreServicios.add(nombre);

                    Servicio mServicio = new Servicio(); //Lo transformamos en un objeto Servicio para almacenarlo
                    mServicio.setNombre(nombre);
                    mServicio.setServicioId(servicio_id);
                    //Extraemos los campos restantes del servicio

                    int costo = mJSONArray.getJSONObject(i).getInt("costo");
                    mServicio.setCosto(costo);
                    String tiempo = mJSONArray.getJSONObject(i).getString("tiempo");
                    mServicio.setTiempo(tiempo);
                    String unidadMedida = mJSONArray.getJSONObject(i).getString("unidad_medida");
                    mServicio.setUnidadMedida(unidadMedida);
                    String tipo_servicio = mJSONArray.getJSONObject(i).getString("tipo_servicio");
                    mServicio.setFiltroServicio(tipo_servicio);
                    String detalle_servicio = mJSONArray.getJSONObject(i).getString("detalle_servicio");
                    mServicio.setDescripcion(detalle_servicio);
                    Show.logMessage("Servicio a insertar a la BD");
                    mServicio.print();
                    MyApplication.getWritableDatabase().insertServicios(3, mServicio, false);
                }

                cargarServicios();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Show.showToastLong(getActivity(), "Error al recuperar los servicios.");
        }
    }

    /**
     * Passes the current filter names, which are null if filters have not loaded yet.
     */
    public void showFiltrosServicesDialog(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FiltrosServiciosDisponiblesDialogFragment mDialogFragment = FiltrosServiciosDisponiblesDialogFragment.newInstance(this, nombreFiltroServicios);
        mDialogFragment.show(fragmentManager, "dialog");
    }

    public void showFrecuenciaDialog(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FrecuenciaDialogFragment mDialogFragment = FrecuenciaDialogFragment.newInstance(this, frecuenciasDescripciones);
        mDialogFragment.show(fragmentManager, "dialog");
    }

    public void showNivelObstruccionDialog(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        NivelesObstruccionDialogFragment mDialogFragment = NivelesObstruccionDialogFragment.newInstance(this);
        mDialogFragment.show(fragmentManager, "dialog");
    }

    public void showNivelSuciedadDialog(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        NivelesSuciedadDialogFragment mDialogFragment = NivelesSuciedadDialogFragment.newInstance(this);
        mDialogFragment.show(fragmentManager, "dialog");
    }

    /**
     * null means no filter has been chosen or services have not loaded; an empty list means the
     * chosen category has no services.
     */
    public void showServicesDialog(View view) {
        if (nombreServicios == null) {
            Snackbar.make(mCoordinator, "Se debe elegir una categoría antes de elegir un servicio", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        } else if (nombreServicios.size() > 0) {
            FragmentManager fragmentManager = getChildFragmentManager();
            ServiciosDisponiblesDialogFragment mDialogFragment = ServiciosDisponiblesDialogFragment.newInstance(this, nombreServicios);
            mDialogFragment.show(fragmentManager, "dialog");
        } else {
            Snackbar.make(mCoordinator, "No existen servicios con esta categoría", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    /**
     * Its body is empty, so tapping the snackbar action only dismisses the snackbar, which
     * Snackbar does by default after an action click.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

}
