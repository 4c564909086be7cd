package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): how a full-screen or reward video plays. */
public class KsVideoPlayConfig {
    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
