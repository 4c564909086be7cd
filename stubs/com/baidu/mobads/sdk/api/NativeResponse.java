package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for the Baidu Mobads SDK: one native (feed) ad: its texts and creatives, and the binding of its
 * views, which reports the ad exposed at once and clicked when one of the click views is tapped. */
public class NativeResponse {
    private final String imageUrl;

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getMultiPicUrls() {
        return null;
    }

    public String getVideoUrl() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return imageUrl;
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick();
                    }
                });
            }
        }
        listener.onADExposed();
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason) {
    }
}
