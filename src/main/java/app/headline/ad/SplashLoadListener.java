/*
 * Handles the outcome of a splash ad request for one AdParam callback. A loaded ad is kept in the
 * HeadlineExpressAds splashAds map under the callback's id. Its request_id is copied into the
 * callback's extras when present, and the loaded and success notices follow. Errors, a null ad and
 * a timeout each go to onLoadFail2 with a reason.
 */
package app.headline.ad;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;

/**
 * Splash listener
 */
public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final AdParam callback;
    public final HeadlineExpressAds cache;

    public SplashLoadListener(HeadlineExpressAds cache, AdParam callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      errorCode" + code + ",errorMessage=" + message);
        callback.onLoadFail2("", "", String.valueOf(code), message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        AdLog.debug(HeadlineAdapter.TAG, "HeadlineExpress      开屏广告请求成功");
        if (ad == null) {
            AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      ttSplashAd is null");
            // The same text fills both the code slot and the message slot of the failure report.
            callback.onLoadFail2("", "", "ttSplashAd is null", "ttSplashAd is null");
            return;
        }
        // The ad is stored before handleLoadSuccess, so it is already in the map under the
        // callback id when success is reported.
        cache.splashAds.put(callback.getId(), ad);
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            callback.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        callback.notifyBannerLoaded();
        callback.handleLoadSuccess();
    }

    @Override
    public void onTimeout() {
        // A timeout carries no error code, so the code slot is left empty.
        callback.onLoadFail2("", "", "", "time out");
    }
}
