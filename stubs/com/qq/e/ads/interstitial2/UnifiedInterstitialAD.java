package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT SDK's interstitial / full-screen ad: a full-screen load answers on the main
 * thread with one plain ad (received, video cached); shown, it opens, plays for 5 s, grants its
 * reward and closes by itself.
 */
public class UnifiedInterstitialAD {
    private static final long PLAY_MILLIS = 5000;
    private static int requests;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;
    private boolean closed;
    public VideoOption videoOption;
    public int minVideoDuration;
    public int maxVideoDuration;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
        extraInfo.put("request_id", posId + "-" + (++requests));
    }

    public void loadFullScreenAD() {
        handler.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    /** The interstitial (half-screen) load: answered like the full-screen one. */
    public void loadAD() {
        loadFullScreenAD();
    }

    /** Shows the interstitial: it opens and, at its end, closes like the full-screen ad. */
    public void show() {
        showFullScreenAD(null);
    }

    public void showFullScreenAD(Activity activity) {
        if (!loaded) return;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
        handler.postDelayed(() -> {
            if (closed) return;
            if (mediaListener != null) mediaListener.onVideoComplete();
            if (rewardListener != null) {
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", extraInfo.get("request_id"));
                rewardListener.onReward(reward);
            }
            closed = true;
            listener.onADClosed();
        }, PLAY_MILLIS);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /** No bidding here: no price. */
    public int getECPM() {
        return 0;
    }

    /** Bidding results go to the ad service; there is none here, so they go nowhere. */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void close() {
        closed = true;
    }

    public void destroy() {
        closed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
