package sdk.platform.headline;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.util.AdLog;
import ads.headline.HeadlineAdapter;
import app.headline.ad.AdViewCache;
import app.headline.ad.PlaqueCloseListener;
import app.image.loader.ImageLoader;

/**
 * The native splash slot's load ("natSplash"): the feed ad and its loaded picture are kept by slot id
 * (openAD draws the splash from both), and only then is the slot loaded; no ad or no picture fails it.
 */
public class NativeFeedListener implements TTAdNative.FeedAdListener {
    public final AdViewCache cache;
    public final AdParam adParam;

    public NativeFeedListener(AdViewCache cache, AdParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineNative  Splash load failed,code=" + code + ",msg=" + message);
        adParam.onLoadFail2("", "", String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        adParam.notifyBannerLoaded();
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            adParam.onLoadFail2("", "", "", "Splash data is null");
            return;
        }
        final TTFeedAd ad = ads.get(0);
        List<TTImage> images = ad.getImageList();
        if (images == null || images.isEmpty() || images.get(0) == null || images.get(0).getImageUrl() == null) {
            adParam.onLoadFail2("", "", "", "Splash picture is null");
            return;
        }
        ImageLoader.getInstance().loadImage(AdManager2.getManager().application, images.get(0).getImageUrl(),
                new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        AdLog.info(HeadlineAdapter.TAG, "HeadlineNative  Splash load success");
                        cache.nativeAds.put(adParam.getId(), ad);
                        cache.bitmaps.put(adParam.getId(), bitmap);
                        adParam.setCloseListener(new PlaqueCloseListener(ad));
                        adParam.handleLoadSuccess();
                    }

                    @Override
                    public void onLoadFail(String url, String message) {
                        adParam.onLoadFail2("", "", "", "Splash picture load failed");
                    }
                });
    }
}
