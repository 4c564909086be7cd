package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK: what a native ad's video tells. */
public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
