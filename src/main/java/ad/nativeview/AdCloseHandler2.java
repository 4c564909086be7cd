/*
 * When an ad view closes, removes that ad's parameter key from the manager's view map, so the
 * manager no longer tracks it.
 */
package ad.nativeview;

import nativead.data.AdRenderer;

/**
 * 关闭时从管理器中移除对应的广告参数
 */
public class AdCloseHandler2 implements AdBaseView.CloseListener {

    public final AdViewManager registry;
    public final AdRenderer adData;

    @Override
    public void onClose() {
        registry.viewMap.remove(adData.mADParam);
    }

    public AdCloseHandler2(AdViewManager registry, AdRenderer adData) {
        this.registry = registry;
        this.adData = adData;
    }
}
