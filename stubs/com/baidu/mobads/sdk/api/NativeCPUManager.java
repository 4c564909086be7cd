package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/** Stand-in for the Baidu Mobads SDK's content union (NativeCPUManager: news items of a channel for an app id).
 * No content service runs here: every load answers on the main thread with no fill (onAdError). */
public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        default void onDisLikeAdClick(int position, String reason) {
        }

        default void onExitLp() {
        }

        default void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener) {
        }

        default void onVideoDownloadFailed() {
        }

        default void onVideoDownloadSuccess() {
        }
    }

    /** The landing page's channel back to the SDK. */
    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean refresh) {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdError("no fill", 1);
            }
        });
    }
}
