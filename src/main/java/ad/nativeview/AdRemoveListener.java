/*
 * Close callback that drops the closed ad's view from the manager's viewMap, looked up by the
 * renderer's mADParam key.
 */
package ad.nativeview;

import nativead.data.AdRenderer;

public class AdRemoveListener implements AdBaseView.CloseListener {
    public final AdViewManager container;
    public final AdRenderer ad;

    public AdRemoveListener(AdViewManager container, AdRenderer ad) {
        this.container = container;
        this.ad = ad;
    }
    
    @Override
    public void onClose() {
        container.viewMap.remove(ad.mADParam);
    }
}
