/*
 * Receives interaction and render callbacks for one loaded express ad and passes them on to the
 * AdParam held by the owning load listener. A successful render is the point where the ad becomes
 * usable. The rendered view, its size, a register hook and a close hook are attached to the
 * NativeAdContent, which is then handed back as loaded. A render failure goes down the
 * load-failure path instead.
 */
package app.headline.ad;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

import ads.headline.HeadlineAdapter;
import ad.nativeview.NativeAdContent;
import ad.util.AdLog;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final HeadlineNativeAdListener adListener;
    public final TTNativeExpressAd expressAd;
    public final NativeAdContent nativeContent;

    public ExpressInteractionListener(final HeadlineNativeAdListener adListener, NativeAdContent nativeContent2, TTNativeExpressAd expressAd2) {
        this.adListener = adListener;
        this.nativeContent = nativeContent2;
        this.expressAd = expressAd2;
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public void onAdClicked(View view, int type) {
        this.adListener.adCallback.onAdClicked();
        AdLog.info(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque clicked");
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public void onAdShow(View view, int type) {
        this.adListener.adCallback.markShown();
        AdLog.info(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque open success");
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public void onRenderFail(View view, String msg, int code) {
        // The SDK error code is sent as text through the load-fail path, and the first two
        // arguments are left empty.
        this.adListener.adCallback.onLoadFail2("", "", String.valueOf(code), msg);
        AdLog.error(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
    public void onRenderSuccess(View view, float width, float height) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        // The rendered size is written into the ad's shared data map as strings, so a width of
        // 640.0 is stored as "640.0".
        HashMap<String, String> data = this.nativeContent.mADParam.data;
        data.put("width", String.valueOf(width));
        data.put("height", String.valueOf(height));
        this.nativeContent.mediaView = view;
        // Both hooks keep this listener so they can later reach the express ad and its AdParam.
        // They are attached before onNativeLoaded2 hands the content on.
        this.nativeContent.mRegisterListener = new RegisterAdListener(this);
        this.adListener.adCallback.setCloseListener(new NativeCloseListener(this));
        // The request id is copied only when the ad, its extra-info map and a non-empty value all
        // exist. In any other case the extra is skipped.
        if (!(this.expressAd == null || this.expressAd.getMediaExtraInfo() == null || TextUtils.isEmpty((String) this.expressAd.getMediaExtraInfo().get("request_id")))) {
            this.adListener.adCallback.putExtra("request_id", (String) this.expressAd.getMediaExtraInfo().get("request_id"));
        }
        this.adListener.adCallback.onNativeLoaded2(this.nativeContent);
    }
}
