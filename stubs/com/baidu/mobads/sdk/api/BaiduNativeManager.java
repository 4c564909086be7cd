package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu Mobads SDK: loads native (feed) ads. A load answers with one plain ad whose image is
 * a local resource of the app (android.resource://PACKAGE/drawable/bg_guanggao_vigame). */
public class BaiduNativeManager {
    private final Context context;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        final String image = "android.resource://" + context.getPackageName() + "/drawable/bg_guanggao_vigame";
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(image)));
            }
        });
    }
}
