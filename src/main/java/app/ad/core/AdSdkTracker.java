/*
 * Extends AdSdkBase without adding members, inheriting every behaviour unchanged.
 */
package app.ad.core;

import adsdk.runtime.core.base.AdSdkBase;

public class AdSdkTracker extends AdSdkBase {
}
