package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Baidu Mobads SDK: a splash ad. load() answers with a plain ad; show() puts a plain
 * view in the container, which is clickable and is dismissed after StandInAd.SHOW_MILLIS. */
public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;
    private View view;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(final ViewGroup container) {
        if (!loaded || container == null) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        view = new View(container.getContext());
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        StandInAd.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) listener.onAdDismissed();
            }
        }, StandInAd.SHOW_MILLIS);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason) {
    }
}
