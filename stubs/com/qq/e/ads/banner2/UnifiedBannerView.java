package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT SDK's banner: the view itself; a load answers on the main thread with a plain
 * (grey) ad, exposed once the view is attached; a tap reports a click.
 */
public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedBannerADListener listener;
    private boolean received;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        handler.post(() -> {
            received = true;
            setBackgroundColor(Color.LTGRAY);
            listener.onADReceive();
            if (isAttachedToWindow()) expose();
        });
    }

    private void expose() {
        if (exposed) return;
        exposed = true;
        listener.onADExposure();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (received) expose();
    }

    /** No bidding here: no price. */
    public int getECPM() {
        return 0;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) getParent()).removeView(this);
    }
}
