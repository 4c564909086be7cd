/*
 * Handles the SDK's full-screen video load callbacks for one AdParam. A load error is passed on as
 * a load failure with the numeric code as a string. A loaded ad is stored in the video manager's
 * ads under the AdParam's id. The cached callback that carries the ad reports load success, while
 * the no-argument cached callback does nothing.
 */
package app.headline.ad;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;

public class HeadlinePlaqueVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final HeadlineVideoManager videoManager;
    public final AdParam adListener;

    public HeadlinePlaqueVideoListener(HeadlineVideoManager videoManager, AdParam adListener){
        this.videoManager = videoManager;
        this.adListener = adListener;
    }

    @Override
    public void onError(int i, String s) {
        AdLog.logWarn(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  errorCode" + i + "loadVideo : onError" + s);
        adListener.onLoadFail2("", "", String.valueOf(i), s);
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        AdLog.logWarn(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
        adListener.handleLoadSuccess();

    }

    @Override

    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd != null) {
            // The request id is copied into the AdParam extras only when the extra-info map exists
            // and its request_id is a non-empty String.
            if (ttFullScreenVideoAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFullScreenVideoAd.getMediaExtraInfo().get("request_id"))) {
                adListener.putExtra("request_id", (String) ttFullScreenVideoAd.getMediaExtraInfo().get("request_id"));
            }
        }

        // This runs even when the SDK passes a null ad, and that null is then passed to ads.put
        // under the AdParam's id.
        adListener.notifyBannerLoaded();
        AdLog.logWarn(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
        videoManager.ads.put(adListener.getId(),ttFullScreenVideoAd);
   }
}
