package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the Pangle SDK's template (express) ad: a grey view of the asked size that renders at
 * once (on the main thread) and reports itself shown when attached; as an interstitial it is shown
 * for 5 s and then dismissed. The dislike callback is kept (nothing is disliked by itself).
 */
public class TTNativeExpressAd {
    private final Map<String, Object> extraInfo;
    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.extraInfo = StandIn.extraInfo(slot);
        this.view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(v -> { if (listener != null && !destroyed) listener.onAdClicked(v, 4); });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public View getExpressAdView() {
        return view;
    }

    /** 4: a landing page. */
    public int getInteractionType() {
        return 4;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return dislikeCallback;
    }

    public void render() {
        StandIn.post(() -> {
            if (listener == null || destroyed) return;
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            StandIn.whenAttached(view, () -> { if (!destroyed) listener.onAdShow(view, 4); });
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (listener == null || destroyed) return;
        listener.onAdShow(view, 4);
        StandIn.later(() -> {
            if (listener instanceof AdInteractionListener && !destroyed) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
