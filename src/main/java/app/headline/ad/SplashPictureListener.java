/*
 * Image-load callback for a native splash ad. If the picture fails to load, the splash is finished
 * with false. If it loads, the bitmap is handed to the splash together with the activity and SDK
 * ad captured at construction, so the splash can render.
 */
package app.headline.ad;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.headline.HeadlineAdapter;
import app.image.loader.ImageLoader;
import ad.util.AdLog;

public class SplashPictureListener implements ImageLoader.LoadCallback {

    public final HeadlineNativeSplash splash;
    public final Activity activity;
    public final TTNativeAd nativeAd;

    public SplashPictureListener(HeadlineNativeSplash splash, Activity activity,
                                 TTNativeAd tt) {
        this.splash = splash;
        this.activity = activity;
        this.nativeAd = tt;
    }

    @Override
    public void onLoadFail(String url, String desc) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad picture is null");
        splash.finishSplash(false);
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        splash.renderSplash(activity, nativeAd, bitmap);
        AdLog.info(HeadlineAdapter.TAG, "HeadlineNativeSplash 加载图片成功");
    }
}
