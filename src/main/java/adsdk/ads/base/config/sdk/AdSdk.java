package adsdk.ads.base.config.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

import ad.core.AdManager2;
import app.bus.AppBus;

/**
 * The ad layer's SDK state: the activity in front (set as activities resume) and the context, and
 * the sink for ad events. The other AdSdk names of the ad layer are subclasses of this one.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public Activity currentActivity;
    public Context context;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** The bus the SDK posts its results on (config fetch responses): the app's in-process bus. */
    public AppBus getAdsBus() {
        return AppBus.get();
    }

    /** The context given to the SDK, else the application the ad manager holds. */
    public Context getContext() {
        return context != null ? context : AdManager2.getManager().application;
    }

    /** Reports an ad event with its parameters (to the log, the SDK's event sink here). */
    public static void reportEvent(String name, Map<String, String> params) {
        Log.i("ad-event", name + " " + params);
    }
}
