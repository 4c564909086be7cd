package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): a template feed ad: its view is a plain view that reports itself shown
 * when made and clicked when tapped. */
public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked();
            }
        });
        if (listener != null) listener.onAdShow();
        return view;
    }

    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
    }
}
