package com.qq.e.ads.cfg;

/** Stand-in for the GDT SDK's video options: what the builder was given. */
public class VideoOption {
    public final boolean autoPlayMuted;
    public final boolean enableDetailPage;
    public final int autoPlayPolicy;
    public final boolean needCoverImage;
    public final boolean needProgressBar;

    VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        enableDetailPage = b.enableDetailPage;
        autoPlayPolicy = b.autoPlayPolicy;
        needCoverImage = b.needCoverImage;
        needProgressBar = b.needProgressBar;
    }

    public static class Builder {
        boolean autoPlayMuted;
        boolean enableDetailPage;
        int autoPlayPolicy;
        boolean needCoverImage;
        boolean needProgressBar;

        public Builder setAutoPlayMuted(boolean v) {
            autoPlayMuted = v;
            return this;
        }

        public Builder setEnableDetailPage(boolean v) {
            enableDetailPage = v;
            return this;
        }

        public Builder setAutoPlayPolicy(int v) {
            autoPlayPolicy = v;
            return this;
        }

        public Builder setNeedCoverImage(boolean v) {
            needCoverImage = v;
            return this;
        }

        public Builder setNeedProgressBar(boolean v) {
            needProgressBar = v;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
