package adsdk.ads.display.core;

import ad.core.AdManager2;

/** The ad views' way to the ad manager that holds the application. */
public class AdManager {
    public static AdManager2 getManager() {
        return AdManager2.getManager();
    }
}
