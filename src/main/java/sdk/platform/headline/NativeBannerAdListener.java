package sdk.platform.headline;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.BannerAdView;
import ad.nativeview.NativeAdContent;
import ad.util.AdLog;
import ads.headline.HeadlineAdapter;
import app.headline.ad.AdViewCache;
import app.headline.ad.PlaqueCloseListener;

/**
 * The native banner slot's load, sent from openAD ("natBanner"): the ad is drawn in the app's
 * banner view at the bottom of the container (or of the activity), its shows and clicks reach the
 * slot, and its frame is kept by slot id for closeAD.
 */
public class NativeBannerAdListener implements TTAdNative.NativeAdListener {
    public final AdViewCache cache;
    public final AdParam adParam;
    public final AdContainer container;

    public NativeBannerAdListener(AdViewCache cache, AdParam adParam, AdContainer container) {
        this.cache = cache;
        this.adParam = adParam;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineNative  banner load failed,code=" + code + ",msg=" + message);
        adParam.onOpenFailSimple(String.valueOf(code), message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        adParam.notifyBannerLoaded();
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "Banner data is null");
            }
            return;
        }
        final TTNativeAd ad = ads.get(0);
        NativeAdContent content = new NativeAdContent(AdManager2.getManager().application, adParam);
        content.data = ad;
        content.mLogoBitmap = ad.getAdLogo();
        content.mTitle = ad.getTitle();
        content.mDesc = ad.getDescription();
        content.mButtonText = ad.getButtonText();
        content.mIconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        content.mRegisterListener = (adView, clickViews, params) ->
                ad.registerViewForInteraction(adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                        adParam.onAdClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                        adParam.onAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ttNativeAd) {
                        adParam.markShown();
                    }
                });
        adParam.setCloseListener(new PlaqueCloseListener(ad));
        if (!cache.canShow) {
            return;
        }
        BannerAdView adView = new BannerAdView(AdManager2.getManager().application);
        adView.renderView(content, false, false);
        adView.setClickCloseListener(() -> cache.removeAd(adParam));
        FrameLayout frame = new FrameLayout(AdManager2.getManager().application);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                AdLog.dpToPx(AdManager2.getManager().application, 50f));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        frame.addView(adView, params);
        if (container != null) {
            container.addADView(frame, "natBanner");
        } else {
            AdManager2.getManager().getActivity2().addContentView(frame, params);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        content.registerView(adView, clickViews, params);
        cache.containers.put(adParam.getId(), frame);
        adParam.reportOpenSuccess();
    }
}
