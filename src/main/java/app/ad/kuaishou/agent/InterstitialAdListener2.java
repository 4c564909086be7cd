/*
 * Relays interstitial ad callbacks for one ad param and removes the ad from the holder's id-keyed
 * array when it closes or fails to play. A shown flag, set by onAdShow and cleared by a play
 * error, decides whether page dismissal reports open success. Clicks and shows go to the param;
 * other playback events are only logged.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.core.AdParam;
import lqd.x.kuaishou.KuaishouAdapter;
import app.common.text.util.ByteDecoder;
import app.base.tools.log.core.output.AdLog;

public class InterstitialAdListener2 implements KsInterstitialAd.AdInteractionListener {
    public final InterstitialHolder holder;
    public final AdParam agent;
    /**
     * Volatile, so a value written in one callback is seen by a later callback on another thread.
     * It starts false, so a dismiss before any show reports nothing.
     */
    private volatile boolean shown;

    public InterstitialAdListener2(InterstitialHolder holder, AdParam agent) {
        this.holder = holder;
        this.agent=agent;
    }

    @Override
    public void onAdClicked() {
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
        agent.onAdClicked();
    }

    @Override
    public void onVideoPlayError(final int what, final int extra) {
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    Full screen video play error,errorCode=" + what + ",extra" + extra);
        shown = false;
        agent.onOpenFailSimple(ByteDecoder.getErrorMessage(what,""), extra + "");
        holder.ads.remove(agent.getId());
    }

    @Override
    public void onAdClosed() {
        // The close path does not read the shown flag; it always closes the param and drops the
        // ad.
        agent.close();
        holder.ads.remove(agent.getId());
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");
    }

    @Override
    public void onPageDismiss() {
        // Open success is reported on page dismiss only once onAdShow has run without a play error.
        if (shown) {
            agent.reportOpenSuccess();
        }
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");
    }

    @Override
    public void onSkippedAd() {
        AdLog.info(KuaishouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
    }

    @Override
    public void onAdShow() {
        shown = true;
        agent.markShown();
    }
}
