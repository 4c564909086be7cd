package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the ByteDance content SDK's (DP SDK) entry point: init starts nothing (there is no content
 * service here) and tells the config's listener that start-up did not succeed, so callers go on without it.
 */
public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {}

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }
}
