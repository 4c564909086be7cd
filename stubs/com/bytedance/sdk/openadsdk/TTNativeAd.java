package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle SDK's self-rendered ad: a picture ad (one large image, 690x388, the app's
 * own ad picture; no icon picture of its own: the icon is that image too). Binding its views reports
 * it shown once the container is attached, and a tap on a click view reports a click.
 */
public class TTNativeAd {
    private final Context context;
    private final Map<String, Object> extraInfo;
    private final TTImage image;
    private TTAppDownloadListener downloadListener;
    boolean destroyed;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.extraInfo = StandIn.extraInfo(slot);
        this.image = new TTImage(690, 388, StandIn.image(context));
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    /** The ad mark; none here. */
    public Bitmap getAdLogo() {
        return null;
    }

    public TTImage getIcon() {
        return image;
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(image);
    }

    /** 3: one large image. */
    public int getImageMode() {
        return 3;
    }

    /** 4: a landing page (not an app download). */
    public int getInteractionType() {
        return 4;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    /** The ad's video view; a picture ad has none. */
    public View getAdView() {
        return null;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), Collections.<View>emptyList(), listener);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(view -> { if (!destroyed) listener.onAdClicked(view, this); });
            }
        }
        if (creativeViews != null && creativeViews != clickViews) {
            for (View v : creativeViews) {
                if (v != null) v.setOnClickListener(view -> { if (!destroyed) listener.onAdCreativeClick(view, this); });
            }
        }
        StandIn.whenAttached(container, () -> { if (!destroyed) listener.onAdShow(this); });
    }

    public void destroy() {
        destroyed = true;
    }
}
