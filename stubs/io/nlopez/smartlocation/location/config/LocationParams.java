// Stand-in for io.nlopez.smartlocation (SmartLocation library, not served by the registry).
package io.nlopez.smartlocation.location.config;

/** How often and after how much movement a position is asked for. */
public class LocationParams {
    /** Frequent, precise updates, as for following a person on the move. */
    public static final LocationParams NAVIGATION = new LocationParams(500, 0);

    private final long interval;
    private final float distance;

    public LocationParams(long interval, float distance) {
        this.interval = interval;
        this.distance = distance;
    }

    /** Minimum time between updates, in milliseconds. */
    public long getInterval() {
        return interval;
    }

    /** Minimum movement between updates, in metres. */
    public float getDistance() {
        return distance;
    }
}
