/*
 * Turns the first Pangle feed ad into a bottom banner of fixed height. NativeAdContent is filled
 * with the ad's logo, texts and icon URL, with the first image as a fallback icon. A register
 * listener is attached that connects SDK click and show callbacks to AdParam. While the loader is
 * active, a BannerAdView is rendered, wired to the ad's dislike dialog and placed in the container
 * or the activity. The layout is kept in the loader's map under param.getId().
 */
package app.headline.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.headline.HeadlineAdapter;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.BannerAdView;
import ad.nativeview.NativeAdContent;
import nativead.data.AdRenderer;
import ad.util.AdLog;

public class HeadlineFeedAdListener implements TTAdNative.FeedAdListener {
    public final MessageNativeAdLoader loader;
    public final AdParam param;
    public final AdContainer container;

    public HeadlineFeedAdListener(MessageNativeAdLoader loader, AdParam param, AdContainer container) {
        this.loader = loader;
        this.param = param;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineMessageNativeBanner load failed." + "errorCode:" + code + ",errorMsg:" + msg);
        // Load errors are reported as open failures, with the numeric code turned into a string.
        param.onOpenFailSimple(String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        param.onAdResponse();

        // After onAdResponse, an empty or null list reports open failure and returns.
        if(list == null || list.isEmpty()){
            param.onOpenFailSimple("", "Feed ad list is empty");
            return;
        }

        // Only the first ad is used; any further ads in the list are ignored.
        TTNativeAd ad = list.get(0);
        NativeAdContent content = new NativeAdContent(AdManager2.getManager().application, param);
        content.data = ad;
        content.mLogoBitmap = ad.getAdLogo();
        content.mTitle = ad.getTitle();
        content.mDesc = ad.getDescription();
        content.mButtonText = ad.getButtonText();

        // Use the icon if present, otherwise fall back to the first image
        TTImage icon;
        // The icon is used only when it has a non-null URL; an icon object with no URL falls
        // through to the image list.
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            icon = ad.getIcon();
        }else{
            if (ad.getImageList() == null || ad.getImageList().size() <= 0 || ad.getImageList().get(0) == null){
                // The flags stop a second failure report when open success or a load failure was
                // already recorded for this param.
                if(!param.openSuccessReported && !param.loadFailed) {
                    param.onOpenFail("", "", "", "Native banner icon url is empty");
                }
                AdLog.logError(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner icon url is empty");
                return;
            }
            icon = ad.getImageList().get(0);
        }
        content.mIconUrl = icon.getImageUrl();
        // Binding to the SDK waits until a view and its click views exist; both the click and
        // creative-click callbacks report to param.onAdClicked.
        content.mRegisterListener = new AdRenderer.RegisterListener()
        {
            @Override
            public void registerAd(ViewGroup adView, List<View> clickViews, FrameLayout.LayoutParams mParams)
            {
                // The same list is passed as both the click views and the creative views.
                ad.registerViewForInteraction(adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        param.onAdClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        param.onAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner open");
                        param.markShown();
                    }
                });
            }
        };
        AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineMessageNative    ad.getButtonText()");
        // When the loader is inactive, the content is built but nothing is rendered or attached,
        // and no open success is reported.
        if(loader.active) {
            BannerAdView adView = new BannerAdView(AdManager2.getManager().application);
            adView.renderView(content, false, false);

            // The dialog is bound to the container's activity when a container exists, otherwise
            // to the manager's activity.
            final TTAdDislike dislikeDialog = ad.getDislikeDialog(container != null ? container.getActivity() : AdManager2.getManager().getActivity2());
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback(){

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason releases this ad through the loader instead of
                    // only hiding the view.
                    loader.release(param);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {
                    param.markShown();
                }
            });
            // The banner's close button opens the dislike dialog rather than closing the ad
            // directly.
            adView.setClickCloseListener(new FeedDislikeCloseListener(dislikeDialog));


            FrameLayout adLayout = new FrameLayout(AdManager2.getManager().application);
            // Full width and 50dp high, for example 150px on a screen with density 3, anchored
            // bottom-centre.
            FrameLayout.LayoutParams mParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdLog.dpToPx(AdManager2.getManager().application, 50f));
            mParams2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            adLayout.addView(adView, mParams2);
            if (container != null) {
                // The container receives the layout tagged "natBanner".
                container.addADView(adLayout, "natBanner");
            } else {
                // With no container, the layout goes straight into the activity's content view
                // using the same bottom-centred params.
                AdManager2.getManager().getActivity2().addContentView(adLayout, mParams2);
            }

            ArrayList<View> clickViews = new ArrayList<View>();
            clickViews.add(adView);
            // Registration happens after the view is attached, with the banner itself as the only
            // click view.
            content.registerView(adView, clickViews, mParams2);

            // The outer FrameLayout is stored under the param id in the loader's map.
            loader.adContainers.put(param.getId(), adLayout);
            // Open success is reported as soon as the layout is attached, without waiting for the
            // SDK's onAdShow callback.
            param.reportOpenSuccess();
        }
    }
}
