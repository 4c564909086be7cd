/*
 * Receives the ad SDK's full-screen video load callbacks and reports the outcome to the AdParam
 * that started the load. On a non-empty result the first ad is stored in the agent's
 * fullScreenVideoAds map under the AdParam id, where later code can find it by that id. For
 * bidding loads, success is held back until the AdParam's win listener fires; other loads report
 * success at once. Errors and empty results both go to onLoadFail2.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.core.AdParam;

import lqd.x.kuaishou.KuaishouAdapter;

import app.base.tools.log.core.output.AdLog;
import app.common.error.code.ByteDecoder;

public class FullScreenVideoAdListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KsAdAgent adHolder;
    public final AdParam adLoader;

    public FullScreenVideoAdListener(KsAdAgent agent, AdParam adParam) {
        this.adHolder = agent;
        this.adLoader = adParam;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent     Full screen video load fail,errorCode=" + errorCode + "errorMsg=" + errorMsg);
        // The SDK's numeric error code is turned into the string error code that onLoadFail2
        // takes, and the SDK message is passed on unchanged.
        this.adLoader.onLoadFail2("", "", ByteDecoder.buildLoadErrorCode(errorCode, ""), errorMsg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // This runs before the list is checked, so it also fires for a null or empty result.
        this.adLoader.notifyBannerLoaded();
        if (list != null && list.size() > 0) {
            // Only the first ad is kept, and a later load with the same id replaces the earlier
            // entry.
            this.adHolder.fullScreenVideoAds.put(this.adLoader.getId(), list.get(0));
            // In bidding mode handleLoadSuccess waits until the AdParam calls onWin, and onFail
            // only logs; the first ad's eCPM becomes this load's price.
            if (this.adLoader.isBidding()) {
                this.adLoader.winFailListener = new AdParam.WinFailListener() {
                    @Override
                    public void onFail() {
                        AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent     Full screen video  onFail ");
                    }

                    @Override
                    public void onWin() {
                        AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent     Full screen video  onWin ");
                        FullScreenVideoAdListener.this.adLoader.handleLoadSuccess();
                    }
                };
                this.adLoader.setEcpm(list.get(0).getECPM());
            } else {
                this.adLoader.handleLoadSuccess();
            }

            AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Full screen video load success");
        } else {
            this.adLoader.onLoadFail2("", "", "", "Ad data is null");
            AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent     Full screen video load fail,list return empty.");
        }

    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
    }
}
