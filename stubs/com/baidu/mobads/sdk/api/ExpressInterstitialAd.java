package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Baidu Mobads SDK: an interstitial ad. load() answers with a plain ad; show() lays a plain
 * clickable view over the activity and closes it after StandInAd.SHOW_MILLIS. */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onADLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            listener.onADExposureFailed();
            return;
        }
        ready = false;
        final View view = new View(activity);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADExposed();
        StandInAd.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                listener.onAdClose();
            }
        }, StandInAd.SHOW_MILLIS);
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason) {
    }
}
