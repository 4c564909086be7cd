package com.qq.e.ads.nativ;

/** Stand-in for the GDT SDK's native video preload listener. */
public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorCode, String errorMsg);
}
