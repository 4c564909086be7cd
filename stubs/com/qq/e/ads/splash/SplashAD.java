package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the GDT SDK's splash ad: a load answers on the main thread with one plain ad (a grey
 * view), which, once shown in a container, presents, ticks each second and is dismissed after 5 s.
 */
public class SplashAD {
    private static final long SHOW_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Loads the ad, then shows it in the container. */
    public void fetchAndShowIn(final ViewGroup container) {
        handler.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            showAd(container);
        });
    }

    /** Loads the ad only; it is shown later with showAd. */
    public void fetchAdOnly() {
        handler.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L));
    }

    /** Shows the loaded ad in the container. */
    public void showAd(ViewGroup container) {
        View ad = new View(activity);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> listener.onADClicked());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
            final long millis = left;
            handler.postDelayed(() -> listener.onADTick(millis), SHOW_MILLIS - left);
        }
        handler.postDelayed(listener::onADDismissed, SHOW_MILLIS);
    }
}
