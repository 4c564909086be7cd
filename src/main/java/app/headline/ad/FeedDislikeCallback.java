/*
 * Handles the dislike dialog of an express ad: choosing a reason closes the ad through
 * HeadlineExpressAds, the dialog appearing marks the ad shown, and cancelling does nothing.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.core.AdParam;

public class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback{
    public final AdParam param;
    public final HeadlineExpressAds ads;

    public FeedDislikeCallback(HeadlineExpressAds ads, AdParam param) {
        this.param = param;
        this.ads = ads;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        ads.closeExpressAd(param);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
        param.markShown();
    }
}
