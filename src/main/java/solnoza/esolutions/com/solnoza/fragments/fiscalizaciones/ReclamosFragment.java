/*
 * Shows the reclamos of one contract, read from the fragment arguments under "contrato", together
 * with the latest satisfaction survey result, and hosts the contract's fiscalization menu.
 * onCreateView reads the contract and builds the views. onActivityCreated then fills the list from
 * the local database or the web service and requests the survey, and the async tasks report back
 * through the listener callbacks implemented here. Location updates started by onResume, onRefresh
 * or the menu arrive in onLocationUpdated; when the iniciarFiscalizacion flag is set, the fix
 * decides whether a new fiscalization may start. Pending fiscalizations are sent only after an
 * internet test task reports a connection.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ReclamosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ReclamosListener;
import solnoza.esolutions.com.solnoza.callbacks.SatisfaccionListener;
import solnoza.esolutions.com.solnoza.callbacks.SincronizarFiscalizacionListener;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.models.Reclamo;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskReclamos;
import solnoza.esolutions.com.solnoza.task.TaskSatisfaccion;
import solnoza.esolutions.com.solnoza.task.TaskSincronizarFiscalizacion;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReclamosFragment extends Fragment implements ReclamosListener, SatisfaccionListener,
        SwipeRefreshLayout.OnRefreshListener, UbicacionListener, TestInternetListener, SincronizarFiscalizacionListener, OnLocationUpdatedListener {

    private static final String TAG = "ReclamosFragment";

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only reacts to results
     * that carry it.
     */
    private static final int LOCATION_PERMISSION_ID = 1001;

    /**
     * Bundle key shared by this fragment and by every fragment it opens, so each of them receives
     * the contract under the same name.
     */
    private static String CONTRATO = "contrato";
    /**
     * Contract identifier read from the arguments in onCreateView; it keys every database read,
     * web service task and fragment argument below.
     */
    private String contrato = "";

    // Widgets.
    private RecyclerView mRecyclerView;
    private ReclamosAdapter mAdapter;
    private RelativeLayout mContainer;
    private LinearLayout mSinReclamos;
    private ConnectionDetector mConnectionDetector;
    private ProgressBar progressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Host activity captured in onCreateView and cast to AppCompatActivity; it is used for the
     * toolbar, fragment transactions, tasks and location.
     */
    private AppCompatActivity activity;

    /**
     * Provider created anew by each startLocation call and kept so that onActivityResult can
     * forward the result of the location-settings check it requests.
     */
    private LocationGooglePlayServicesProvider provider;

    /**
     * List handed to the adapter in setupViews; cargarReclamos replaces it with the database list,
     * and onReclamosLoaded clears and refills it before calling updateReclamos.
     */
    private ArrayList<Reclamo> results;

    /**
     * Filled by onSatisfaccionLoaded with either the survey result or the first error message
     * returned by the service.
     */
    private TextView resultadoEncuestaSatisfaccion;
    private TextView fechaEncuestaSatisfaccion;

    /**
     * Lee los reclamos del contrato desde la base de datos; si no hay, los pide al WS.
     */
    private void cargarReclamos() {

        // Obtenemos los reclamos del contrato.
        results = MyApplication.getWritableDatabase().readReclamosFiscalizacion(13, contrato);

        // An empty database result triggers the WS request; the empty view stays until it
        // brings reclamos.
        if (results.isEmpty()) {

            // Hides the list and shows the empty-state layout until onReclamosLoaded receives at
            // least one reclamo.
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSinReclamos.setVisibility(View.VISIBLE);

            Show.m("No existen reclamos de este cliente. Trayendo del WS de El Mejor.");

            // Asks the web service; this uses mConnectionDetector, progressBar and
            // mSwipeRefreshLayout, so it may only run after setupViews.
            recuperarReclamos();
        } else {

            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSinReclamos.setVisibility(View.GONE);

            mAdapter.updateReclamos(results);
        }

    }

    /**
     * Only the "nueva fiscalización" menu item sets this to true; onResume and onRefresh reset it,
     * and so does the next location fix, which runs the distance check in iniciarNuevaFiscalización.
     */
    private boolean iniciarFiscalizacion = false;

    /**
     * Compares the device position with the contract's stored coordinates. Within 150 metres it
     * opens NuevaFiscalizacionViewPager for the contract; farther away it shows the distance in a
     * Snackbar that stays until dismissed.
     */
    private void iniciarNuevaFiscalización(Location location) {

        // The provider name is empty because this Location only carries the contract coordinates
        // for distanceTo.
        Location locationFiscalizacion = new Location("");

        // Reads the contract row that holds the latitude and longitude of the place to inspect.
        ContratoFiscalizacion contratoFiscalizacion = MyApplication.getWritableDatabase()
                .readContratoFiscalizacion(7, contrato);

        locationFiscalizacion.setLatitude(contratoFiscalizacion.getLatitud());
        locationFiscalizacion.setLongitude(contratoFiscalizacion.getLongitud());

        // Distancia en metros y número decimal.
        double distance = location.distanceTo(locationFiscalizacion);

        String mensaje;

        // Above one kilometre the distance is shown in kilometres with two decimals: 2345.678 m
        // gives "2.35 kms.", while 850.5 m gives "850.50 metros". String.format uses the default
        // locale, so the decimal separator may be a comma.
        if (distance > 1000) {

            mensaje = "Se encuentra a " + String.format("%.2f", distance / 1000) + " kms. del lugar a fiscalizar.";

        } else {
            mensaje = "Se encuentra a " + String.format("%.2f", distance) + " metros del lugar a fiscalizar.";
        }

        // Only positions within 150 metres open the new fiscalization; the message built above is
        // shown only in the farther case.
        if (distance <= 150.0) {

            Fragment fragment = new NuevaFiscalizacionViewPager();

            Bundle args = new Bundle();

            args.putString(CONTRATO, contrato);

            fragment.setArguments(args);

            replaceFragment(fragment);
        } else {

            // LENGTH_INDEFINITE keeps the distance visible until the user taps OK; its listener
            // does nothing beyond the Snackbar's own dismissal.
            Snackbar.make(mRecyclerView,
                    "" + mensaje,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_ok), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void obtenerContrato() {

        Bundle args = getArguments();

        // Bundle.getString returns null when the key is absent, and contrato then stays null for
        // every later use.
        contrato = args.getString(CONTRATO);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the views and the contrato used by both loaders are already
        // set.
        cargarReclamos();

        // The satisfaction request runs independently of the reclamos request, and both show and
        // hide the same progressBar.
        recuperarSatisfaccion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result of the location-settings resolution that
        // setCheckLocationSettings(true) lets the provider start; before the first startLocation
        // there is no provider to notify.
        if (provider != null) {
            provider.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the fiscalization menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fiscalizacion, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reclamos, container, false);

        // Para poder cambiar el valor del titulo del toolbar, desde el fragmento.
        activity = (AppCompatActivity) getActivity();

        // Pone el título en el Toolbar.
        ActionBar toolbar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, so the titles are
        // only set when one exists.
        if (toolbar != null) {
            toolbar.setTitle("Fiscalización");
            toolbar.setSubtitle("Reclamos");
        }

        // Must come before setupViews, which writes the contract into the header text.
        obtenerContrato();

        // Construyendo los views.
        setupViews(view);

        return view;
    }

    // Listener vacío para la acción de los Snackbar.
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

        }
    };

    /**
     * Recibe la respuesta del WS de SOLNOZA para la sincronización de la fiscalizacion.
     *
     * @param json Respuesta del WS de El Mejor.
     * @param id código de la fiscalizacion local.
     */
    @Override
    public void onFiscalizacionSincronizadaLoaded(JSONObject json, int id) {

        // Only a successful response marks the local fiscalization with this id as synchronized; a
        // failed one is left untouched.
        if (Parser.parseSuccessJSON(json)) {

            Snackbar.make(mRecyclerView,
                    "Sincronizando fiscalización con ID: " + id,
                    Snackbar.LENGTH_LONG)
                    .show();

            MyApplication.getWritableDatabase()
                    .sincronizarNuevasFiscalizaciones(id);
        }
    }

    @Override
    public void onLocationUpdated(Location location) {

        Log.d(TAG, "onLocationUpdated: llegando localización");

        // Every fix goes through showLocation, which also decides whether a requested new
        // fiscalization starts.
        showLocation(location);

    }

    /**
     * Apart from the two actions handled locally, each item opens a fragment for the same contract
     * through replaceFragment, so the back button returns here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.asignaciones:
                Fragment fragment = new EmpleadosAsignadosFragment();

                Bundle args = new Bundle();

                args.putString(CONTRATO, contrato);

                fragment.setArguments(args);

                replaceFragment(fragment);
                return true;
            case R.id.faltas:
                fragment = new FaltasFragment();

                args = new Bundle();

                args.putString(CONTRATO, contrato);

                fragment.setArguments(args);

                replaceFragment(fragment);
                return true;

            case R.id.limpiezas_profundas:
                fragment = new LimpiezasProfundasFragment();

                args = new Bundle();

                args.putString(CONTRATO, contrato);

                fragment.setArguments(args);

                replaceFragment(fragment);
                return true;

            case R.id.nueva_fiscalizacion:

                // When the permission is missing it is requested, and location is still started
                // right away; once the user grants it, onRequestPermissionsResult starts location
                // again.
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    Log.d(TAG, "onOptionsItemSelected: No tiene permiso de localización");
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_PERMISSION_ID);
                }

                // Set before starting location so that the next fix reaching showLocation runs the
                // distance check once.
                iniciarFiscalizacion = true;
                startLocation();

                return true;

            case R.id.sincronizar_fiscalizaciones:
                // Only tests the connection here; the sending happens in
                // onResultTestInternetLoaded.
                sincronizarFiscalizacionesNoSincronizadas();
                return true;

            case R.id.ultima_fiscalizacion:
                fragment = new UltimaFiscalizacionFragment();

                args = new Bundle();

                args.putString(CONTRATO, contrato);

                fragment.setArguments(args);

                replaceFragment(fragment);
                return true;

        }

        // Items not handled above fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mSwipeRefreshLayout != null) {

            mSwipeRefreshLayout.setRefreshing(false);
            // Disabled while paused; onResume enables it again.
            mSwipeRefreshLayout.setEnabled(false);

            // Borra el cache.
            mSwipeRefreshLayout.destroyDrawingCache();

            // Cancela las posibles animaciones. Las limpia.
            mSwipeRefreshLayout.clearAnimation();

        }

        // Stops location updates so that no fix is handled while the fragment is paused.
        SmartLocation.with(activity).location().stop();

    }

    /**
     * @param json Respuesta del WS con los reclamos del contrato.
     */
    @Override
    public void onReclamosLoaded(JSONObject json) {

        // Oculta la progressbar.
        progressBar.setVisibility(View.INVISIBLE);

        // Is stop the refresh animation.
        if (mSwipeRefreshLayout.isRefreshing()) {
            // Re-enables pull-to-refresh, which onRefresh disabled, but only when a refresh was
            // running.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }

        Show.m("Reclamos: " + json);

        // On failure the stored reclamos and the list stay as they were, and only a Toast is
        // shown.
        if (Parser.parseSuccessJSON(json)) {

            Show.m("Empezando a cargar los reclamos");

            JSONArray reclamos;
            try {
                reclamos = json.getJSONArray("datos");

                //eliminar los reclamos del contrato, para almacenar los reclamos ya obtenidos.
                if (reclamos.length() > 0) {
                    // The contract's stored reclamos are deleted only when the response has at
                    // least one entry, so an empty answer keeps the previous list.
                    MyApplication.getWritableDatabase()
                            .deleteReclamos(contrato);
                    results.clear();
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    mSinReclamos.setVisibility(View.GONE);
                }

                // Each entry needs nro_caso. A missing descripcion, fecha or categoria falls back
                // to placeholder text, while an entry without nro_caso is skipped with a warning.
                for (int i = 0; i < reclamos.length(); i++) {

                    if (reclamos.getJSONObject(i).has("nro_caso")) {
                        int nro_caso = reclamos.getJSONObject(i).getInt("nro_caso");

                        String descripcion = (reclamos.getJSONObject(i).has("descripcion"))
                                ? reclamos.getJSONObject(i).getString("descripcion")
                                : "Sin descripción";
                        String fecha = (reclamos.getJSONObject(i).has("fecha"))
                                ? reclamos.getJSONObject(i).getString("fecha")
                                : "Sin fecha";
                        String categoria = (reclamos.getJSONObject(i).has("categoria"))
                                ? reclamos.getJSONObject(i).getString("categoria")
                                : "Sin categoría";

                        Reclamo reclamo = new Reclamo();

                        reclamo.setDescripcion(descripcion);
                        reclamo.setContrato(contrato);
                        reclamo.setFecha(fecha);
                        reclamo.setNroCaso(nro_caso);
                        reclamo.setCategoria(categoria);

                        // Only when the database helper answers "Exito" is the reclamo added to
                        // the visible list; any other answer is shown together with the contract.
                        String message = MyApplication.getWritableDatabase()
                                .insertReclamosFiscalizacion(13, reclamo, false);

                        if (!message.equals("Exito")) {

                            Snackbar.make(mRecyclerView,
                                    "Contrato: " + contrato + " - Mensaje: " + message,
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                                    .show();

                        } else {
                            results.add(reclamo);
                        }
                    } else {
                        Snackbar.make(mRecyclerView,
                                "El contrato " + contrato + " tiene reclamos sin números de casos." +
                                        "Contactar con el Administrador.",
                                Snackbar.LENGTH_LONG)
                                .show();
                    }
                }

                // Actualiza el adaptador.
                mAdapter.updateReclamos(results);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Show.T(activity, "No se pudieron conseguir los reclamos");
        }

    }

    @Override
    public void onRefresh() {

        // Desabilita SwipeRefreshlayout.
        mSwipeRefreshLayout.setEnabled(false);

        // A refresh also updates the position, but with the flag cleared, so the refresh itself
        // does not start a new fiscalization.
        iniciarFiscalizacion = false;
        startLocation();

        recuperarReclamos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_ID) {
            // An empty grantResults array occurs when the request is interrupted; location
            // restarts only on an explicit grant.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }
    }

    @Override
    public void onResultTestInternetLoaded(boolean isConnected) {
        if (isConnected) {
            // Reached only after TaskTestInternetConnection reports a connection.
            enviarFiscalizaciones();
        } else {
            Snackbar.make(mRecyclerView,
                    "Sin conexión a internet. Imposible sincronizar fiscalizaciones.",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The item click listener is set on every resume; clicks are only logged.
        mAdapter.setOnItemClickListener(new ReclamosAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v, ArrayList<Reclamo> reclamos) {
                Show.m(" Clicked on Item " + position);
            }
        });

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }

        // Clears any request left over from the menu, so returning to the screen does not start a
        // fiscalization on the first fix.
        iniciarFiscalizacion = false;
        startLocation();
    }

    @Override
    public void onSatisfaccionLoaded(JSONObject json) {
        // Oculta la progressbar.
        progressBar.setVisibility(View.INVISIBLE);


        // On success the first element of datos is shown: a resultado of "Alto" becomes "Alto de
        // Satisfacción" with its fecha, and an empty array gives "Sin resultado" and "Sin fecha".
        if (Parser.parseSuccessJSON(json)) {

            JSONArray resultado;
            try {
                String resultadoVisita;

                String fecha = "Sin fecha";

                resultado = json.getJSONArray("datos");

                Show.m("Resultado de la encuesta: "+ resultado);

                if(resultado.length() > 0){

                    resultadoVisita = resultado.getJSONObject(0).getString("resultado") + " de Satisfacción";
                    fecha = resultado.getJSONObject(0).getString("fecha");
                }else{
                    resultadoVisita = "Sin resultado";
                }

                // Reemplaza
                resultadoEncuestaSatisfaccion.setText(resultadoVisita);
                fechaEncuestaSatisfaccion.setText(fecha);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            // On failure with a body, only the first message of errores is shown and the date
            // becomes "Sin fecha"; a null body or a body without errores leaves the views
            // unchanged.
            if (json != null) {

                try {

                    if(json.has("errores")){

                        JSONArray errorArray = json.getJSONArray("errores");

                        Show.m("Resultado de la encuesta: "+ errorArray);

                        // Leer solo el primero.
                        if(errorArray.length() > 0 ){

                            String errorMessage = errorArray.getString(0);

                            resultadoEncuestaSatisfaccion.setText(errorMessage);
                            fechaEncuestaSatisfaccion.setText("Sin fecha");

                        }

                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUbicacionLoaded(String address) {
        // Shows the address text delivered through the UbicacionListener callback.
        Snackbar.make(mRecyclerView,
                "" + address,
                Snackbar.LENGTH_LONG)
                .show();

    }

    /**
     * Para  reemplazar un fragmento por otro.
     *
     * @param fragment Fragmento que reemplaza al actual.
     */
    public void replaceFragment(Fragment fragment) {
        // Adding the transaction to the back stack lets the back button restore this fragment.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Reads every unsynchronized fiscalization as a map from id to JSON body and starts one
     * TaskSincronizarFiscalizacion per entry; each answer arrives separately, with its id, in
     * onFiscalizacionSincronizadaLoaded.
     */
    private void enviarFiscalizaciones() {

        HashMap<Integer, JSONObject> myHashMap = MyApplication.getWritableDatabase()
                .readNuevasFiscalizacionesSinSincronizar();

        // Iterator sobre los mapas.
        if (myHashMap != null) {

            // Entries are removed through the iterator itself, which is how HashMap allows removal
            // during iteration without a ConcurrentModificationException.
            for (Iterator<Map.Entry<Integer, JSONObject>> it = myHashMap.entrySet().iterator();
                 it.hasNext(); ) {

                Map.Entry<Integer, JSONObject> entry = it.next();

                System.out.println(entry.getKey() + " = " + entry.getValue());

                // Quita la entrada del mapa.
                it.remove();

                int idFiscalizacion = entry.getKey();

                JSONObject json = entry.getValue();

                // Empezar async task.
                TaskSincronizarFiscalizacion taskSincronizarFiscalizacion =
                        new TaskSincronizarFiscalizacion(activity, this, json, idFiscalizacion);
                taskSincronizarFiscalizacion.execute();

            }

        } else {

            // A null map from the database is treated as nothing to synchronize.
            Snackbar.make(mRecyclerView,
                    "No hay fiscalizaciones por sincronizar.",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void recuperarReclamos() {

        // Connectivity is checked before starting TaskReclamos, whose result arrives in
        // onReclamosLoaded.
        if (mConnectionDetector.isConnectingToInternet()) {

            progressBar.setVisibility(View.VISIBLE);

            TaskReclamos taskReclamoContrato = new TaskReclamos(activity, this, contrato);
            taskReclamoContrato.execute();

        } else {
            Snackbar.make(mRecyclerView,
                    "No hay conexion a internet. Imposible recuperar los reclamos del cliente",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();

            // When offline, the refresh animation is stopped and the swipe re-enabled, because
            // onRefresh disabled it and no onReclamosLoaded call will come to undo that.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
        }

    }

    private void recuperarSatisfaccion() {

        // The result arrives in onSatisfaccionLoaded; when offline, the survey views keep the text
        // they had.
        if (mConnectionDetector.isConnectingToInternet()) {

            progressBar.setVisibility(View.VISIBLE);

            TaskSatisfaccion taskSatisfaccion = new TaskSatisfaccion(activity, this, contrato);
            taskSatisfaccion.execute();

        } else {
            Snackbar.make(mRecyclerView,
                    "No hay conexion a internet. Imposible recuperar los reclamos del cliente",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }

    }

    /**
     * Builds the list, header and refresh views; it must run before any loader or callback, since
     * they all use these fields.
     */
    private void setupViews(View view) {

        // Inicializando la lista de reclamos.
        results = new ArrayList<>();

        mConnectionDetector = new ConnectionDetector(activity);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_reclamos);

        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Crear un nuevo adaptador.
        mAdapter = new ReclamosAdapter(results);
        // The adapter starts with the empty results list, and later data reaches it through
        // updateReclamos.
        mRecyclerView.setAdapter(mAdapter);

        mContainer = (RelativeLayout) view.findViewById(R.id.container);

        mSinReclamos = (LinearLayout) view.findViewById(R.id.sin_reclamos);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_reclamos);

        progressBar.setVisibility(View.INVISIBLE);

        // Datos del contrato.
        TextView contratoReclamosTextView = (TextView) view.findViewById(R.id.contrato_reclamos);
        contratoReclamosTextView.setText("Contrato: " + contrato);

        resultadoEncuestaSatisfaccion = (TextView) view.findViewById(R.id.resultado);
        fechaEncuestaSatisfaccion = (TextView) view.findViewById(R.id.fecha);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_reclamos);

        mSwipeRefreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.CYAN
        );

        // Pull-to-refresh calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setEnabled(true);

    }

    /**
     * Starts reverse geocoding of the fix and, when the menu requested a new fiscalization, clears
     * the flag and runs the distance check; a null fix shows an indefinite error Snackbar instead.
     */
    private void showLocation(Location location) {
        if (location != null) {
            final String text = String.format("Latitud %.6f, Longitud %.6f",
                    location.getLatitude(),
                    location.getLongitude());

            SmartLocation.with(activity).geocoding()
                    .reverse(location, new OnReverseGeocodingListener() {
                        @Override
                        public void onAddressResolved(Location location, List<Address> list) {
                            if (list.size() > 0) {
                                Address address = list.get(0);
                                StringBuilder sb = new StringBuilder(text);
                                sb.append("\n").append(
                                        TextUtils.join(", ",
                                                new ArrayList<String>() {{
                                                    // Joins the address lines from index 0 up to
                                                    // getMaxAddressLineIndex inclusive, separated by
                                                    // commas, after the coordinates line.
                                                    for (int i = 0; i <= address
                                                            .getMaxAddressLineIndex(); i++) {
                                                        add(address.getAddressLine(i));
                                                    }
                                                }}));
                            }
                        }
                    });

            // The flag is cleared before the check, so later fixes from the same location session
            // do not open the new fiscalization again.
            if (iniciarFiscalizacion) {
                iniciarFiscalizacion = false;
                iniciarNuevaFiscalización(location);
            }

        } else {
            Snackbar.make(mRecyclerView,
                    "Imposible obtener posición.",
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_ok), mSnackbarClickListenerError)
                    .show();
        }
    }

    private void sincronizarFiscalizacionesNoSincronizadas() {
        TaskTestInternetConnection taskTestInternetConnection;

        // The test result comes back through onResultTestInternetLoaded.
        taskTestInternetConnection = new TaskTestInternetConnection(this);
        taskTestInternetConnection.execute();
    }

    private void startLocation() {

        // Shown on the activity's content view rather than on the list.
        Snackbar.make(activity.findViewById(android.R.id.content),
                "Actualizando posición...",
                Snackbar.LENGTH_SHORT)
                .show();

        provider = new LocationGooglePlayServicesProvider();
        // Lets the provider check the device location settings; the resolution result comes back
        // through onActivityResult.
        provider.setCheckLocationSettings(true);

        SmartLocation smartLocation = new SmartLocation.Builder(activity).logging(true).build();

        // Updates are delivered to this fragment's onLocationUpdated.
        smartLocation.location(provider).config(LocationParams.NAVIGATION).start(this);
    }

}
