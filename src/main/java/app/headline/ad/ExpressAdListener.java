/*
 * Receives the result of an express ad request and reports it to the AdParam callback. Errors and
 * empty results become failure reports. On success, the first ad's request_id goes into the
 * callback's extras and the banner-loaded notice is sent. Unless statusCode is 8, the ad then gets
 * an interaction listener and a dislike callback tied to the host activity before render is
 * called.
 */
package app.headline.ad;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Objects;

import ads.headline.HeadlineAdapter;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.util.AdLog;

/**
 * Listener for headline express ad result
 */
public class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdContainer host;
    public final HeadlineExpressAds loader;
    public final AdParam callback;

    public ExpressAdListener(HeadlineExpressAds loader, AdParam callback, AdContainer host) {
        this.loader = loader;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = "+code+"   message = "+message);
        callback.onOpenFailSimple(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
        if (ads == null || ads.size() == 0) {
            // This guard stops an empty result from adding a failure report once the callback has
            // already reported an open success or a load failure.
            if (!callback.openSuccessReported && !callback.loadFailed) {
                callback.onOpenFail("", "", "", "Data list is null");
            }
            return;
        }
        // Throws NullPointerException if no manager exists, before any success notice is sent.
        Objects.requireNonNull(AdManager2.getManager());
        // Only the first ad of the list is used; any others are ignored.
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            callback.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        callback.notifyBannerLoaded();
        // notifyBannerLoaded has already run at this point, so this early return skips only
        // listener setup and rendering.
        if (callback.statusCode == 8) {
            return;
        }
        // Both listeners are attached before render is called, so they are in place when rendering
        // starts.
        ad.setExpressInteractionListener(new HeadlineExpressListener(loader, callback, host));
        ad.setDislikeCallback(host.getActivity(), new HeadlineDislikeCallback(loader, callback));
        ad.render();
    }
}
