/*
 * Shared registry of listeners looked up per ad. Load listeners are keyed by strategy name; ad
 * callbacks are keyed either by ad id or by strategy name. getAdManager returns the one instance
 * that AdRenderBase.getInstance holds for this class. The maps are public, plain HashMaps, so
 * callers fill them directly without synchronization.
 */
package ad.core;

import android.text.TextUtils;

import java.util.HashMap;

import adsdk.ads.base.common.singleton.AdRenderBase;

 public class AdManager3 extends AdRenderBase {
    // region 监听器Map
    public final HashMap<String, LoadListener> loadListeners = new HashMap<>();
    public final HashMap<String, AdCallback> adCallbacks = new HashMap<>();
    public final HashMap<Integer, AdCallback> adCallbacksById = new HashMap<>();

    //永远使用同一个实例
    public static AdManager3 getAdManager(){
        return (AdManager3) AdRenderBase.getInstance(AdManager3.class);
    }

    // region 公开方法 - 监听器管理

    /**
     * 根据广告获取加载监听器
     */
    public final LoadListener getLoadListener(AdParam adData) {
        // A null or empty strategy name returns null without a lookup. A name with no registered
        // listener also yields null.
        if (adData != null && !TextUtils.isEmpty(adData.getStrategyName())) {
            return loadListeners.get(adData.getStrategyName());
        }
        return null;
    }

    /**
     * 根据广告获取广告回调监听器
     */
    public final AdCallback getAdCallback(AdParam adData) {
        if (adData == null) {
            return null;
        }

        AdCallback callback = null;
        // A match by id wins. An ad whose id is registered never falls back to the strategy-name
        // map. Example: id 7 in adCallbacksById and strategy "s" in adCallbacks returns the id-7
        // callback; with no id match, the "s" callback is returned.
        if (adCallbacksById.size() > 0 && adCallbacksById.containsKey(adData.getId())) {
            callback = adCallbacksById.get(adData.getId());
        } else if (adCallbacks.size() > 0 && !TextUtils.isEmpty(adData.getStrategyName())) {
            callback = adCallbacks.get(adData.getStrategyName());
        }

        return callback;
    }
    public interface LoadListener{
        void onLoadStart();
        void onLoadFailed(AdParam adData);
        void onLoadSuccess(AdParam adData, AdError2 adData1);
    }
     public interface AdCallback {
        void onAdShown(AdParam adData);
        void onClicked(AdParam adData);
        void onAdClosed(AdParam adData);
        void onAdError(AdParam adData, AdError2 error);
         void onAdLoaded(AdParam adData);
    }
}
