/*
 * Handles dislike-dialog events for one headline message ad. Picking a reason closes that ad's
 * banner layout through the owning initializer, showing the dialog marks the ad as shown, and
 * cancelling only logs.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.core.AdParam;
import ads.headline.HeadlineAdapter;
import ad.util.AdLog;
import adsdk.util.text.helper.ByteDecoder;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AppInitializer owner;
    public final AdParam headlineMessage;

    public DislikeCallback(AppInitializer appInitializer, AdParam headlineMessage) {
        this.owner = appInitializer;
        this.headlineMessage = headlineMessage;
    }

    @Override
    public void onCancel() {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      Msg dislike cancel");
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        ByteDecoder.log("HeadlineExpress      Msg dislike selected :", value, HeadlineAdapter.TAG);
        // The chosen reason is only logged. Any selection closes the same layout, whatever the
        // position or enforce flag.
        owner.closeBannerLayout(headlineMessage);
    }

    @Override
    public void onShow() {
        headlineMessage.markShown();
    }
}
