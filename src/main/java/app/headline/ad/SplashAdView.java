/*
 * Holds the views and state of one splash ad, and the static instance field keeps the most
 * recently constructed holder. The static methods act on a given holder: finishSplash settles the
 * entry's open result and detaches the layout, while handleClick records a click. With no entry
 * attached, both send a headline status event with null data instead.
 */
package app.headline.ad;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.headline.HeadlineAdapter;
import ads.model.AdInfo;
import ad.util.AdLog;
import ad.core.AdParam;

/**
 * description：开屏广告View
 */
public class SplashAdView {
    public static SplashAdView instance;
    
    public RelativeLayout splashLayout;
    public RelativeLayout adContainer;

    public ImageView  bannerView;
    public ImageView  logoView;
    public ImageView  closeView;
    public ImageView  iconView;

    public TextView countdownText;
    

    
    public AdInfo adData = null;
    public boolean isClicked ;
    public AdParam entry = null;
    public boolean isShown = false;

    /**
     * A click counts as open success; otherwise failure is reported only if the entry has no
     * outcome yet. Because splashLayout is nulled, a second call skips the view removal.
     */
    public static void finishSplash(SplashAdView holder, boolean isClicked) {
        AdParam entry = holder.entry;
        if (entry != null) {
            if (isClicked) {
                entry.reportOpenSuccess();
            } else {
                if (!entry.openSuccessReported && !entry.loadFailed) {
                    entry.onOpenFail("", "", "", "");
                }
            }
            holder.entry.close();
        } else {
            AdParam.trackStatusEvent("headline", AdParam.AdStatus.LOADFAIL, null);
        }
        holder.isShown = false;
        if (holder.splashLayout != null) {
            ViewGroup parent = (ViewGroup) holder.splashLayout.getParent();
            if (parent != null) {
                parent.removeView(holder.splashLayout);
            }
            holder.splashLayout = null;
        }
    }

    public static void handleClick(SplashAdView holder, AdParam entry) {
        AdLog.logVerbose(HeadlineAdapter.TAG, "HeadlineMessageSplash   clickedAD");
        if (entry != null) {
            entry.onAdClicked();
        } else {
            AdParam.trackStatusEvent("headline", AdParam.AdStatus.CLICKED, null);
        }

    }

    public SplashAdView() {
        instance = this;
    }

}
