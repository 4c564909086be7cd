/*
 * Runs when an ad open times out: marks banners with status 4, then reports failure -7 unless the
 * ad was already shown, reported success or failed.
 */
package ad.core;

public class AdTimeoutTask implements Runnable {
    public final AdParam adParam;

    public AdTimeoutTask(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void run() {
        if (adParam.getType().equals("banner")) {
            adParam.statusCode = 4;
        }
        if (!adParam.shown && !adParam.openSuccessReported && !adParam.loadFailed) {
            adParam.onOpenFail("-7", "open ad timeout", "", "");
        }
    }
}
