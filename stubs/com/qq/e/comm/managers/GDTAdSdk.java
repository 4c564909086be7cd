package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the GDT SDK's start: keeps the app id it was started with. */
public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
