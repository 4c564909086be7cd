package ad.nativeview;

import nativead.data.AdRenderer;

/** On close, drops the view manager's entry for the ad (keyed by its AdParam). */
public class AdCloseHandler implements AdBaseView.CloseListener {
    public final AdViewManager registry;
    public final AdRenderer adData;

    public AdCloseHandler(AdViewManager registry, AdRenderer adData) {
        this.registry = registry;
        this.adData = adData;
    }

    @Override
    public void onClose() {
        registry.viewMap.remove(adData.mADParam);
    }
}
