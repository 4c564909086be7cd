package adlib.headline.mediation;

import ad.core.AdParam;
import ad.core.AdContainer;

/**
 * Stands in for the mediation's main agent (splash, banner, interstitial, reward video) of the GroMore (com.bytedance.msdk)
 * mediation module: no mediation here, each load answers no fill and an open finds no ad; a close has nothing to close.
 */
public class AdRenderBannerNativeBinding {
    public void loadSplash(AdParam ad) {
        NoFill.load(ad);
    }

    public void loadBanner(AdParam ad) {
        NoFill.load(ad);
    }

    public void loadPlaque(AdParam ad) {
        NoFill.load(ad);
    }

    public void loadVideo(AdParam ad) {
        NoFill.load(ad);
    }

    public void openSplashAd(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openBanner(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openPlaque(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void openVideo(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void closeSplash(AdParam ad) {
    }

    public void closeBanner(AdParam ad) {
    }

    public void closePlaque(AdParam ad) {
    }

    public void closeVideo(AdParam ad) {
    }
}
