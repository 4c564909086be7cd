package adlib.headline.mediation;

import android.app.Activity;

import ad.core.AdParam;

/**
 * Stands in for the GroMore (com.bytedance.msdk) mediation module's message-ad splash: no mediation here, so no
 * message splash is shown (none is showing) and a close has nothing to close.
 */
public class MessageSplashManager {
    private static final MessageSplashManager INSTANCE = new MessageSplashManager();

    /** Whether a message splash is showing (none is). */
    public boolean messageShowing;

    public static MessageSplashManager getInstance() {
        return INSTANCE;
    }

    public void showMessageSplash(Activity activity, String type, String subType, String splash) {
    }

    public void closeNativeSplash(AdParam ad) {
    }
}
