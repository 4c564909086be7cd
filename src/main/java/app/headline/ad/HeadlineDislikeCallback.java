package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;
import ad.text.ByteDecoder;

/**
 * Dislike-dialog callback for an express banner. Picking a reason closes the banner tied to this
 * AdParam, while cancelling only logs.
 */
public class HeadlineDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final HeadlineExpressAds manager;
    public final AdParam adListener;

    public HeadlineDislikeCallback(HeadlineExpressAds manager, AdParam adListener){
         this.manager = manager;
         this.adListener = adListener;
    }
    @Override
    public void onShow() {
        adListener.markShown();
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // The banner is closed before the chosen reason is logged.
        manager.closeBanner(adListener);
        ByteDecoder.appendAndLog("HeadlineExpress      setDislikeCallback   onSelected ---  value = ", s, HeadlineAdapter.TAG);
    }

    @Override
    public void onCancel() {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

}
