package com.kwad.sdk.api;

import android.app.Activity;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): a reward video ad; shown, it plays for StandIn.SHOW_MILLIS, verifies
 * the reward, ends and its page is dismissed. */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        listener.onVideoPlayStart();
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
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
