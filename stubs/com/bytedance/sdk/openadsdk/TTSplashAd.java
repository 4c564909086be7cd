package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the Pangle SDK's splash ad: a grey full view that, once attached and given its
 * listener, reports itself shown and after 5 s its time over; a tap reports a click.
 */
public class TTSplashAd {
    private final Map<String, Object> extraInfo;
    private final View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, AdSlot slot) {
        this.extraInfo = StandIn.extraInfo(slot);
        this.view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 4); });
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return 4;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        StandIn.whenAttached(view, () -> {
            listener.onAdShow(view, 4);
            StandIn.later(listener::onAdTimeOver);
        });
    }
}
