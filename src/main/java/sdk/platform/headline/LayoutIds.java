package sdk.platform.headline;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.core.AdParam;
import ad.util.AdLog;
import ads.headline.HeadlineAdapter;
import app.headline.ad.HeadlineVideoManager;

/**
 * The headline full-screen video's play listener: shown, clicked and closed reach the slot; a closed
 * video counts as opened and leaves the cache (a loaded video is shown once).
 */
public class LayoutIds implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final HeadlineVideoManager videoManager;
    public final AdParam adParam;

    public LayoutIds(HeadlineVideoManager videoManager, AdParam adParam) {
        this.videoManager = videoManager;
        this.adParam = adParam;
    }

    @Override
    public void onAdShow() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdShow");
        adParam.markShown();
    }

    @Override
    public void onAdVideoBarClick() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdVideoBarClick");
        adParam.onAdClicked();
    }

    @Override
    public void onAdClose() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
        adParam.reportOpenSuccess();
        videoManager.ads.remove(adParam.getId());
        adParam.close();
    }

    @Override
    public void onVideoComplete() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
    }
}
