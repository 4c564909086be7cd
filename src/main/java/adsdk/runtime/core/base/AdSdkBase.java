package adsdk.runtime.core.base;

import app.common.provider.BaseAdSdk;

/** The file provider (app.common.provider.BaseAdSdk) under the name the ad SDK modules' own empty provider classes extend. */
public class AdSdkBase extends BaseAdSdk {
}
