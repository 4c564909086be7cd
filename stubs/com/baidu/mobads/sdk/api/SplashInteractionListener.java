package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK: what a splash ad tells. */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
