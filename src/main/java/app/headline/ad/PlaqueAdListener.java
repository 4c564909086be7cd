/*
 * Turns a native ad load result into a NativeAdContent for the AdParam callback and stores it in
 * the AdViewCache. On success, the first ad's text, logo, icon and image URLs are copied over, and
 * a register listener is set that binds clicks and shows back to the callback. The cache's
 * lastPosition is set from the first image's aspect ratio, and a close listener that destroys the
 * ad is attached before handleLoadSuccess is called. Errors, an empty list and a null first ad are
 * each reported through onLoadFail2.
 */
package app.headline.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.headline.HeadlineAdapter;
import nativead.data.AdRenderer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;
import ad.util.AdLog;

/**
 * Native ad listener
 */
public class PlaqueAdListener implements TTAdNative.NativeAdListener {

    public final AdParam callback;
    public final AdViewCache container;

    public PlaqueAdListener(AdViewCache container, AdParam callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineNative  plaque errorCode=" + code + " Msg=" + message);
        callback.onLoadFail2("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // notifyBannerLoaded runs before the empty check, so it is sent even when the result turns
        // out to be empty.
        callback.notifyBannerLoaded();
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Plaque data is null");
            callback.onLoadFail2("", "", "", "Plaque data is null");
            return;
        }
        TTNativeAd nativeAd = ads.get(0);
        if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get("request_id"))) {
            callback.putExtra("request_id", (String) nativeAd.getMediaExtraInfo().get("request_id"));
        }
        NativeAdContent mNativeAdContent = new NativeAdContent(AdManager2.getManager().application, callback);
        mNativeAdContent.data = nativeAd;
        mNativeAdContent.mLogoBitmap = nativeAd.getAdLogo();
        mNativeAdContent.mTitle = nativeAd.getTitle();
        mNativeAdContent.mDesc = nativeAd.getDescription();
        mNativeAdContent.mButtonText = nativeAd.getButtonText();
        mNativeAdContent.mIconUrl = nativeAd.getIcon().getImageUrl();
        mNativeAdContent.renderType = "SignleImg";
        List<String> imageUrls = new ArrayList<>();
        // A null image list is treated as empty and null entries are skipped, so imageUrls holds
        // only the URLs of images that are present.
        for (TTImage image : nativeAd.getImageList() != null ? nativeAd.getImageList() : new ArrayList<TTImage>()) {
            if (image != null) {
                imageUrls.add(image.getImageUrl());
            }
        }
        mNativeAdContent.mImageList.addAll(imageUrls);
        mNativeAdContent.mRegisterListener = new AdRenderer.RegisterListener() {
            @Override
            public void registerAd(ViewGroup parent, List<View> viewList, FrameLayout.LayoutParams params) {
                // The same view list is passed as both the click views and the creative views;
                // both click callbacks below report onAdClicked the same way, and onAdShow marks
                // the callback as shown.
                nativeAd.registerViewForInteraction(parent, viewList, viewList, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                        callback.onAdClicked();
                        AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Plaque clicked");
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                        callback.onAdClicked();
                        AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Plaque clicked");
                    }

                    @Override
                    public void onAdShow(TTNativeAd ttNativeAd) {
                        callback.markShown();
                        AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Plaque open success");
                    }
                });
            }
        };
        // imgHeight stays -2 unless the first image exists and has a positive width; the width
        // check also keeps the division below from using a zero width.
        int imgHeight = -2;
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0) != null && nativeAd.getImageList().get(0).getWidth() > 0) {
            // Scales the image height by 0.8 times currentPosition over the image width, keeping
            // the aspect ratio; the math is done in double and the cast truncates. Example:
            // currentPosition 360 and a 690x388 image give 0.8*360*388/690 = 161.95, so 161.
            imgHeight = (int) (0.8 * container.currentPosition * nativeAd.getImageList().get(0).getHeight() / nativeAd.getImageList().get(0).getWidth());
        }
        AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Plaque load success");
        // lastPosition is AdLog.dpToPx(application, 52) plus imgHeight; with the default of -2,
        // that is the converted 52 less 2.
        container.lastPosition = AdLog.dpToPx(AdManager2.getManager().application, 52) + imgHeight;
        // The content is keyed by the callback's id. It is stored, and the close listener is set,
        // before handleLoadSuccess runs.
        container.adHolders.put(callback.getId(), mNativeAdContent);
        callback.setCloseListener(new PlaqueCloseListener(nativeAd));
        callback.handleLoadSuccess();
    }

}
