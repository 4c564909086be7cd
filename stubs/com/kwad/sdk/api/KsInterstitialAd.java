package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): an interstitial ad; shown, it runs for StandIn.SHOW_MILLIS, then closes. */
public class KsInterstitialAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        listener.onAdShow();
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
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
