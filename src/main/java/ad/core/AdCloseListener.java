/*
 * Close callback for one ad view: when the view closes, it removes that ad's entry, keyed by ad
 * id, from the manager's activeViews map.
 */
package ad.core;

import ad.nativeview.AdBaseView;

/**
 * 广告关闭监听器
 */
public class AdCloseListener implements AdBaseView.CloseListener {
    public final AdManager2 manager;
    public final AdParam ad;

    public AdCloseListener(AdManager2 manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onClose() {
        manager.activeViews.remove(ad.getId());
    }
}
