/*
 * Passes the ad SDK's dislike-dialog events for an express ad on to its AdParam. Showing the
 * dialog marks the ad as shown. Choosing a reason closes the ad. Cancelling only writes a log
 * line.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;
import adsdk.util.text.helper.ByteDecoder;

public class HeadlineDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final HeadlineExpressAds manager;
    public final AdParam adListener;

    public HeadlineDislikeCallback(HeadlineExpressAds manager, AdParam adListener){
         this.manager = manager;
         this.adListener = adListener;
    }

    /** A template message ad's dislike: it has no banner cache, so picking a reason closes the ad. */
    public HeadlineDislikeCallback(AdParam adListener) {
        this(null, adListener);
    }
    @Override
    public void onShow() {
        adListener.markShown();
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // A null manager comes from the one-argument constructor, so the AdParam is closed
        // directly. Otherwise closing goes through the manager's closeBanner with the same
        // AdParam.
        if (manager != null) manager.closeBanner(adListener); else adListener.close();
        ByteDecoder.log("HeadlineExpress      setDislikeCallback   onSelected ---  value = ", s, HeadlineAdapter.TAG);
    }

    @Override
    public void onCancel() {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

}
