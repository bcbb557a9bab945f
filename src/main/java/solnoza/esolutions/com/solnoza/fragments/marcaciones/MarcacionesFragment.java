/*
 * Lets the user record an entry or exit at a nearby place, using the device position to decide
 * which places are nearby. On start and resume, obtenerPosicion checks permissions and
 * startLocation begins SmartLocation position and activity updates. Each position fix goes to
 * showLocation, which either downloads places through TaskTestInternetConnection and then
 * TaskLugares (onLugaresLoaded stores them in the local database) or reuses the stored ones.
 * calcularDistancia then keeps the places within Constants.RANGO_POSICION in placeList, which the
 * adapter shows. Tapping a place enables the entry and exit buttons, and a confirmed dialog sends
 * TaskMarcaciones, whose reply reaches onMarcacionesLoaded; executeTask decides which task runs
 * once connectivity is known.
 */
package solnoza.esolutions.com.solnoza.fragments.marcaciones;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.DetectedActivity;
import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.DividerItemDecoration;
import solnoza.esolutions.com.solnoza.adapters.LugaresAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.broadcastreceiver.ConnectivityReceiver;
import solnoza.esolutions.com.solnoza.callbacks.CustomClickListener;
import solnoza.esolutions.com.solnoza.callbacks.LugaresListener;
import solnoza.esolutions.com.solnoza.callbacks.MarcacionesListener;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.extras.Constants;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.models.Lugar;
import solnoza.esolutions.com.solnoza.task.TaskLugares;
import solnoza.esolutions.com.solnoza.task.TaskMarcaciones;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import io.nlopez.smartlocation.OnActivityUpdatedListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the listener for the two server tasks, the connectivity check, its own
 * buttons and swipe gesture, the list items, and the SmartLocation position and activity streams,
 * so all of these callbacks share the fields below.
 */
@SuppressWarnings("FieldCanBeLocal")
public class MarcacionesFragment extends Fragment implements
        LugaresListener,
        MarcacionesListener,
        CustomClickListener,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        TestInternetListener,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnLocationUpdatedListener,
        OnActivityUpdatedListener {

    /**
     * The bound views below are injected by ButterKnife.bind in onCreateView, so they are unset
     * before that call and cannot be used from onAttach or onCreate.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_marcaciones)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.get_position)
    ImageButton mGetPositionButton;
    /**
     * The entry and exit buttons are disabled and dimmed by notificarCambioLugar, and
     * onItemClickListener enables them again once a place is picked.
     */
    @BindView(R.id.entrada)
    Button entrada;
    @BindView(R.id.salida)
    Button salida;
    @BindView(R.id.refresh_lugares)
    ImageView refreshLugares;
    @BindView(R.id.contenedor_botones)
    LinearLayout contenedorBotones;
    /**
     * Shown by showAlert(true) in place of the list and buttons when there is no nearby place or
     * an error occurs.
     */
    @BindView(R.id.ningun_lugar)
    LinearLayout sinLugar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.activity_text)
    TextView activityText;
    @BindView(R.id.tipo_marcacion)
    TextView tipoMarcacionTextView;

    /**
     * Read from preferences in onActivityCreated, defaulting to "" when absent, and sent with
     * every marcación.
     */
    private String cedula = "";
    private String telefono = "";
    /**
     * "N" for normal or "S" for specialized services, switched from the options menu and sent to
     * both server tasks.
     */
    private String tipoDeMarcacion = "N";
    /**
     * Set just before each TaskTestInternetConnection run so that onResultTestInternetLoaded knows
     * whether to fetch places or send a marcación; the value is kept until the next request
     * overwrites it.
     */
    private int executeTask = 0; // 0: Ninguna . 1: Get Lugares. 2: Marcar.

    /**
     * Stay 0.0 until a fix or a cached location arrives, and are sent as they stand to TaskLugares
     * and TaskMarcaciones.
     */
    private double latitudActual;
    private double longitudActual;
    /**
     * Set only in onItemClickListener, so they keep the last chosen place even after placeList is
     * rebuilt.
     */
    private String nombreLugarElegido;
    private String idLugarElegido;
    /**
     * "HE" for entry or "HS" for exit, set in onClick before open; open and showMarcacionExitosa
     * treat any value other than "HS" as an entry.
     */
    private String accion;

    /**
     * Raised by user gestures and consumed, then reset, by showLocation or showLast.
     */
    private boolean onRefresh = false;
    private boolean onGetPosition = false;

    /**
     * Kept so onPause can dismiss a confirmation dialog that is still open.
     */
    private AlertDialog alertDialog;
    /**
     * The request codes passed to requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_ID = 1001;
    private static final int ACTIVITY_RECOGNITION_PERMISSION_ID = 1002;

    private AppCompatActivity activity;
    private LugaresAdapter mAdapter;
    /**
     * A new provider is created by each startLocation; onActivityResult forwards results to it so
     * it receives the answer to the location-settings check it requests.
     */
    private LocationGooglePlayServicesProvider provider;

    /**
     * The list instance created in setupViews is handed to the adapter, and calcularDistancia
     * clears and refills it in place; the menu handlers assign a fresh list, which the adapter
     * receives only when cargarVista passes it through updateLugares.
     */
    private List<Lugar> placeList;

    /**
     * Solicitar permisos.
     */
    private void obtenerPosicion() {
        // Getting permission on API 29
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            // Activity recognition is requested on Android 10 and later, but the flow continues
            // whether or not it is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, ACTIVITY_RECOGNITION_PERMISSION_ID);
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location, the request is shown and the fragment leaves the back stack,
            // so tracking starts only when the permission is already held.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_ID);
            closeFragment();
            return;
        }
        startLocation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException; the
        // reference is used throughout for the action bar, preferences, snackbars and the fragment
        // manager.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_marcaciones, container, false);
        // Views must be bound before setupViews, which wires listeners and the adapter onto them.
        ButterKnife.bind(this, rootView);
        activity.getSupportActionBar();
        activity.getSupportActionBar().setTitle("Marcaciones");
        activity.getSupportActionBar().setSubtitle("");
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume calls obtenerPosicion as well, so tracking is restarted each time the fragment
        // comes back to the foreground.
        obtenerPosicion();
        cedula = MyApplication.readFromPreferences(activity, "cedula", "");
        telefono = MyApplication.readFromPreferences(activity, "telefono", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the provider react to the result of the location-settings prompt it may
        // have opened.
        if (provider != null)
            provider.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which provides the two marcación types.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_marcaciones, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.marcacion_normal:
                // Changing the marcación type empties the list and the stored places, and fetches
                // the position again, because the places depend on tipoDeMarcacion ("N" or "S").
                // Both values are sent to TaskLugares and TaskMarcaciones.
                tipoMarcacionTextView.setText("Marcación Normal");
                tipoDeMarcacion = "N";
                placeList = new ArrayList<>();
                MyApplication.getWritableDatabase().deleteLugares();
                notificarCambioLugar();
                onGetPosition = true;
                obtenerPosicion();
                return true;
            case R.id.marcacion_serv_especializados:
                tipoMarcacionTextView.setText("Servicios Especializados");
                tipoDeMarcacion = "S";
                placeList = new ArrayList<>();
                MyApplication.getWritableDatabase().deleteLugares();
                notificarCambioLugar();
                onGetPosition = true;
                obtenerPosicion();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Cerrar fragment.
     */
    public void closeFragment() {
        // Pops the top entry of the activity's back stack; used when the location permission is
        // missing.
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Calcular distancia una vez actualizada la posicion.
     * @param location Ubicación actual.
     */
    private void showLocation(Location location) {
        // We are reverse geocoding only if Geocoder.isPresent() == true
        // and since a Geocoder implementation may not be provided on the device.
        if (location != null && Geocoder.isPresent()) {
            latitudActual = location.getLatitude();
            longitudActual = location.getLongitude();
            // With a Spanish default locale, latitude 1.5 and longitude -78.25 give "Latitud
            // 1,500000, Longitud -78,250000", since the locale also chooses the decimal separator.
            String textCoord = String.format(Locale.getDefault(), "Latitud %.6f, Longitud %.6f", latitudActual, longitudActual);
            locationText.setText(textCoord);
            // A pull-to-refresh, a tap on the position or refresh buttons or a change of type
            // forces a fresh download of places. Otherwise the local table is used, unless it is
            // empty. Both flags are reset here, so only the next fix after the gesture goes to
            // the network.
            if(onRefresh || onGetPosition){
                recuperarLugares();
                onRefresh = false;
                onGetPosition = false;
            }else{
                cargarLugares();
            }
            // The reverse-geocoding callback replaces the coordinate text with the coordinates
            // plus the first address found, via showAddress.
            SmartLocation.with(activity).geocoding().reverse(location, (originalLocation, results) -> showAddress(textCoord, originalLocation, results));
        } else {
            // Reached both for a null location and when no Geocoder is present; in either case the
            // stored coordinates keep their previous values.
            locationText.setText("Imposible encontrar ubicación");
        }
    }

    /**
     * Mostrar direccion concreta.
     * @param text Texto a mostrar.
     * @param location Ubicación.
     * @param results Listado de direcciones.
     */
    private void showAddress(String text, Location location, List results) {
        // Empty results leave the coordinate text from showLocation in place.
        if (!results.isEmpty()) {
            Address address = (Address) results.get(0);
            StringBuilder sb = new StringBuilder(text);
            sb.append("\nDirección: ");
            List<String> addressElements = new ArrayList<>();
            // Address lines run from 0 up to and including getMaxAddressLineIndex, so lines "A"
            // and "B" produce "\nDirección: A, B"; a maximum index of -1 adds no lines.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressElements.add(address.getAddressLine(i));
            }

            sb.append(TextUtils.join(", ", addressElements));

            String result = sb.toString();
            locationText.setText(result);
        }
    }

    /**
     * Calcular lugares cercanos.
     */
    private void calcularDistancia(){
        List<Lugar> lugares;
        // Every stored place is read and checked, whatever the marcación type, so only the stored
        // table decides which places are candidates.
        lugares = MyApplication.getWritableDatabase().readLugares();
        // When the table is empty, placeList is not cleared, and cargarVista decides from whatever
        // it already holds.
        if(lugares.size() > 0){
            placeList.clear();
            for (int i = 0; i < lugares.size(); i++) {
                // The provider name passed to Location is not used by distanceTo; only the
                // coordinates matter.
                Location origen = new Location("");
                origen.setLatitude(latitudActual);
                origen.setLongitude(longitudActual);
                Location destino = new Location("");
                destino.setLatitude(lugares.get(i).getLatitude());
                destino.setLongitude(lugares.get(i).getLongitude());
                // distanceTo returns metres, so a place is kept when its straight-line distance
                // from the current position is no greater than Constants.RANGO_POSICION metres.
                if (origen.distanceTo(destino) <= Constants.RANGO_POSICION) {
                    placeList.add(lugares.get(i));
                }
            }
        }
        cargarVista();
    }

    /**
     * Recuperar lugares.
     */
    private void recuperarLugares(){
        // Places are fetched only after the connectivity check; with no connection,
        // onResultTestInternetLoaded falls back to the stored table.
        executeTask = 1;
        new TaskTestInternetConnection(this).execute();
    }

    /**
     * Cargar lugares.
     */
    private void cargarLugares(){
        // Goes to the network only when the local table is empty, so stored places are reused
        // across position fixes until a gesture or type change forces a download.
        if(MyApplication.getWritableDatabase().readLugares().isEmpty()){
            recuperarLugares();
        }else{
            calcularDistancia();
        }
    }

    /**
     * Enviar marcación.
     */
    private void sendMarcaciones(){
        // Same connectivity round trip as recuperarLugares, but executeTask 2 makes the result
        // handler send TaskMarcaciones instead.
        executeTask = 2;
        new TaskTestInternetConnection(this).execute();
    }

    /**
     * Inicializando vistas.
     * @param view Vista.
     */
    private void setupViews(View view) {
        placeList = new ArrayList<>();
        mGetPositionButton.setOnClickListener(this);
        entrada.setOnClickListener(this);
        salida.setOnClickListener(this);
        refreshLugares.setOnClickListener(this);

        // createFromAsset throws at runtime if these font files are missing from the assets.
        final Typeface fontCondensed = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Condensed.otf");
        final Typeface fontMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Medium.otf");
        salida.setTypeface(fontCondensed);
        entrada.setTypeface(fontCondensed);

        tipoMarcacionTextView.setTypeface(fontMedium);
        // Recycler View
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LugaresAdapter(placeList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));

        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // A pull gesture calls onRefresh, which forces the next fix to download places.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * Obtener Lugares Sucursales listener.
     * @param response JSON.
     */
    @Override
    public void onLugaresLoaded(JSONObject response) {
        // The spinner is hidden first so it disappears on both the success and failure paths.
        progressBar.setVisibility(View.INVISIBLE);

        if(Parser.parseSuccessJSON(response)){
            try {
                // Each element of "datos" needs "latitud", "longitud", "nombre" and "id_lugar";
                // latitude and longitude arrive as strings and are parsed to double.
                final JSONArray jsonArray = response.getJSONArray("datos");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        final double latitud = Double.parseDouble(jsonArray.getJSONObject(i).getString("latitud"));
                        final double longitud = Double.parseDouble(jsonArray.getJSONObject(i).getString("longitud"));
                        final String name = jsonArray.getJSONObject(i).getString("nombre");
                        final String id = jsonArray.getJSONObject(i).getString("id_lugar");
                        Lugar lugar = new Lugar(id,
                                name,
                                latitud,
                                longitud);
                        // Places are added to the local table without clearing it here; the table
                        // is emptied only by the options-menu handlers.
                        MyApplication.getWritableDatabase().insertLugar(lugar);
                    }catch (NumberFormatException e) {
                        // An item whose coordinates are not numeric is skipped and the loop
                        // continues with the next one.
                        jsonArray.getJSONObject(i).getString("nombre");
                    }
                }
                // A JSONException from any item jumps to the catch below, so the remaining items
                // and this distance step are skipped.
                calcularDistancia();
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            showAlert(true);
        }
    }

    /**
     * Obtener marcaciones.
     * @param response JSON.
     */
    @Override
    public void onMarcacionesLoaded(JSONObject response){
        // Restores the list and buttons and stops the spinners before either outcome is shown.
        showAlert(false);
        if(Parser.parseSuccessJSON(response)){
            try {
                String fecha = "";
                String hora = "";
                if (response.has("datos")){
                    JSONObject datos = response.getJSONObject("datos");
                    // Date and time are read only when both keys exist; otherwise empty strings
                    // reach the success dialog.
                    if (datos.has("fecha") && datos.has("hora")){
                        fecha = datos.getString("fecha");
                        hora = datos.getString("hora");
                    }
                }
                showMarcacionExitosa(fecha,hora);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            if (response != null && isAdded()){
                String debug = "Error no reconocido ";
                try {
                    JSONArray array = response.getJSONArray("errores");
                    // The first entry of "errores" is shown; if the array is missing or empty, the
                    // exception message is shown instead.
                    debug = array.getString(0);
                } catch (JSONException e) {
                    debug = e.getMessage();
                    e.printStackTrace();
                }
                // isAdded guards getString, which needs the fragment attached to an activity; the
                // snackbar stays until dismissed.
                Snackbar.make(activity.findViewById(android.R.id.content),debug+"", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }else if (isAdded()) {
                Snackbar.make(activity.findViewById(android.R.id.content),"Error no reconocido ", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
            }
        }
    }

    @Override
    public void onPause() {
        progressBar.setVisibility(View.INVISIBLE);
        // Position and activity updates run only while the fragment is resumed; onResume starts
        // them again through obtenerPosicion.
        stopLocation();
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
        if (alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Only the flag and a new tracking start happen here; the download happens when the next
        // fix reaches showLocation.
        onRefresh = true;
        startLocation();
    }

    /**
     * Snackbar listener.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        // Empty bodies suffice, because tapping a Snackbar action dismisses it.
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Snackbar listener.
     */
    private View.OnClickListener mSnackbarClickListenerSuccess = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        obtenerPosicion();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
        // Register connection status listener
        MyApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Click listener de items RecyclerView.
     * @param view Vista.
     * @param position Posición.
     */
    @Override
    public void onItemClickListener(View view, int position) {
        // Only negative positions are rejected here, so callers must pass an index below
        // placeList.size().
        if (!placeList.isEmpty() && position >= 0){
            // The adapter is told which row is selected and redrawn so the highlight follows the
            // tap.
            mAdapter.setSelectedPlace(position);
            mAdapter.notifyDataSetChanged();
            if (!placeList.isEmpty()){
                idLugarElegido = placeList.get(position).getId();
                nombreLugarElegido = placeList.get(position).getName();
                entrada.setEnabled(true);
                salida.setEnabled(true);
                entrada.setAlpha((float) 1);
                salida.setAlpha((float) 1);
            }
        }
    }

    /**
     * Click listener.
     * @param v View.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_position:
            case R.id.refresh_lugares:
                // Both buttons take the same path: the flag makes the next fix download places.
                onGetPosition = true;
                startLocation();
                break;
            case R.id.entrada:
                // accion must be set before open, because the dialog text and the later marcación
                // read it.
                accion = "HE";
                open();
                break;
            case R.id.salida:
                accion = "HS";
                open();
                break;
            default: break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_ID || requestCode == ACTIVITY_RECOGNITION_PERMISSION_ID) {
            // Each request asks for one permission, so only the first result is checked; a grant
            // of either permission restarts obtenerPosicion.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                obtenerPosicion();
            }
        }
    }

    /**
     * Actualizar anuncio ubicación más reciente.
     * @param location Localización.
     */
    @Override
    public void onLocationUpdated(Location location) {
        // Called for every fix from the stream opened in startLocation, so each fix filters the
        // places again.
        showLocation(location);
    }

    /**
     * Actualizar actividad más reciente.
     * @param detectedActivity Reciente actividad.
     */
    @Override
    public void onActivityUpdated(DetectedActivity detectedActivity) {
        showActivity(detectedActivity);
    }

    @Override
    public void notificarCambioLugar() {
        // Disabled and dimmed to alpha 0.2 until onItemClickListener restores alpha 1 for a newly
        // picked place.
        entrada.setEnabled(false);
        salida.setEnabled(false);
        entrada.setAlpha((float) 0.2);
        salida.setAlpha((float) 0.2);
    }

    /**
     * Obtener actividad actualizada.
     * @param detectedActivity Posible actividad actualizada.
     * @return String Nombre de Actividad actualizada.
     */
    private String getNameFromType(DetectedActivity detectedActivity) {
        // Types not listed, such as WALKING, RUNNING and UNKNOWN, fall to "desconocido".
        switch (detectedActivity.getType()) {
            case DetectedActivity.IN_VEHICLE:
                return "en vehiculo";
            case DetectedActivity.ON_BICYCLE:
                return "en biciclete";
            case DetectedActivity.ON_FOOT:
                return "a pie";
            case DetectedActivity.TILTING:
                return "inclinado";
            case DetectedActivity.STILL:
                return "quieto";
            default:
                return "desconocido";
        }
    }

    /**
     * Mostrar actividad actualizada.
     * @param detectedActivity Posible actividad actualizada.
     */
    private void showActivity(DetectedActivity detectedActivity) {
        if (detectedActivity != null) {
            // STILL with confidence 80 is shown as: Usted se encuentra "quieto" con 80% de
            // confianza; the %% in the format gives a literal percent sign.
            activityText.setText(
                    String.format(Locale.getDefault(), "Usted se encuentra \"%s\" con %d%% de confianza.",
                            getNameFromType(detectedActivity),
                            detectedActivity.getConfidence())
            );
        } else {
            activityText.setText("No se puede obtener actividad");
        }
    }

    /**
     * Iniciar lugares cercanos.
     */
    private void cargarVista() {
        // Re-enables the swipe gesture, which onPause disables.
        mSwipeRefreshLayout.setEnabled(true);
        if (placeList.isEmpty()) {
            showAlert(true);
        } else {
            showAlert(false);
            // The adapter receives the current list, which matters after a menu handler has
            // replaced placeList with a new instance.
            mAdapter.updateLugares(placeList);
        }
    }

    /**
     * Comenzar reconocimiento de localización y actividad screen.
     */
    private void startLocation() {
        Snackbar.make(activity.findViewById(android.R.id.content),"Actualizando posición...", Snackbar.LENGTH_SHORT).show();
        provider = new LocationGooglePlayServicesProvider();
        // Settings checking may open a system prompt, whose answer comes back through
        // onActivityResult to this provider.
        provider.setCheckLocationSettings(true);

        SmartLocation smartLocation = new SmartLocation.Builder(activity).logging(true).build();

        // NAVIGATION parameters are used for continuous updates, each delivered to
        // onLocationUpdated; activity updates go to onActivityUpdated.
        smartLocation.location(provider)
                .config(LocationParams.NAVIGATION)
                .start(this);

        smartLocation.activity().start(this);
    }

    /**
     * Cargar ubicación actual resultante del caché.
     */
    private void showLast() {
        // Uses SmartLocation's last stored position rather than waiting for a new fix.
        Location lastLocation = SmartLocation.with(activity).location().getLastLocation();
        if (lastLocation != null) {
            latitudActual = lastLocation.getLatitude();
            longitudActual = lastLocation.getLongitude();
            locationText.setText(String.format(Locale.getDefault(), "[Desde Cache] Latitud %.6f, Longitud %.6f", latitudActual, longitudActual));
            // Same flag logic as showLocation: without a pending gesture stored places are used,
            // otherwise places are downloaded and both flags are reset.
            if (!onRefresh && !onGetPosition) {
                cargarLugares();
            } else {
                recuperarLugares();
                onRefresh = false;
                onGetPosition = false;
            }
        }

        DetectedActivity detectedActivity = SmartLocation.with(activity).activity().getLastActivity();
        if (detectedActivity != null) {
            activityText.setText(
                    String.format(Locale.getDefault(), "[Desde Cache] Su actividad actual es %s con %d%% confianza",
                            getNameFromType(detectedActivity),
                            detectedActivity.getConfidence())
            );
        }
    }

    /**
     * Mostrar error.
     * @param isError true false.
     */
    private void showAlert(boolean isError){
        // Both branches hide the progress bar and stop the swipe spinner, so callers need not do
        // so.
        progressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        if (isError) {
            tipoMarcacionTextView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            contenedorBotones.setVisibility(View.INVISIBLE);
            sinLugar.setVisibility(View.VISIBLE);
        } else {
            tipoMarcacionTextView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            contenedorBotones.setVisibility(View.VISIBLE);
            sinLugar.setVisibility(View.GONE);
        }
    }

    /**
     * Parar proceso de captación de ubicación y actividad.
     */
    private void stopLocation() {
        // Stops position, activity and geocoding updates and overwrites both status texts.
        SmartLocation.with(activity).location().stop();
        locationText.setText("Reconocimiento de ubicación parada!");
        SmartLocation.with(activity).activity().stop();
        activityText.setText("Reconocimiento de actividad parada!");
        SmartLocation.with(activity).geocoding().stop();
    }

    @Override
    public void onResultTestInternetLoaded(boolean isConnected) {
        /* Fecha y hora actuales como texto */
        Calendar c = Calendar.getInstance();
        // dd/MM/yyyy and 24-hour HH:mm:ss, so 2:07:09 PM becomes "14:07:09"; the device clock
        // supplies the date and time sent with the marcación.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dfTime = new SimpleDateFormat("HH:mm:ss");
        String fecha = df.format(c.getTime());
        String hora = dfTime.format(c.getTime());

        if (isConnected) {
            // executeTask 1 fetches places for the current type and position; executeTask 2 sends
            // the marcación with the chosen place and action.
            if (executeTask == 1) {
                new TaskLugares(activity, this, tipoDeMarcacion, latitudActual, longitudActual).execute();
            } else if (executeTask == 2) {
                new TaskMarcaciones(activity,
                        this,
                        cedula,
                        telefono,
                        latitudActual,
                        longitudActual,
                        accion,
                        idLugarElegido,
                        tipoDeMarcacion,
                        fecha,
                        hora
                ).execute();
            }
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            if (executeTask == 1) {
                // Offline, stored places are still filtered if any exist; only an empty table
                // shows the no-place view and a lasting snackbar.
                if(MyApplication.getWritableDatabase().readLugares().isEmpty() && isAdded()){
                    showAlert(true);
                    Snackbar.make(activity.findViewById(android.R.id.content),"No hay conexion a internet. Imposible obtener lugares.", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
                }else{
                    calcularDistancia();
                }
            } else if (executeTask == 2) {
                // Offline marcaciones are not queued; the user must repeat the action once
                // connected.
                Toast.makeText(activity, "Imposible marcar sin conexión a Internet.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {}

    public void open(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // With accion "HS" and a place named "Bodega", the message reads "¿Está seguro de marcar
        // SALIDA en: Bodega?".
        builder.setMessage("¿Está seguro de marcar " + (accion.equals("HS") ? "SALIDA" : "ENTRADA") + " en: " + nombreLugarElegido + "?");

        builder.setPositiveButton("MARCAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress bar stays visible until onMarcacionesLoaded or the offline branch
                // of onResultTestInternetLoaded hides it.
                progressBar.setVisibility(View.VISIBLE);
                sendMarcaciones();
            }
        });
        // The cancel button only closes the dialog, sending nothing.
        builder.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        // Building and showing happen only while attached, as the dialog needs a live context.
        if (isAdded()){
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Menú de Marcación exitosa.
     * @param fecha Fecha.
     * @param hora Hora.
     */
    private void showMarcacionExitosa(String fecha, String hora){
        if (isAdded()){
            FragmentManager ft2 = activity.getSupportFragmentManager();
            FragmentTransaction transaction2 = ft2.beginTransaction();
            // The label passed is "Salida" for "HS" and "Entrada" otherwise, with the server's
            // date and time or empty strings.
            Fragment dialog2 = MarcacionDialogFragment.newInstance((accion.equals("HS") ? "Salida" : "Entrada"), nombreLugarElegido, fecha, hora);
            transaction2.add(dialog2, "marcacionDialog");
            // The dialog fragment is added without a container under the tag "marcacionDialog";
            // commitAllowingStateLoss avoids an exception if state was already saved, at the cost
            // of the transaction possibly being lost.
            transaction2.commitAllowingStateLoss();
        }
    }
}
