package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/** Stand-in for the Pangle SDK's full-screen video: shown, it plays 5 s, completes and closes by itself. */
public class TTFullScreenVideoAd {
    private final Map<String, Object> extraInfo;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        this.extraInfo = StandIn.extraInfo(slot);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown || listener == null) return;
        shown = true;
        listener.onAdShow();
        StandIn.later(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
