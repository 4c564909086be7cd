package app.platform.core.sdk.setup;

import sdk.main.base.core.manager.CoreManager;

/** The ad layer's SDK state, under the name this package's callers use. */
public class AdSdk extends adsdk.ads.base.config.sdk.AdSdk {
    /** The holder of the configs the SDK hub read at its start (CoreManager). */
    public static CoreManager configHolder() {
        return CoreManager.getInstance();
    }
}
