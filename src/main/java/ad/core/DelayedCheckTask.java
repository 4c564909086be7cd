package ad.core;

/**
 * Runs a while after a plaque or video ad opened: if banners are meant to be visible, showBanner
 * checks again whether a plaque or yuans ad still covers the screen (and keeps the banner hidden).
 */
public class DelayedCheckTask implements Runnable {
    public final AdManager2 manager;

    public DelayedCheckTask(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.bannerVisibility == 1) {
            manager.showBanner();
        }
    }
}
