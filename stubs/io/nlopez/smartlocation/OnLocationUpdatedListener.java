// Stand-in for io.nlopez.smartlocation (SmartLocation library, not served by the registry).
package io.nlopez.smartlocation;

import android.location.Location;

/** Receives each position that a started SmartLocation.LocationControl obtains. */
public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
