package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Stand-in for the Baidu Mobads SDK: the SDK set-up with the app's id (nothing to set up here). */
public class BDAdConfig {
    public final String appsid;

    BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public void init() {
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
