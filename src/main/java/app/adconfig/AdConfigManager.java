package app.adconfig;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.webdraw.AdCallbacks;

/**
 * The web draw page's state: the url it opens (openUrl, which an opening intent may set), the ad
 * positions the page has opened, and the page itself (made by createCallbacks, dropped by release).
 */
public class AdConfigManager {
    public static String openUrl = "";
    private static AdConfigManager instance;

    public final Set<String> positionSet = new HashSet<>();
    private final Context context;
    private final String url;
    private AdCallbacks callbacks;

    private AdConfigManager(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /** The manager of the page at this url (a new one when the url changed). */
    public static synchronized AdConfigManager getInstance(Context context, String url) {
        if (instance == null || !String.valueOf(instance.url).equals(String.valueOf(url))) {
            instance = new AdConfigManager(context, url);
        }
        return instance;
    }

    public AdCallbacks createCallbacks() {
        callbacks = new AdCallbacks(context, url);
        return callbacks;
    }

    /** Takes the page down and forgets the positions it opened. */
    public void release() {
        if (callbacks != null) callbacks.release();
        callbacks = null;
        positionSet.clear();
    }
}
