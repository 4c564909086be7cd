/*
 * Runnable that asks an adapter to clear one timed-out ad. Any Throwable from the adapter is
 * caught and logged, so it does not reach the thread running the task.
 */
package ad.core;

import adsdk.lib.support.internal.util.log.AdLog;

/**
 * 清除超时广告
 */
public class ClearTimeoutTask implements Runnable {
    public final AdPlatformAdapter adapter;
    public final AdParam ad;

    public ClearTimeoutTask(AdPlatformAdapter adapter, AdParam ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void run() {
        try {
            adapter.clearTimeOutAd(ad);
        } catch (Throwable e) {
            AdLog.e("ad-manager", " 请实现 clearTimeOutAd 接口，否则会导致内存泄露");
        }
    }
}
