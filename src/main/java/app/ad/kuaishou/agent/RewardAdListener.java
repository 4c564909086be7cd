/*
 * Relays the callbacks of a rewarded video that is being shown to its AdParam, and keeps the
 * agent's rewardVideoAds map and bidEnabled flag in step. Both reward callbacks set bidEnabled,
 * and the dismiss handler reads it to choose between reporting an open success and an open
 * failure. The dismiss handler then removes the ad from the map and closes the AdParam. A play
 * error also removes the ad from the map after reporting an open failure.
 */
package app.ad.kuaishou.agent;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.core.AdContainer;
import ad.core.AdParam;

import lqd.x.kuaishou.KuaishouAdapter;

import app.base.tools.log.core.output.AdLog;
import app.common.error.code.ByteDecoder;
import app.sdk.util.common.thread.Handlers;

public class RewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final AdParam adParam;
    public final KsAdAgent adHolder;
    public final AdContainer page;

    public RewardAdListener(KsAdAgent host, AdContainer pageContext, AdParam adParam) {
        this.adHolder = host;
        this.page = pageContext;
        this.adParam = adParam;
    }

    @Override
    public void onAdClicked() {
        // The toast needs a live Activity, so it is skipped without a page or activity, but the
        // click is still reported.
        if (this.page != null && this.page.getActivity() != null) {
            Toast.makeText(this.page.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        }

        this.adParam.onAdClicked();
        AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video clicked");
    }

    @Override
    public void onPageDismiss() {
        // The outcome is decided on the main handler 500 ms after dismissal, so a reward callback
        // that sets bidEnabled before this runnable runs still counts.
        Handlers.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video closed");
                // A rewarded close counts as an open success; otherwise a failure is sent only
                // when no open success was reported and the load did not fail, so no second
                // outcome is sent.
                if (RewardAdListener.this.adHolder.bidEnabled) {
                    RewardAdListener.this.adParam.reportOpenSuccess();
                } else if (!RewardAdListener.this.adParam.openSuccessReported && !RewardAdListener.this.adParam.loadFailed) {
                    RewardAdListener.this.adParam.onOpenFail("", "", "", "Video is not rewarded");
                }

                RewardAdListener.this.adHolder.rewardVideoAds.remove(RewardAdListener.this.adParam.getId());
                RewardAdListener.this.adParam.close();
            }
        }, 500L);
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
        // bidEnabled is set before the taskType check, so even a taskType of 0 marks the video as
        // rewarded.
        this.adHolder.bidEnabled = true;
        AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent   onRewardStepVerify taskType =" + taskType + "--currentTaskStatus = " + currentTaskStatus);
        // A taskType of 0 leaves awardPhase unchanged. Otherwise status 0, 1 and 2 map to phases
        // 2, 3 and 4, and any other status resets it to 0; for example taskType 1 with status 1
        // gives awardPhase 3.
        if (taskType != 0) {
            if (currentTaskStatus == 0) {
                this.adParam.awardPhase = 2;
                AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
            } else if (currentTaskStatus == 1) {
                this.adParam.awardPhase = 3;
                AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
            } else if (currentTaskStatus == 2) {
                this.adParam.awardPhase = 4;
                AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
            } else {
                this.adParam.awardPhase = 0;
                AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
            }

        }
    }

    @Override
    public void onRewardVerify() {
        AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video reward");
        this.adHolder.bidEnabled = true;
        this.adParam.onReward();
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        AdLog.logWarn(KuaishouAdapter.TAG, "KSAgent     Video play error,errorCode=" + errorCode + ",extra=" + extra);
        // The SDK code goes into the error code string and the extra value into the message, so an
        // extra of 5 gives "extra:5".
        this.adParam.onOpenFailSimple(ByteDecoder.buildErrorCode("", errorCode), "extra:" + extra);
        this.adHolder.rewardVideoAds.remove(this.adParam.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video play start");
        // The ad is marked as shown when playback starts, not when the page opens.
        this.adParam.markShown();
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        AdLog.logInfo(KuaishouAdapter.TAG, "KSAgent     Video play onVideoSkipToEnd");
    }
}
