/*
 * Counts ad loads and raises a warning event when loads come too fast. monitorLoad counts loads of
 * monitored types in a window that opens at loadStartTime and lasts up to 60 seconds. report sends
 * an event to both AdSdk and EventTracker. INSTANCE is the shared object that the load tasks call
 * after each adapter load.
 */
package ad.core;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.vmn.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import adsdk.ads.base.common.singleton.AdRenderBase;
import adsdk.ads.base.service.eventtrack.EventTracker;
import adsdk.ads.base.service.sdk.AdSdk;
import adsdk.lib.support.internal.util.log.AdLog;
import adsdk.util.text.helper.ByteDecoder;

public class AdMonitor extends AdRenderBase {
    public int errorCount;
    public ArrayList<Long> loadTimestamps;
    public int reportCount;
    public int retryCount;
    public final int[] histogram;



    public int loadCount;
    public long loadStartTime;
    public int sampleCount;
    public static final AdMonitor INSTANCE = new AdMonitor();
    public AdMonitor(){
        loadTimestamps =new  ArrayList<>();
        histogram = new int[16];
    }

    /**
     * With no map, AdSdk receives a one-entry map whose key and value are both the event name,
     * while EventTracker receives an empty map. Any exception from the EventTracker step is
     * swallowed.
     */
    public void report(String str, Map<String, String> map) {
        if (map != null) {
            AdSdk.reportEvent(str, map);
        } else {
            ArrayMap<String, String> arrayMap = new ArrayMap<>(1);
            arrayMap.put(str, str);
            AdSdk.reportEvent(str, arrayMap);
        }
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (map != null) {
                hashMap.putAll(map);
            }
            EventTracker.track(str, hashMap);
        } catch (Exception e) {
        }
    }


    public void monitorLoad(String adType) {
        if (shouldMonitor(adType)) {
            AdLog.d("ad_monitor",
                    ByteDecoder.builderOf("monitorReport   loadCounts = ")
                            .append(this.loadCount).append(" , loadStartTime = ").append(this.loadStartTime).toString());
            // This is the time since the window opened. More than 60000 ms, or a negative value,
            // starts a fresh window with a count of 0 before this load is counted.
            long currentTimeMillis = Utils.getElapsedRealtime() - this.loadStartTime;
            if (currentTimeMillis > 60000 || currentTimeMillis < 0) {
                this.loadStartTime = Utils.getElapsedRealtime();
                this.loadCount = 0;
            }
            this.loadCount++;
            // The 101st load inside one window sends the warning and restarts the window. For
            // example, 101 loads within 60 seconds report once, and counting then begins again
            // from 0.
            if (this.loadCount > 100) {
                this.loadStartTime = Utils.getElapsedRealtime();
                this.loadCount = 0;
                report("ad_monitor_report_warn", null);
                AdLog.w("ad_monitor", "reportWarn ");
            }
        }
    }

    public final boolean shouldMonitor(String adType) {
        if (TextUtils.isEmpty(adType)) {
            return false;
        }
        String lowerCase = adType.toLowerCase();
        // Null or empty types are not monitored. Neither are types containing banner, icon or
        // minivideo in any letter case. For example, "BannerTop" is excluded and "interstitial" is
        // counted.
        return (lowerCase.contains("banner") || lowerCase.contains("icon") || lowerCase.contains("minivideo")) ? false : true;
    }
}
