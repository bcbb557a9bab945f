// Stand-in for io.nlopez.smartlocation (SmartLocation library, not served by the registry).
package io.nlopez.smartlocation;

import android.location.Address;
import android.location.Location;

import java.util.List;

/** Receives the addresses found for a position; the list is empty when none was found. */
public interface OnReverseGeocodingListener {
    void onAddressResolved(Location original, List<Address> results);
}
