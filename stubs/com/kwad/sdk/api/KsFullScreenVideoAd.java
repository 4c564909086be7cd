package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): a full-screen video ad; shown, it plays for StandIn.SHOW_MILLIS, ends
 * and its page is dismissed. */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedVideo();
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        listener.onVideoPlayStart();
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
    }

    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
    }
}
