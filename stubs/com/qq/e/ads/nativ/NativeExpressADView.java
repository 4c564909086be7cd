package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT SDK's template ad view: a plain picture ad (grey, 16:9-ish height); render()
 * reports success to its ad's listener, and the view reports its exposure when attached and clicks.
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData();
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public void destroy() {
        if (getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) getParent()).removeView(this);
    }

    /** The ad's data: a picture ad (pattern 1), never a video (2). */
    public static class AdData {
        public int getAdPatternType() {
            return 1;
        }
    }
}
