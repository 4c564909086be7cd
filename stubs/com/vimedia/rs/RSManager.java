package com.vimedia.rs;

import android.app.Application;

/**
 * Stand-in for the vimedia SDK's RS module (RSManager), which tells the app when to show an ad or a
 * reward video. The module is not in this build: init() fails as its absence would, so the SDK hub
 * takes its own fallback (Umeng and the other modules); the listener is kept but never told anything.
 */
public class RSManager {
    private static final RSManager INSTANCE = new RSManager();
    private RSResultListener listener;

    public static RSManager getInstance() {
        return INSTANCE;
    }

    public void setResultListener(RSResultListener listener) {
        this.listener = listener;
    }

    public void init() {
        throw new UnsupportedOperationException("the RS module is not in this build");
    }

    public void applicationOnCreate(Application application) {
    }

    public interface RSResultListener {
        void timeToShowAd();

        void chargeSuccessTimes(int times);

        void payZFB(String productId);

        void payWX(String productId);

        void showRewardVideo();

        void delayShowRewardVideo(float delayTime);
    }
}
