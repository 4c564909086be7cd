/*
 * Slot that binds one ad only. Later bindAd calls are ignored while an ad is held.
 */
package ad.core;

import androidx.appcompat.app.nat.vm.ANat;

public class AdSlot2 {
    public AdParam ad = null;
    public boolean initialized = false;

    public void bindAd(AdParam ad) {
        if (this.ad == null) {
            this.ad = ad;
            // On the first bind, the ad gets the native position type as openType, an empty
            // positionName and lock status 1.
            String openType = ANat.nativegetPositionType("");
            ad.data.put("openType", openType);
            this.ad.data.put("positionName", "");
            this.ad.setLockStatus(1);
        }
    }

}
