package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the ByteDance content SDK's news-widget listener: the SDK calls these on its widget's events; every
 * callback is empty here, for the app's subclasses to override.
 */
public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> map) {}

    public void onDPNewsDetailExit(Map<String, Object> map) {}

    public void onDPNewsItemClick(Map<String, Object> map) {}

    public void onDPRefreshFinish() {}

    public void onDPVideoPlay(Map<String, Object> map) {}
}
