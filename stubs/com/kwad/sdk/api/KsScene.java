package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): one ad request (position id, size, count, orientation, reward extras). */
public class KsScene {
    public final long posId;
    public final int width;
    public final int adNum;

    KsScene(Builder b) {
        posId = b.posId;
        width = b.width;
        adNum = b.adNum;
    }

    public static class Builder {
        private final long posId;
        private int width;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
