package com.ads.sdk.internal.util.log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** The ad layer's log, under the name the loading animations import; it also registers an observer on a lifecycle. */
public class AdLog extends ad.util.AdLog {

    public static void addObserver(Lifecycle lifecycle, LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
