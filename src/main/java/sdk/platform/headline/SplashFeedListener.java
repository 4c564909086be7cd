package sdk.platform.headline;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ad.util.AdLog;
import ads.headline.HeadlineAdapter;
import app.headline.ad.HeadlineNativeSplash;
import app.headline.ad.SplashPictureListener;
import app.image.loader.ImageLoader;

/**
 * The self-rendered headline splash's feed load (HeadlineAdapter.openSplash): the ad's picture is
 * loaded and, once it is there, drawn into the splash (SplashPictureListener); no ad or no picture
 * ends the splash as failed.
 */
public class SplashFeedListener implements TTAdNative.FeedAdListener {
    public final HeadlineNativeSplash splash;
    public final String codeId;
    public final Activity activity;

    public SplashFeedListener(HeadlineNativeSplash splash, String codeId, Activity activity) {
        this.splash = splash;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineNativeSplash load failed, code=" + code + ",msg=" + message);
        splash.finishSplash(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            splash.finishSplash(false);
            return;
        }
        TTFeedAd ad = ads.get(0);
        List<TTImage> images = ad.getImageList();
        if (images == null || images.isEmpty() || images.get(0) == null || images.get(0).getImageUrl() == null) {
            AdLog.error(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad picture is null");
            splash.finishSplash(false);
            return;
        }
        ImageLoader.getInstance().loadImage(activity, images.get(0).getImageUrl(),
                new SplashPictureListener(splash, activity, ad));
    }
}
