package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): a splash ad. Its fragment shows a plain clickable view, reports the
 * show on start and its end after StandIn.SHOW_MILLIS. */
public class KsSplashScreenAd {
    private int bidEcpm;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        return new SplashFragment(listener);
    }

    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    /** The splash's page: a plain view for the stand-in's run time. */
    public static class SplashFragment extends Fragment {
        private final SplashScreenAdInteractionListener listener;

        public SplashFragment() {
            this(null);
        }

        SplashFragment(SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = new View(inflater.getContext());
            view.setBackgroundColor(Color.WHITE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAdClicked();
                }
            });
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (listener == null) return;
            listener.onAdShowStart();
            StandIn.later(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowEnd();
                }
            });
        }
    }
}
