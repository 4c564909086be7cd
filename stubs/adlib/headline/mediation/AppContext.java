package adlib.headline.mediation;

import ad.core.AdParam;
import ad.core.AdContainer;

/**
 * Stands in for the mediation's native (message) agent: native splash, interstitial, banner and message ads of the GroMore (com.bytedance.msdk)
 * mediation module: no mediation here, each load answers no fill and an open finds no ad; a close has nothing to close.
 */
public class AppContext {
    public void loadNativeAd(AdParam ad) {
        NoFill.load(ad);
    }

    public void loadNativeBanner(AdParam ad) {
        NoFill.load(ad);
    }

    public void openNativeSplash(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openNativePlaque(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openMessage(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openNativeBanner(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void closeNativeBanner(AdParam ad) {
    }

    public void closeNativePlaque(AdParam ad) {
    }

    public void closeMessage(AdParam ad) {
    }
}
