// Stand-in for im.delight.android.location.SimpleLocation (Android-SimpleLocation library, not
// served by the registry). Reads the last position that Android's LocationManager keeps.
package im.delight.android.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

public class SimpleLocation {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /** Mean radius of the Earth, in metres. */
    private static final double EARTH_RADIUS = 6371009;

    private final LocationManager locationManager;

    public SimpleLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Whether the GPS or the network location provider is on. */
    public boolean hasLocationEnabled() {
        for (String provider : PROVIDERS) {
            if (isEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /** Latitude of the newest known position of the enabled providers, 0 if there is none. */
    public double getLatitude() {
        Location location = getPosition();
        return location == null ? 0 : location.getLatitude();
    }

    /** Longitude of the newest known position of the enabled providers, 0 if there is none. */
    public double getLongitude() {
        Location location = getPosition();
        return location == null ? 0 : location.getLongitude();
    }

    /** Opens the system's location settings screen. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Great-circle (haversine) distance between two points, in metres. */
    public static double calculateDistance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        double dLat = Math.toRadians(endLatitude - startLatitude);
        double dLng = Math.toRadians(endLongitude - startLongitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(startLatitude)) * Math.cos(Math.toRadians(endLatitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private Location getPosition() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!isEnabled(provider)) {
                continue;
            }
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private boolean isEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
