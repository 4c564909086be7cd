package adsdk.ads.event;

import android.content.Context;

import java.util.HashMap;

import ad.sdk.platform.data.track.EventTracker;

/** Reports the app's custom events (e.g. those of the web draw page) through the event tracker. */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String name, HashMap<String, String> params) {
        EventTracker.track(name, params);
    }

    public void event(Context context, String name) {
        EventTracker.track(name, new HashMap<String, String>());
    }
}
