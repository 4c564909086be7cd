package com.qq.e.ads.cfg;

/** Stand-in for the GDT SDK's video options: what the builder was given. */
public class VideoOption {
    public final boolean autoPlayMuted;
    public final boolean enableDetailPage;
    public final int autoPlayPolicy;
    public final boolean needCoverImage;
    public final boolean needProgressBar;
    public final boolean detailPageMuted;

    VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        enableDetailPage = b.enableDetailPage;
        autoPlayPolicy = b.autoPlayPolicy;
        needCoverImage = b.needCoverImage;
        needProgressBar = b.needProgressBar;
        detailPageMuted = b.detailPageMuted;
    }

    public static class Builder {
        boolean autoPlayMuted;
        boolean enableDetailPage;
        int autoPlayPolicy;
        boolean needCoverImage;
        boolean needProgressBar;
        boolean detailPageMuted;

        public Builder setDetailPageMuted(boolean v) {
            detailPageMuted = v;
            return this;
        }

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
