package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's landing-page font size of the content union. */
public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
