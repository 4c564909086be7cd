package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GDT SDK's self-rendered native ad: a picture ad (pattern 1, one image, no icon,
 * not an app download). Binding its views reports it exposed once the container is attached, and a
 * tap on a click view reports a click. No bidding (price 0), no video.
 */
public class NativeUnifiedADData {
    private static int requests;
    private final String image;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private NativeADEventListener eventListener;
    private NativeADEventListenerWithClickInfo clickInfoListener;
    private boolean destroyed;

    NativeUnifiedADData(String posId, String image) {
        this.image = image;
        extraInfo.put("request_id", posId + "-" + (++requests));
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return image;
    }

    public List<String> getImgList() {
        return Collections.singletonList(image);
    }

    /** 1: one image with texts. */
    public int getAdPatternType() {
        return 1;
    }

    public int getPictureWidth() {
        return 1280;
    }

    public int getPictureHeight() {
        return 720;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public int getECPM() {
        return 0;
    }

    /** Bidding results go to the ad service; there is none here. */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    /** The app's download state: not an app ad, so 0 (nothing started). */
    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void setNativeAdEventListener(NativeADEventListenerWithClickInfo listener) {
        clickInfoListener = listener;
    }

    /** Binds the click views; the ad is exposed when the container is (or once it is) attached. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) view.setOnClickListener(this::clicked);
            }
        }
        if (container.isAttachedToWindow()) {
            exposed();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    exposed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void exposed() {
        if (destroyed) return;
        if (eventListener != null) eventListener.onADExposed();
        if (clickInfoListener != null) clickInfoListener.onADExposed();
    }

    private void clicked(View view) {
        if (destroyed) return;
        if (eventListener != null) eventListener.onADClicked();
        if (clickInfoListener != null) clickInfoListener.onADClicked(view);
    }

    /** No video in a picture ad. */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
    }

    public void preloadVideo(VideoPreloadListener listener) {
    }

    public void startVideo() {
    }

    public void pauseVideo() {
    }

    public void destroy() {
        destroyed = true;
    }
}
