/*
 * Forwards the ad SDK's interstitial load callbacks to the AdParam that started the load, and
 * stores the first loaded ad in the InterstitialHolder's ads map under that AdParam id. There is
 * no bidding branch, so success is reported as soon as a non-empty list arrives.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.core.AdParam;

import lqd.x.kuaishou.KuaishouAdapter;

import app.base.tools.log.core.output.AdLog;
import app.common.error.code.ByteDecoder;

public class InterstitialAdListener implements KsLoadManager.InterstitialAdListener {
    public final InterstitialHolder adHolder;
    public final AdParam adLoader;

    public InterstitialAdListener(InterstitialHolder interstitialHolder, AdParam adLoader) {
        this.adHolder = interstitialHolder;
        this.adLoader = adLoader;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdLog.logWarn(KuaishouAdapter.TAG, "KsInterstitialAdAgent    Intersitial video load fail,errorCode=" + errorCode + "errorMsg=" + errorMsg);
        this.adLoader.onLoadFail2("", "", ByteDecoder.buildLoadErrorCode(errorCode, ""), errorMsg);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Called before the list is checked, so it also fires when the result is empty.
        this.adLoader.notifyBannerLoaded();
        if (list != null && list.size() > 0) {
            // Success is reported before the ad is put into the map, so anything handleLoadSuccess
            // does synchronously will not yet find this ad in adHolder.ads.
            this.adLoader.handleLoadSuccess();
            AdLog.logInfo(KuaishouAdapter.TAG, "KsInterstitialAdAgent    Intersitial load success");
            this.adHolder.ads.put(this.adLoader.getId(), list.get(0));
        } else {
            this.adLoader.onLoadFail2("", "", "", "Ad data is null");
        }

    }

    @Override
    public void onRequestResult(int requestResult) {
        // The request result code is only logged and changes no state.
        AdLog.logWarn(KuaishouAdapter.TAG, "KsInterstitialAdAgent    Intersitial video  onRequestResult " + requestResult);
    }
}
