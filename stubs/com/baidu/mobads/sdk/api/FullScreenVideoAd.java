package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Stand-in for the Baidu Mobads SDK: a full-screen video ad. load() answers with a plain ad; show() plays it
 * for StandInAd.SHOW_MILLIS, then it closes (played to the end: 1). */
public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;
    private boolean ready;

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playedRatio);

        void onAdClose(float playedRatio);

        void playCompletion();
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        ready = false;
        listener.onAdShow();
        StandInAd.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.playCompletion();
                listener.onAdClose(1f);
            }
        }, StandInAd.SHOW_MILLIS);
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason) {
    }
}
