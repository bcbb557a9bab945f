// Stand-in for io.nlopez.smartlocation (SmartLocation library, not served by the registry).
package io.nlopez.smartlocation;

import com.google.android.gms.location.DetectedActivity;

/** Receives the activity that SmartLocation.ActivityRecognitionControl reports. */
public interface OnActivityUpdatedListener {
    void onActivityUpdated(DetectedActivity detectedActivity);
}
