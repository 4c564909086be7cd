/*
 * Destroys the native ad it was built with when the close callback fires, and does nothing if that
 * ad is null.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.core.AdParam;

/**
 * 关闭广告的回调
 */
public class PlaqueCloseListener implements AdParam.NativeCloseListener {
    public final TTNativeAd nativeAd;

    public PlaqueCloseListener(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void nativeClose() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
