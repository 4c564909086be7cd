/*
 * Close callback that removes one ad's entry, keyed by its mADParam, from the manager's viewMap
 * when the native view reports closing.
 */
package ad.nativeview;

import nativead.data.AdRenderer;

public class CloseAdListener implements BaseNativeView.OnCloseListener {
    public final AdViewManager manager;
    public final AdRenderer nativeAdData;

    public CloseAdListener(AdViewManager manager, AdRenderer adData) {
        this.manager = manager;
        this.nativeAdData = adData;
    }

    @Override
    public void onClose() {
        this.manager.viewMap.remove(this.nativeAdData.mADParam);
    }
}
