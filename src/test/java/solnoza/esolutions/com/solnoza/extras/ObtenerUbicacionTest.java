/*
 * Checks ObtenerUbicacion's distance rule with a plain activity as context. The app gets location
 * and network-state permissions, Wi-Fi is switched on and the GPS provider is enabled. The
 * device's simulated GPS fix is then placed a chosen number of metres due north of a fixed client
 * point, and calcularDistancia reports whether the device is near enough. A fix 200 metres away is
 * accepted and one 300 metres away is refused, which brackets the limit named in the test.
 */
package solnoza.esolutions.com.solnoza.extras;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObtenerUbicacionTest {

    /**
     * Only latitude is shifted later, so the distance to this point runs purely north to south.
     */
    private static final double LATITUD_CLIENTE = -25.2637;
    private static final double LONGITUD_CLIENTE = -57.5759;
    /** Grados de latitud que suman un metro. */
    private static final double GRADOS_POR_METRO = 1 / 111195.0;

    private Activity activity;

    @Before
    public void setUp() {
        // The same set-up activity is passed both as the context and as the activity argument of
        // ObtenerUbicacion.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        ((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // The simulated fix is set for the GPS provider, so that provider is enabled first.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void permiteIniciarSoloDentroDe250MetrosDelCliente() {
        // A fresh ObtenerUbicacion is built after each move, so each check reads the newest
        // simulated fix.
        ubicarDispositivo(200);
        assertTrue(nuevaUbicacion().calcularDistancia(LATITUD_CLIENTE, LONGITUD_CLIENTE));

        ubicarDispositivo(300);
        assertFalse(nuevaUbicacion().calcularDistancia(LATITUD_CLIENTE, LONGITUD_CLIENTE));
    }

    /** Sin caso ni versión, ObtenerUbicacion decide por la distancia al cliente. */
    private ObtenerUbicacion nuevaUbicacion() {
        // The callback ignores any result, so the test relies only on the value returned by
        // calcularDistancia.
        return new ObtenerUbicacion(ubicacion -> { }, null, activity, Constants.KEY_HORA_ENTRADA, "", 0, activity);
    }

    /** Pone el GPS del dispositivo a tantos metros al norte del cliente. */
    private void ubicarDispositivo(double metrosAlNorte) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // For 200 metres the offset is 200/111195 ≈ 0.0017986 degrees, which moves the latitude
        // from -25.2637 to about -25.2619.
        location.setLatitude(LATITUD_CLIENTE + metrosAlNorte * GRADOS_POR_METRO);
        location.setLongitude(LONGITUD_CLIENTE);
        // The fix is stamped with the current time, so it is as recent as it can be when read.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }
}
