/*
 * Subclasses AdSdkBase with an empty body, adding no members of its own.
 */
package app.ad.config;

import adsdk.runtime.core.base.AdSdkBase;

public class AdSdkLoader extends AdSdkBase {
}
