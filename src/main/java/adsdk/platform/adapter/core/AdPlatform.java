package adsdk.platform.adapter.core;

/** An ad platform's adapter (AdPlatformAdapter), under the name the Kuaishou adapter extends. */
public abstract class AdPlatform extends ad.core.AdPlatformAdapter {
}
