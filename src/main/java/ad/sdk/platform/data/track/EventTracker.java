package ad.sdk.platform.data.track;

import android.util.Log;

import java.util.Map;

/** Tracks the ad layer's events with their parameters (to the log, the tracker's sink here). */
public class EventTracker {
    public static void track(String name, Map<String, ?> params) {
        Log.i("ad-track", name + " " + params);
    }
}
