package ad.core;

/**
 * Runs a while after a plaque, splash or video ad was asked to show itself: if it has still not
 * shown and no outcome was reported, the open is reported as failed.
 */
public class ShowCheckTask implements Runnable {
    public final AdParam adParam;

    public ShowCheckTask(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void run() {
        if (!adParam.shown && !adParam.openSuccessReported && !adParam.loadFailed) {
            adParam.onOpenFail("-8", "ad did not show", "", "");
        }
    }
}
