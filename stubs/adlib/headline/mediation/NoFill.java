package adlib.headline.mediation;

import ad.core.AdParam;

/**
 * The answer of the GroMore mediation agents' stand-ins (this package): there is no mediation SDK here, so a
 * load reports no fill and an open finds no loaded ad.
 */
final class NoFill {
    static final String MESSAGE = "no fill";

    private NoFill() {
    }

    static void load(AdParam ad) {
        ad.onLoadFail2("", "", "", MESSAGE);
    }

    static void open(AdParam ad) {
        ad.onOpenFailSimple("", MESSAGE);
    }
}
