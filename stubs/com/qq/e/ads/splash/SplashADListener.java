package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT SDK's splash ad listener. */
public interface SplashADListener {
    void onNoAD(AdError adError);

    void onADExposure();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onADPresent();

    void onADLoaded(long expireTimestamp);
}
