/*
 * Close callback bound to one rendered ad that, once its view closes, removes that ad's parameter
 * key from the manager's shared view map.
 */
package ad.nativeview;

import nativead.data.AdRenderer;

public class ActionClickListener implements AdBaseView.CloseListener {
    public final AdViewManager manager;
    public final AdRenderer renderer;

    public ActionClickListener(AdViewManager manager, AdRenderer adNativeData) {
        this.manager = manager;
        this.renderer = adNativeData;
    }

    @Override
    public void onClose() {
        manager.viewMap.remove(renderer.mADParam);
    }
}
