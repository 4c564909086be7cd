package sdk.ad.core.base.util.log;

import android.util.Log;

/** The SDK's log. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
