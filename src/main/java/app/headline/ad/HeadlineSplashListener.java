/*
 * Relays splash ad load results from the SDK to its HeadlineSplashManager owner. A loaded ad is
 * handed to showSplashAd, while an error or timeout dismisses the splash.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.core.AdParam;
import ad.util.AdLog;

import static ads.headline.HeadlineAdapter.TAG;

public class HeadlineSplashListener implements TTAdNative.SplashAdListener {

    public final HeadlineSplashManager owner;

    public HeadlineSplashListener(HeadlineSplashManager owner) {
        this.owner = owner;

    }

    @Override
    public void onError(int code, String message) {
        AdLog.info(TAG, "HeadlineSplash message=" + message + ",code=" + code);

        // LOADFAIL is tracked only while the owner has no current ad, so a failure after one is
        // set only dismisses.
        if (owner.currentAd == null) {

            AdParam.trackStatusEvent("headline", AdParam.AdStatus.LOADFAIL, owner.adSource);
        }
        owner.dismissSplash();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        AdLog.info(TAG, "HeadlineSplash 开屏广告请求成功" + ad.getInteractionType());

        // LOADSUCC is likewise tracked only when owner.currentAd is null.
        if (owner.currentAd == null) {

            AdParam.trackStatusEvent("headline", AdParam.AdStatus.LOADSUCC, owner.adSource);
        }

        owner.showSplashAd(ad);
    }



    @Override
    public void onTimeout() {

        if (owner.currentAd == null) {
            AdParam.trackStatusEvent("headline", AdParam.AdStatus.LOADFAIL, owner.adSource);
        }

        AdLog.info(TAG, "HeadlineSplash 开屏广告加载超时");
        owner.dismissSplash();

    }


 
}
