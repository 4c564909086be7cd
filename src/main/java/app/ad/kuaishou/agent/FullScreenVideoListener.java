/*
 * Relays full-screen video callbacks for one ad param and keeps the agent's per-id maps in step.
 * Play start marks the param shown and sets a true flag in adLoadedFlags. Page dismissal reads
 * that flag to choose between open success and open failure, then clears the flag, closes the
 * param and drops the stored ad. A play error reports an open failure and drops the ad.
 */
package app.ad.kuaishou.agent;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.core.AdParam;
import lqd.x.kuaishou.KuaishouAdapter;
import app.common.text.util.ByteDecoder;
import app.base.tools.log.core.output.AdLog;

public class FullScreenVideoListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsAdAgent manager;
    public final AdParam agent;

    public FullScreenVideoListener(KsAdAgent ksAdAgent, AdParam agent) {
        this.manager = ksAdAgent;
        this.agent = agent;
    }

    @Override
    public void onAdClicked() {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video click");
        agent.onAdClicked();
    }

    @Override
    public void onPageDismiss() {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video closed");
        //当用户关闭全屏视频页面后 ， 返回到应用界面回调此方法
        Boolean shown = manager.adLoadedFlags.get(agent.getId());
        if (Boolean.TRUE.equals(shown)) {
            agent.reportOpenSuccess();
        } else if (!agent.openSuccessReported && !agent.loadFailed) {
            agent.onOpenFail("", "", "", "ad is not show success");
        }
        manager.adLoadedFlags.remove(agent.getId());
        agent.close();
        manager.fullScreenVideoAds.remove(agent.getId());
    }

    @Override
    public void onVideoPlayError(final int what, final int extra) {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video play error,errorCode=" + what + ",extra" + extra);
        // The error code is turned into a message, and the extra value is passed as its string
        // form.
        agent.onOpenFailSimple(ByteDecoder.getErrorMessage(what,""), extra + "");
        manager.fullScreenVideoAds.remove(agent.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video play start");
        agent.markShown();
        manager.adLoadedFlags.put(agent.getId(), true);
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video play end");
    }

    @Override
    public void onSkippedVideo() {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Full screen video ship");
    }
}
