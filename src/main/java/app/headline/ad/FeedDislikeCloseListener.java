/*
 * Connects a banner view's close button to a dislike dialog, so tapping close opens the dialog,
 * whose own callback decides what follows.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.nativeview.BannerAdView;

public class FeedDislikeCloseListener implements BannerAdView.BannerCloseListener{
    public final TTAdDislike dislikeDialog;

    public FeedDislikeCloseListener(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void closeClicked() {
        dislikeDialog.showDislikeDialog();
    }
}
