// Stand-in for io.nlopez.smartlocation.SmartLocation (SmartLocation library, not served by the
// registry). Positions come from Android's LocationManager and addresses from Android's Geocoder.
// Activity recognition is a device service that is not rebuilt: activity() always reports a plain
// stand-in value, "still" with full confidence.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.DetectedActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

public class SmartLocation {
    private static final String TAG = "SmartLocation";

    private final Context context;
    private final boolean logging;

    private SmartLocation(Context context, boolean logging) {
        this.context = context;
        this.logging = logging;
    }

    public static SmartLocation with(Context context) {
        return new Builder(context).build();
    }

    /** Position control on the default provider. */
    public LocationControl location() {
        return location(new LocationGooglePlayServicesProvider());
    }

    public LocationControl location(LocationProvider provider) {
        return new LocationControl(this, provider);
    }

    public ActivityRecognitionControl activity() {
        return new ActivityRecognitionControl();
    }

    public GeocodingControl geocoding() {
        return new GeocodingControl(this);
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    public static class Builder {
        private final Context context;
        private boolean logging;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public SmartLocation build() {
            return new SmartLocation(context, logging);
        }
    }

    public static class LocationControl {
        // The provider started for each context, so that a control got later through
        // with(context).location() stops it or reads its last position.
        private static final Map<Context, LocationProvider> STARTED = new WeakHashMap<>();

        private final SmartLocation smartLocation;
        private final LocationProvider provider;
        private LocationParams params = LocationParams.NAVIGATION;

        LocationControl(SmartLocation smartLocation, LocationProvider provider) {
            this.smartLocation = smartLocation;
            this.provider = provider;
            provider.init(smartLocation.context, smartLocation.logging);
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        /** Delivers each new position to the listener until stop(); a new start replaces the last. */
        public void start(OnLocationUpdatedListener listener) {
            LocationProvider previous = STARTED.put(smartLocation.context, provider);
            if (previous != null && previous != provider) {
                previous.stop();
            }
            smartLocation.log("Location updates started");
            provider.start(listener, params);
        }

        public void stop() {
            LocationProvider started = STARTED.remove(smartLocation.context);
            if (started != null) {
                started.stop();
            }
            provider.stop();
            smartLocation.log("Location updates stopped");
        }

        public Location getLastLocation() {
            LocationProvider started = STARTED.get(smartLocation.context);
            return (started != null ? started : provider).getLastLocation();
        }
    }

    /** Plain stand-in: no recognition source runs, so the activity is always "still", 100%. */
    public static class ActivityRecognitionControl {
        public void start(OnActivityUpdatedListener listener) {
            listener.onActivityUpdated(getLastActivity());
        }

        /** Nothing keeps running after start(), so there is nothing to stop. */
        public void stop() {
        }

        public DetectedActivity getLastActivity() {
            return new DetectedActivity(DetectedActivity.STILL, 100);
        }
    }

    /** Looks up addresses off the main thread and answers on it. */
    public static class GeocodingControl {
        private static final int MAX_RESULTS = 5;
        private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "SmartLocation-geocoding");
            thread.setDaemon(true);
            return thread;
        });
        // Look-ups not yet answered, per context; touched on the main thread only.
        private static final Map<Context, Set<Object>> PENDING = new WeakHashMap<>();

        private final SmartLocation smartLocation;

        GeocodingControl(SmartLocation smartLocation) {
            this.smartLocation = smartLocation;
        }

        /** Hands the listener the addresses found near the location (an empty list if none). */
        public void reverse(final Location location, final OnReverseGeocodingListener listener) {
            final Object request = new Object();
            final Context context = smartLocation.context;
            pending(context).add(request);
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                List<Address> found = Collections.emptyList();
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> addresses = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), MAX_RESULTS);
                        if (addresses != null) {
                            found = addresses;
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        smartLocation.log("Reverse geocoding failed: " + e.getMessage());
                    }
                }
                final List<Address> results = new ArrayList<>(found);
                mainHandler.post(() -> {
                    // A look-up cancelled by stop() is not answered.
                    if (pending(context).remove(request)) {
                        listener.onAddressResolved(location, results);
                    }
                });
            });
        }

        /** Drops every look-up of this context that has not been answered yet. */
        public void stop() {
            pending(smartLocation.context).clear();
        }

        private static Set<Object> pending(Context context) {
            Set<Object> requests = PENDING.get(context);
            if (requests == null) {
                requests = new HashSet<>();
                PENDING.put(context, requests);
            }
            return requests;
        }
    }
}
