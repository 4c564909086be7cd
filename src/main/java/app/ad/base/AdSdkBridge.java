/*
 * Subclasses BaseAdSdk with an empty body, so all behaviour is inherited.
 */
package app.ad.base;

import app.common.provider.BaseAdSdk;

public class AdSdkBridge extends BaseAdSdk {
}
