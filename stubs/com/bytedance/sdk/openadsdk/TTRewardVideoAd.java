package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Pangle SDK's reward video: shown, it plays 5 s, completes, verifies its reward
 * and closes by itself.
 */
public class TTRewardVideoAd {
    private final Map<String, Object> extraInfo;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    TTRewardVideoAd(Context context, AdSlot slot) {
        this.extraInfo = StandIn.extraInfo(slot);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public int getInteractionType() {
        return 4;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The listener of a second play; the stand-in plays once. */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || listener == null) return;
        shown = true;
        listener.onAdShow();
        StandIn.later(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onAdClose();
        });
    }
}
