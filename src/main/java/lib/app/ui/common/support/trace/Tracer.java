package lib.app.ui.common.support.trace;

import android.util.Log;

/** Debug trace lines of the UI widgets. */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(String msg) {
        Log.d("Tracer", msg);
    }
}
