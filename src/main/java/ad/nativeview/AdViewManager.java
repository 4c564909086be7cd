/*
 * Keeps one shared, lazily created registry that maps ad parameters to their views, and closes a
 * view by matching its position name against a key.
 */
package ad.nativeview;

import java.util.HashMap;

import ad.core.AdParam;

public class AdViewManager {

    public HashMap<AdParam, AdBaseView> viewMap = new HashMap<>();
    public static AdViewManager instance;

    public AdViewManager() {
        new HashMap<>();
    }

    public static AdViewManager getInstance() {
        if (instance == null) {
            instance = new AdViewManager();
        }
        return instance;
    }

    /**
     * Only the first matching entry is closed, and the entry stays in the map; HashMap order is
     * unspecified, so with duplicate position names which view closes is not fixed.
     */
    public void closeAdByKey(String tkey) {
        for (AdParam adParam : viewMap.keySet()) {
            if (adParam.getPositionName().equals(tkey)) {
                AdBaseView adBaseView = viewMap.get(adParam);
                adBaseView.closeAd();
                break;
            }
        }
    }
}
