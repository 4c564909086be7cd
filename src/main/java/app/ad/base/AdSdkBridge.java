package app.ad.base;

import app.sdk.base.BaseAdSdk;

public class AdSdkBridge extends BaseAdSdk {
}
