/*
 * Receives the result of an express ad request and starts rendering. An error or an empty result
 * is reported to the AdParam as a load failure. On success only the first ad in the list is used.
 * It gets an ExpressInteractionListener bound to a new NativeAdContent and is rendered, and that
 * listener later reports the content as loaded.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.headline.HeadlineAdapter;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;
import ad.util.AdLog;

public class HeadlineNativeAdListener implements TTAdNative.NativeExpressAdListener {

    /**
     * RegisterAdListener reads adHost to store the rendered layout in its views map, keyed by the
     * ad id.
     */
    public final ViewCache adHost;
    public final AdParam adCallback;

    public HeadlineNativeAdListener(ViewCache adHost2, AdParam adCallback2) {
        this.adHost = adHost2;
        this.adCallback = adCallback2;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public void onError(int code, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed.errorCode=" + code + ",Msg=" + message);
        this.adCallback.onLoadFail2("", "", String.valueOf(code), message);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // The banner-loaded notice is sent before the list is checked, so it fires even when the
        // failure branch follows.
        this.adCallback.notifyBannerLoaded();
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            this.adCallback.onLoadFail2("", "", "", "Data list is null");
            return;
        }
        TTNativeExpressAd mTTAd = list.get(0);
        NativeAdContent nativeUnifiedADData = new NativeAdContent(AdManager2.getManager().application, this.adCallback);
        nativeUnifiedADData.renderType = "model";
        AdLog.info(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");
        mTTAd.setExpressInteractionListener(new ExpressInteractionListener(this, nativeUnifiedADData, mTTAd));
        mTTAd.render();
    }
}
