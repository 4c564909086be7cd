/*
 * Receives the reward video load result for one ad param. On success, the first ad is stored in
 * the agent's rewardVideoAds under the param id. Load success is reported either at once or, in
 * bidding mode, when the bid is won after the ad's eCPM has been passed to the param. A play-again
 * listener forwards click and show events through ANat.nativeEventChanged with an "again" extra.
 * On dismissal it reports success, closes the param and drops the stored ad. A null or empty
 * result becomes a load failure.
 */
package app.ad.kuaishou.agent;

import androidx.appcompat.app.nat.vm.ANat;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import ad.core.AdParam;
import lqd.x.kuaishou.KuaishouAdapter;
import app.common.text.util.ByteDecoder;
import app.base.tools.log.core.output.AdLog;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final KsAdAgent manager;
    public final AdParam agent;

    public RewardVideoLoadListener(KsAdAgent manager, AdParam agent) {
        this.manager = manager;
        this.agent = agent;
    }

    @Override
    public void onError(final int code, final String msg) {
        // The code passes through ByteDecoder.getErrorMessage, and the raw message goes in the
        // last field.
        agent.onLoadFail2("", "", ByteDecoder.getErrorMessage(code,""), msg);
        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Video load fail,errorCode=" + code + ",errorMsg=" + msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
        // notifyBannerLoaded runs on every load callback before the list is checked, so an empty
        // result reaches it as well as the failure below.
        agent.notifyBannerLoaded();
        if (list != null && list.size() > 0) {
            final KsRewardVideoAd ad = list.get(0);
            manager.rewardVideoAds.put(agent.getId(), ad);
            // In bidding mode the load success is reported only once the bid is won
            if (agent.isBidding()) {
                // The listener is assigned before setEcpm, so a later win runs handleLoadSuccess.
                // A lost bid does nothing here, and the ad stays stored.
                agent.winFailListener = new AdParam.WinFailListener() {
                    @Override
                    public void onWin() {
                        AdLog.debug(KuaishouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
                        agent.handleLoadSuccess();
                    }

                    @Override
                    public void onFail() {
                    }
                };
                agent.setEcpm(ad.getECPM());
            } else {
                agent.handleLoadSuccess();
            }

            // These play-again callbacks send status JSON built from the param instead of calling
            // the param's report methods; dismissal is the only exception.
            ad.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdVideoBarClick");
                    ANat.nativeEventChanged(agent.buildJsonWithExtra(AdParam.AdStatus.CLICKED, "again"));
                }

                @Override
                public void onPageDismiss() {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onPageDismiss");
                    // Dismissal ends the replay: success is reported, the param is closed and the
                    // stored ad is removed from the map.
                    agent.reportOpenSuccess();
                    agent.close();
                    manager.rewardVideoAds.remove(agent.getId());
                }

                @Override
                public void onVideoPlayError(int what,int extra) {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoPlayError");
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoComplete");
                }

                @Override
                public void onVideoPlayStart() {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdShow");
                    // SELFSHOW is sent before SHOW, and both carry the again tag.
                    ANat.nativeEventChanged(agent.buildJsonWithExtra(AdParam.AdStatus.SELFSHOW, "again"));
                    ANat.nativeEventChanged(agent.buildJsonWithExtra(AdParam.AdStatus.SHOW, "again"));
                }

                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardVerify() {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardVerify");
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    AdLog.debug(KuaishouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardStepVerify taskType =" + i + "--currentTaskStatus = " + i1);
                }
            });

            // This log runs after either branch, so in bidding mode it is written before the bid
            // result is known.
            ByteDecoder.logEvent(agent, ByteDecoder.createLogBuilder("KSAgent     Video load success"), KuaishouAdapter.TAG);
        } else {
            agent.onLoadFail2("", "", "", "Ad data is null");
            AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Video load fail,adList return empty");
        }
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }
}
