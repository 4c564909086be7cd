package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu Mobads SDK: the view that plays a native ad's video (a plain frame here). */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        if (listener != null) listener.onRenderingStart();
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }
}
