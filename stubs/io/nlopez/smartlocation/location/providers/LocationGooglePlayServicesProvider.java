// Stand-in for LocationGooglePlayServicesProvider of io.nlopez.smartlocation (SmartLocation library,
// not served by the registry). Google Play services' fused location is not rebuilt: this provider
// takes the positions from Android's own LocationManager (GPS and network providers), one per update.
package io.nlopez.smartlocation.location.providers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.config.LocationParams;

public class LocationGooglePlayServicesProvider implements LocationProvider {
    /** Request code of the location settings screen opened when location is off. */
    public static final int REQUEST_CHECK_SETTINGS = 20001;

    private static final String TAG = "SmartLocation";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private Context context;
    private LocationManager locationManager;
    private boolean logging;
    private boolean checkLocationSettings;
    private OnLocationUpdatedListener listener;
    private LocationParams params;
    private Location lastLocation;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // One position per update, as the fused provider gives: the same fix reported by a
            // second provider within a second is not delivered again.
            if (lastLocation != null && lastLocation.getLatitude() == location.getLatitude()
                    && lastLocation.getLongitude() == location.getLongitude()
                    && Math.abs(location.getTime() - lastLocation.getTime()) < 1000) {
                return;
            }
            lastLocation = location;
            if (listener != null) {
                listener.onLocationUpdated(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** When true, start() opens the location settings screen if every location provider is off. */
    public void setCheckLocationSettings(boolean checkLocationSettings) {
        this.checkLocationSettings = checkLocationSettings;
    }

    @Override
    public void init(Context context, boolean logging) {
        this.context = context;
        this.logging = logging;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void start(OnLocationUpdatedListener listener, LocationParams params) {
        this.listener = listener;
        this.params = params;
        if (checkLocationSettings && !isLocationEnabled() && context instanceof Activity) {
            ((Activity) context).startActivityForResult(
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS);
        }
        requestUpdates();
    }

    /** Back from the location settings screen: asks for updates again on the providers now there. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS && listener != null) {
            log("Back from the location settings, enabled: " + isLocationEnabled());
            requestUpdates();
        }
    }

    @Override
    public void stop() {
        listener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /** The last position this provider delivered, else the newest one the device keeps. */
    @Override
    public Location getLastLocation() {
        if (lastLocation != null || locationManager == null) {
            return lastLocation;
        }
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                log("No last position from " + provider + ": " + e.getMessage());
            }
        }
        return newest;
    }

    private void requestUpdates() {
        for (String provider : PROVIDERS) {
            if (!locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, params.getInterval(), params.getDistance(),
                        locationListener, Looper.getMainLooper());
                log("Updates requested from " + provider);
            } catch (SecurityException e) {
                Log.w(TAG, "No permission to read the position from " + provider, e);
            }
        }
    }

    private boolean isLocationEnabled() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
