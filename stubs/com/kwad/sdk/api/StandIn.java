package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Kuaishou ad SDK's timing: every load answers with one plain ad on the main thread,
 * and a shown ad runs for SHOW_MILLIS before it ends by itself.
 */
final class StandIn {
    static final long SHOW_MILLIS = 5000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    static void later(Runnable r) {
        MAIN.postDelayed(r, SHOW_MILLIS);
    }
}
