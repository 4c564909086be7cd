/*
 * Close callback that removes the ad's entry, keyed by its AdParam, from an AdViewManager's
 * viewMap when AdBaseView.closeAd fires it.
 */
package ad.nativeview;

import nativead.data.AdRenderer;

public class AdCloseListener2 implements AdBaseView.CloseListener {
    public final AdViewManager manager;
    public final AdRenderer adData;

    public AdCloseListener2(AdViewManager adViewManager, AdRenderer nativeData) {
        this.manager = adViewManager;
        this.adData = nativeData;
    }

    @Override
    public void onClose() {
        // adData must be non-null; the key is read before closeAd calls destory on the param.
        this.manager.viewMap.remove(adData.mADParam);
    }
}
