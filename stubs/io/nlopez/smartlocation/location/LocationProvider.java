// Stand-in for io.nlopez.smartlocation (SmartLocation library, not served by the registry).
package io.nlopez.smartlocation.location;

import android.content.Context;
import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.config.LocationParams;

/** A source of positions that SmartLocation.LocationControl drives. */
public interface LocationProvider {
    void init(Context context, boolean logging);

    void start(OnLocationUpdatedListener listener, LocationParams params);

    void stop();

    Location getLastLocation();
}
