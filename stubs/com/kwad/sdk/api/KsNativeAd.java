package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): one native ad, a plain single-image ad (material type 2) whose image is
 * a local resource of the app; binding its views reports it shown, and a tap on one reports a click. */
public class KsNativeAd {
    private final String imageUrl;
    private int bidEcpm;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    KsNativeAd(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAppName() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAppIconUrl() {
        return imageUrl;
    }

    public String getActionDescription() {
        return null;
    }

    public String getAdSourceLogoUrl(int type) {
        return imageUrl;
    }

    public int getInteractionType() {
        return 2;
    }

    public int getMaterialType() {
        return 2;
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage(imageUrl));
    }

    public KsImage getVideoCoverImage() {
        return new KsImage(imageUrl);
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new FrameLayout(context);
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, KsNativeAd.this);
                }
            });
        }
        listener.onAdShow(this);
    }
}
