package app.sdk.core.base.main;

/** The ad layer's SDK state, under the name this package's callers use. */
public class AdSdk extends adsdk.ads.base.config.sdk.AdSdk {
}
