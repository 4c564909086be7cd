/*
 * Handles reward video events from the SDK for one AdParam entry, using the loading flag on
 * HeadlineExpressAds to carry whether a reward was earned from completion and verification through
 * to close or skip. onVideoComplete sets the flag, onRewardVerify overwrites it with the
 * verification result, and onAdClose reports open success when it is set or an open failure
 * otherwise. Close then clears the flag, removes the entry from rewardVideoAds and closes the
 * entry. In debug mode, each show also writes a summary to a text file named after the ad
 * position.
 */
package app.headline.ad;

import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import ads.headline.HeadlineAdapter;
import ad.util.AdLog;
import app.lang.text.format.StringBuilders;
import ad.core.AdManager2;
import ad.core.AdParam;
import app.sdk.config.data.debug.AdConfig;

/**
 * description：激励视频广告
 */
public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final AdParam adEntry;
    public final TTRewardVideoAd rewardVideoAd;
    public final HeadlineExpressAds adManager;

    public RewardVideoListener(HeadlineExpressAds adManager, AdParam adEntry, TTRewardVideoAd rewardVideoAd) {
        this.adManager = adManager;
        this.adEntry = adEntry;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onAdShow() {
        adEntry.markShown();
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Video : onAdShow");
        HashMap<String, String> data = adEntry.data;
        // Debug only: the record holds type, sid, code, agent and strategy name from the entry
        // data plus the local show time, and is written to the external path under positionName
        // with a .txt suffix.
        if (AdConfig.getConfig().debugMode) {
            StringBuilder sb = StringBuilders.newBuilder("type = ");
            sb.append(AdLog.getParam(data, "type")).append("\n");
            sb.append("sid = ").append(AdLog.getParam(data, "sid")).append("\n");
            sb.append("code = ").append(AdLog.getParam(data, "code")).append("\n");
            sb.append("plamform = ").append(AdLog.getParam(data, "agent")).append("\n");
            sb.append("StrategyName = ").append(AdLog.getParam(data, "strategyName")).append("\n");
            sb.append("showtime = ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()))).append("\r\n");
            String positionName = AdLog.getParam(data, "positionName");
            AdLog.writeFile(Utils.get_ext_path() + "/" + positionName + ".txt", sb.toString());
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdLog.logInfo(HeadlineAdapter.TAG, StringBuilders.newBuilder("HeadlineExpress      type=")
                .append(rewardVideoAd.getInteractionType()).toString());
        // Interaction type 3 gets a short toast before the click is recorded; every other type is
        // only logged.
        if (rewardVideoAd.getInteractionType() == 3) {
            Toast.makeText(AdManager2.getManager().application, "正在跳转...", Toast.LENGTH_SHORT).show();
        }
        adEntry.onAdClicked();
    }

    @Override
    public void onAdClose() {
        AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineExpress      onVideo close");
        // A set flag means the video completed and no failed verification followed, so success is
        // reported and the flag reset for the next video.
        if (adManager.loading) {
            adEntry.reportOpenSuccess();
            adManager.loading = false;
        } else {
            // Without a reward, failure is reported only when neither open success nor load
            // failure was recorded, so an entry that already has an outcome gets no second one.
            if (!adEntry.openSuccessReported && !adEntry.loadFailed) {
                adEntry.onOpenFail("", "", "", "Video is not Reward");
            }
        }
        // Runs on every close, rewarded or not, so the id no longer maps to this video.
        adManager.rewardVideoAds.remove(adEntry.getId());
        adEntry.close();
    }

    @Override
    public void onVideoComplete() {
        // Completion alone marks the reward as earned; a later onRewardVerify may overwrite it.
        adManager.loading = true;
        AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineExpress      onVideoComplete");
    }

    @Override
    public void onVideoError() {
        AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineExpress      onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount + ",rewardName=" + rewardName);
        // A false verification clears the flag set on completion, so close then reports a failure.
        // onReward is called only when verification succeeds.
        adManager.loading = rewardVerify;
        if (rewardVerify) {
            adEntry.onReward();
        }
    }

    @Override
    public void onSkippedVideo() {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Skip video");
        // A skip before any reward reports a failure (unless an outcome already exists) and tells
        // the user no reward is given; after completion the skip is only logged.
        if (!adManager.loading) {
            if (!adEntry.openSuccessReported && !adEntry.loadFailed) {
                adEntry.onOpenFail("", "", "", "Video skip");
            }
            Toast.makeText(AdManager2.getManager().application, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
        }
    }
}
