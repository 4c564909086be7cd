package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu Mobads SDK's timing: every stand-in ad answers its load with a plain ad on the
 * main thread, and an ad that is shown runs for SHOW_MILLIS before it ends by itself.
 */
final class StandInAd {
    static final long SHOW_MILLIS = 5000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAd() {
    }
}
