/*
 * Decides whether the device is close enough to a client location, or, for a case given by id and
 * version, saves the device's current coordinates as that case's entry or exit point. Callers
 * enter through calcularDistancia, which stores the client point, or through
 * verificarRegistroUbicacion. Both go through verifyAccessLocationPermissions, which reads the
 * position via obtenerPosicionActual only when all three permissions are granted and Wi-Fi is on.
 * Otherwise it requests permissions and returns false, and the host must forward the answer to
 * onRequestPermissionsResult. The coordinate, case and marking-type fields are shared state
 * written before each check.
 */
package solnoza.esolutions.com.solnoza.extras;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.login.Show;

import im.delight.android.location.SimpleLocation;

public class ObtenerUbicacion{

    /**
     * The request code passed to requestPermissions; onRequestPermissionsResult acts only on this
     * value.
     */
    private static final int REQUEST_ACCESS_LOCATION = 1;
    /**
     * The maximum distance for a match, used here instead of Constants.RANGO_POSICION (150), so a
     * position 200 away passes. The comparison with calculateDistance uses <=, so exactly 250 also
     * passes.
     */
    private static final int RANGO_POSICION  = 250;
    private static String ID_CASO = "id_caso";
    private static String VERSION_CASO = "version_caso";

    /**
     * Order matters: onRequestPermissionsResult checks only grantResults[0], which is the result
     * for ACCESS_FINE_LOCATION.
     */
    private static String [] PERMISSIONS_ACCESS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE
    };

    /**
     * Created anew on each position read, so it stays null until obtenerPosicionActual first runs.
     */
    private SimpleLocation mLocation;

    private double latitudActual;
    private double longitudActual;
    /**
     * The client coordinates stay 0.0 until calcularDistancia sets them, and they persist across
     * later calls on the same instance.
     */
    private double latitudCliente;
    private double longitudCliente;

    /**
     * An empty idCaso or a version of 0 selects the distance check in obtenerPosicionActual; any
     * other pair selects saving the position to the case. idCaso and tipoMarcacion must be
     * non-null, because equals is called on both.
     */
    private String idCaso;
    private int version;

    private String tipoMarcacion;

    private Context context;
    private UbicacionListener ubicacionListener;
    private Activity activity;
    private FragmentManager fragmentManager;

    /**
     * Only stores its arguments; no location or permission work happens until a check method is
     * called.
     */
    public ObtenerUbicacion(UbicacionListener ubicacionListener, FragmentManager fragmentManager, Activity activity, String tipoMarcacion, String idCaso, int version, Context context){
        this.tipoMarcacion = tipoMarcacion;
        this.idCaso = idCaso;
        this.version = version;
        this.context = context;
        this.ubicacionListener = ubicacionListener;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns true when the position is within range or has been saved to a case. Returns false
     * when location is off or the point is too far away.
     */
    private boolean obtenerPosicionActual(){
        // instantiate the class with the desired context
        mLocation = new SimpleLocation(context);

        // if we can't access the location yet (e.g., not enabled)
        if (!mLocation.hasLocationEnabled()) {
            // ask the user to enable location access
            SimpleLocation.openSettings(context);
            // Returning here leaves latitudActual and longitudActual unchanged, so the user must
            // enable location and the caller must run the check again.
            return false;
        }

        latitudActual = mLocation.getLatitude();
        longitudActual = mLocation.getLongitude();

        Show.m("Latitud real: "+latitudActual);
        Show.m("Longitud real: "+longitudActual);

        // For example, idCaso "" or version 0 leads to the distance comparison, while idCaso "12"
        // with version 3 saves the position and returns true without any range check.
        if(idCaso.equals("") || version == 0) {
            double distancia = SimpleLocation.calculateDistance(latitudActual, longitudActual, latitudCliente, longitudCliente);
            Show.m("Distancia de: " + distancia);
            Show.m("latitudCliente: " + latitudCliente + " / LongitudCliente: " + longitudCliente);

            if (distancia <= RANGO_POSICION) {
                Show.m("EN RANGO PERMITIDO");
                return true;
            } else {
                Show.m("EN RANGO NO PERMITIDO");
            }

            return false;
        }
        else{
            // Any tipoMarcacion other than KEY_HORA_ENTRADA is saved with KEY_HORA_SALIDA.
            if(tipoMarcacion.equals(Constants.KEY_HORA_ENTRADA)){
                MyApplication.getWritableDatabase().updateServicioOcasionalUbicacion(idCaso, version, latitudActual, longitudActual, Constants.KEY_HORA_ENTRADA);
            }
            else{
                MyApplication.getWritableDatabase().updateServicioOcasionalUbicacion(idCaso, version, latitudActual, longitudActual, Constants.KEY_HORA_SALIDA);
            }
            return true;
        }
    }

    /**
     * Stores the client point first, because obtenerPosicionActual reads it from the fields. The
     * result is false whenever permissions still have to be requested, even if they are granted a
     * moment later.
     */
    public boolean calcularDistancia(double latitudCliente, double longitudCliente){
        this.latitudCliente = latitudCliente;
        this.longitudCliente = longitudCliente;

        return verifyAccessLocationPermissions(activity);

    }

    /**
     * The host activity or fragment must call this with the system's permission result; nothing in
     * this class registers it.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // If request is cancelled, the result arrays are empty.
            case REQUEST_ACCESS_LOCATION:
                // An empty array means the request was cancelled, and it is handled as a denial.
                // Only the first permission's result is checked.
                if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    // On a grant the position is read and, for a case, saved. The listener gets a
                    // message only on the denial path below.
                    obtenerPosicionActual();
                }
                else {
                    if(tipoMarcacion.equals(Constants.KEY_HORA_ENTRADA)){
                        ubicacionListener.onUbicacionLoaded("Active GPS para iniciar el caso!");
                    }
                    else{
                        ubicacionListener.onUbicacionLoaded("Active GPS para finalizar el caso!");
                    }
                }
                break;
        }
    }

    /**
     * Swaps the fragment into R.id.content_frame and adds the transaction to the back stack, so
     * Back restores the previous fragment. commit schedules the transaction rather than running it
     * at once.
     */
    public void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * A non-zero pair counts as a position already recorded and returns true without using GPS.
     * Only 0,0 triggers a fresh read, with the marking forced to entry.
     */
    public boolean verificarRegistroUbicacion(double latitudActual, double longitudActual){
        this.latitudActual = latitudActual;
        this.longitudActual = longitudActual;

        //Verificamos permiso para usar gps
        if(latitudActual == 0 && longitudActual == 0){
            tipoMarcacion = Constants.KEY_HORA_ENTRADA;
            return verifyAccessLocationPermissions(activity);
        }
        else
            return true;
    }

    /**
     * All three permissions must be granted. If one is missing, the method requests them and
     * returns false, and the outcome arrives later in onRequestPermissionsResult.
     */
    public boolean verifyAccessLocationPermissions(Activity activity) {
        // Check if we have location and network state permissions
        int access_fine_location_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int access_coarse_location_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        int access_network_state_permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE);

        if (access_fine_location_permission == PackageManager.PERMISSION_GRANTED
                && access_coarse_location_permission == PackageManager.PERMISSION_GRANTED
                && access_network_state_permission == PackageManager.PERMISSION_GRANTED
        ) {

            // Wi-Fi must be enabled before the position is read. With Wi-Fi off, the listener gets
            // a message and false is returned.
            WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            if(wifiManager.isWifiEnabled()){
                return obtenerPosicionActual();
            }

            ubicacionListener.onUbicacionLoaded("Habilitar conexión WIFI para iniciar el relevamiento");
            return false;
        }

        // Both branches make the same request. The second applies when the system says a rationale
        // should be shown, and it only adds a log message chosen by tipoMarcacion.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_NETWORK_STATE)
        ) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCESS_LOCATION, REQUEST_ACCESS_LOCATION);
        }
        else{
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCESS_LOCATION, REQUEST_ACCESS_LOCATION);

            if(tipoMarcacion.equals(Constants.KEY_HORA_ENTRADA)){
                Show.m("Active GPS para iniciar el caso!");
            }
            else{
                Show.m("Active GPS para terminar el caso!");
            }


        }

        return false;
    }
}
