package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's content union request parameters (user id, landing font size, download policy). */
public class CPUAdRequest {
    public final String customUserId;
    public final CpuLpFontSize lpFontSize;
    public final int downloadAppConfirmPolicy;

    private CPUAdRequest(Builder builder) {
        customUserId = builder.customUserId;
        lpFontSize = builder.lpFontSize;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private int downloadAppConfirmPolicy;

        public Builder setCustomUserId(String id) {
            customUserId = id;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
