/*
 * Forwards SDK interaction events for a splash native ad to its SplashAdView holder, reading
 * holder.entry at event time so an entry attached after construction is used.
 */
package app.headline.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.headline.HeadlineAdapter;
import ad.util.AdLog;
import ad.core.AdParam;

/**
 * description：闪屏广告回调
 */
public class SplashInteractionListener2 implements TTNativeAd.AdInteractionListener {

    public final SplashAdView holder;

    public SplashInteractionListener2(SplashAdView holder) {
        this.holder = holder;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd mNativeAd) {
        SplashAdView.handleClick(holder, holder.entry);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        AdParam entry = holder.entry;
        AdLog.logVerbose(HeadlineAdapter.TAG, "HeadlineMessageSplash   showAD");
        // Set before the entry check, so it is true even when only a SHOW status event is sent.
        holder.isShown = true;
        if (entry != null) {
            entry.markShown();
        } else {
            AdParam.trackStatusEvent("headline", AdParam.AdStatus.SHOW, null);
        }
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        SplashAdView.handleClick(holder, holder.entry);
    }
}
