/*
 * Runnable that calls the manager's closeAd2 for one ad, so the release can be posted to run
 * later.
 */
package ad.core;

public class ReleaseAdTask implements Runnable {
    public final AdManager2 manager;
    public final AdParam ad;
    public ReleaseAdTask(AdManager2 manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        manager.closeAd2(ad);
    }
}
