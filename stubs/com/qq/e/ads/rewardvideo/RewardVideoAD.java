package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT SDK's reward video: a load answers on the main thread with one plain ad
 * (loaded, video cached); shown, it plays for 5 s, grants its reward, completes and closes by itself.
 */
public class RewardVideoAD {
    private static final long PLAY_MILLIS = 5000;
    private static int requests;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
        extraInfo.put("request_id", posId + "-" + (++requests));
    }

    public void loadAD() {
        handler.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** A loaded ad that has not been shown yet. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD(Activity activity) {
        if (!isValid()) return;
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", extraInfo.get("request_id"));
            listener.onReward(reward);
            listener.onVideoComplete();
            listener.onADClose();
        }, PLAY_MILLIS);
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /** No bidding here: no price. */
    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
