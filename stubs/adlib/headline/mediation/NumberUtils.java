package adlib.headline.mediation;

import ad.core.AdParam;
import ad.core.AdContainer;

/**
 * Stands in for the mediation's interstitial-video agent of the GroMore (com.bytedance.msdk)
 * mediation module: no mediation here, each load answers no fill and an open finds no ad; a close has nothing to close.
 */
public class NumberUtils {
    public void loadPlaqueVideo(AdParam ad) {
        NoFill.load(ad);
    }

    public void openPlaqueVideo(AdParam ad, AdContainer container) {
        NoFill.open(ad);
    }

    public void closePlaqueVideo(AdParam ad) {
    }
}
