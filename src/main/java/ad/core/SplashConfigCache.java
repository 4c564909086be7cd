package ad.core;

import ad.sdk.platform.data.splash.SplashConfig;

/** Holds the splash config once it has been read (from ConfigAD.json or the saved prefs). */
public class SplashConfigCache {
    public SplashConfig config;
}
