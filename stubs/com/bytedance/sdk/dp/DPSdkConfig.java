package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content SDK's (DP SDK) start-up settings: debug flag, app-log flag and the init listener. */
public final class DPSdkConfig {

    /** Told once the SDK has started. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public static final class Builder {
        boolean debug;
        boolean needInitAppLog = true;
        InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
