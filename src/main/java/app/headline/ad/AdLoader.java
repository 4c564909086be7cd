/*
 * Receives the result of an express ad load from the Pangle SDK, then follows that ad through
 * render, show, click and dismiss. A successful load keeps only the first ad, copies its
 * request_id into the AdParam extras, attaches an interaction listener and calls render(). When
 * render succeeds, the ad and its view are stored in the HeadlineExpressAds maps under
 * param.getId(). A shown flag in adLoadedFlags, set by onAdShow, decides on dismissal whether open
 * success or open failure is reported.
 */
package app.headline.ad;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;

public class AdLoader implements TTAdNative.NativeExpressAdListener{
    public final AdParam param;
    public final HeadlineExpressAds ads;

    public AdLoader(HeadlineExpressAds ads, AdParam param) {
        this.ads = ads;
        this.param = param;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.logError(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + message);
        // The SDK's numeric error code is passed on as a string, and the first two failure fields
        // stay empty.
        param.onLoadFail2("", "", String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // The response is reported before the list is checked, so an empty result still counts as
        // a response before it counts as a failure.
        param.onAdResponse();

        if (list == null || list.size() <= 0 || list.get(0) == null) {
            param.onLoadFail2("", "", "", "Data is null");
            return;
        }

        TTNativeExpressAd ad = list.get(0);
        // request_id is copied only when the extra-info map exists and holds a non-empty string
        // under that key.
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            param.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }

        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            public void onAdClicked(View view, int type) {
                param.onAdClicked();
                AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
            }

            public void onAdShow(View view, int type) {
                // Marks that the ad really appeared; onAdDismiss reads this flag to choose between
                // open success and open failure.
                ads.adLoadedFlags.put(param.getId(), true);
                param.markShown();
                AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
            }

            public void onRenderFail(View view, String msg, int code) {
                param.onLoadFail2("", "", String.valueOf(code), msg);
                AdLog.logError(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
            }

            public void onRenderSuccess(View view, float width, float height) {
                AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
                // Load success is reported only after rendering succeeds, not when the SDK
                // delivers the ad list.
                param.handleLoadSuccess();
                ads.expressAds.put(param.getId(), ad);
                // Starts as false and becomes true only once onAdShow fires for this ad.
                ads.adLoadedFlags.put(param.getId(), false);
                ads.bannerViews.put(param.getId(), view);
            }

            public void onAdDismiss() {
                AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
                // Only an ad that was actually shown reports open success when it is dismissed.
                if (ads.adLoadedFlags.get(param.getId())) {
                    param.reportOpenSuccess();
                } else {
                    // Dismissed without having been shown: report an open failure once
                    if (!param.openSuccessReported && !param.loadFailed) {
                        param.onOpenFail("", "", "", "ad is not show success");
                    }
                }

                // The flag is removed before closing so the entry for this id does not outlive the
                // dismissed ad.
                ads.adLoadedFlags.remove(param.getId());
                ads.closeExpressAd(param);
            }
        });
        // Nothing is stored in the maps until onRenderSuccess arrives.
        ad.render();
    }
}
