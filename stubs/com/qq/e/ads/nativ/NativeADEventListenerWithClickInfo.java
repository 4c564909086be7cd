package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT SDK's native ad event listener that is told which view was clicked. */
public interface NativeADEventListenerWithClickInfo {
    void onADExposed();

    void onADClicked(View view);

    void onADError(AdError adError);

    void onADStatusChanged();
}
