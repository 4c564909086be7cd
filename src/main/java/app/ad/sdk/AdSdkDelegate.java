/*
 * Subclasses AdSdkBase with an empty body, inheriting all behaviour unchanged.
 */
package app.ad.sdk;

import adsdk.runtime.core.base.AdSdkBase;

public class AdSdkDelegate extends AdSdkBase {
}
