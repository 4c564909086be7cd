/*
 * Holds one ad slot's request data as a string map and tracks its life cycle, reporting each step
 * to the native layer, the ad managers and analytics. There are two status tracks: the numeric
 * statusCode, which lives in data under "status" and is pushed through postStatus and applyStatus,
 * and the AdStatus enum, which only moves forward through setAdStatus and is sent as a JSON event.
 * Load, show, click, open and close callbacks from an ad platform enter through the public on*
 * methods, which update both tracks and notify AdManager and AdManager2. The static
 * trackStatusEvent reports splash events separately, using a splash config it loads once and
 * caches. Clicks and shows also feed shared counters on AdMonitor.INSTANCE.
 */
package ad.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import nativead.data.AdRenderer;

import ad.common.util.log.core.impl.AdLog;

import ad.sdk.event.EventReporter;
import ad.sdk.platform.data.splash.SplashConfig;
import ad.sdk.platform.data.track.EventTracker;
import ad.sdk.platform.service.locator.ServiceLocator;
import ad.sdk.platform.service.task.executor.AppExecutors;
import ad.sdk.platform.service.thread.MainHandler;
import ad.sdk.platform.service.thread.UiThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class AdParam implements Serializable {
    /**
     * Numeric status, kept equal to data's "status" entry by applyStatus and re-read from data by
     * the constructor, updateParams and updateFromJson.
     */
    public int statusCode;
    /**
     * Start of the current timing window; buildEventParams measures load duration from it and
     * accumulateVisibleTime adds the time since it to visibleDuration.
     */
    public long activeStartTime = 0;
    public int clickCount = 0;
    public WinFailListener winFailListener = null;
    public BannerStatusListener statusListener = null;
    /**
     * Static, so every instance shares it: it holds the time of the most recent LOADING passed to
     * trackStatusEvent, and a later LOADING for any ad overwrites it.
     */
    public static long loadStartMillis;
    public NativeAdListener nativeListener = null;
    /**
     * Read only by reportOpenSuccess: 1 picks the switch event, 2 to 4 pick the award phase event.
     */
    public int awardPhase = 0;
    public AdError2 failInfo = null;
    public NativeCloseListener closeListener = null;
    /**
     * Set once by reportOpenSuccess; afterwards onReward, onOpenFail and onOpenFailSimple do
     * nothing.
     */
    public boolean openSuccessReported = false;
    public boolean reportedDone = false;
    /**
     * Set by onOpenFail, so later open failures for the same ad are not reported again.
     */
    public boolean loadFailed = false;
    /**
     * Only the first click of each instance is counted by the AdMonitor counters in onAdClicked.
     */
    public boolean firstClick = true;
    public boolean shown = false;
    public int visibleDuration = 0;
    public boolean initRequested = false;
    /**
     * The status that applyStatus last finished with; postStatus compares it with statusCode to
     * tell whether an applyStatus call is still running.
     */
    public int lastStatus = 0;
    public boolean biddingTimeout = false;
    public HashMap<String, String> data = null;
    /**
     * Enum status; setAdStatus only lets it move to a later constant, except for a repeated
     * LOADING.
     */
    public AdStatus status = AdStatus.LOADING;
    /**
     * Read only by checkNotDestroyed, which logs but does not stop the caller.
     */
    public boolean destroyed = false;
    /**
     * Values set at runtime (for example ecpm from setEcpm); buildEventParams copies them last, so
     * they replace any built entry with the same key.
     */
    public ArrayMap<String, String> extras = null;
    /**
     * Error codes built by onLoadFail2 and sent as "err" and "err2"; setAdStatus clears
     * errorMessage, so it goes out only with the failure event.
     */
    public String errorMessage = "";
    public String errorMessage2 = "";

    /**
     * Maps an AdStatus to a pair of event names, and if the second name is not empty, looks up the
     * splash item for groupName and itemCode and reports the first name with a splash parameter
     * map. LOADING records loadStartMillis, and LOADSUCC and LOADFAIL measure the time since it.
     * Statuses without a branch (for example CLOSE) get empty names and report nothing.
     */
    public static void trackStatusEvent(String groupName, AdStatus adStatus, String itemCode) {
        long duration;
        String eventId;
        String eventId2;
        if (adStatus == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventId2 = "reportSuccess";
            // No LOADING has been seen yet, so no duration is measured.
            if (loadStartMillis <= 0L) {
                duration = 0L;
            } else {
                duration = Utils.getElapsedRealtime() - loadStartMillis;
            }
        } else if (adStatus != AdStatus.LOADFAIL) {
            if (adStatus == AdStatus.SHOW) {
                // a show also counts as a self show
                trackStatusEvent(groupName, AdStatus.SELFSHOW, itemCode);
                eventId2 = "show";
                eventId = "dnwx_ad";
                duration = 0L;
            } else if (adStatus == AdStatus.SELFSHOW) {
                eventId2 = "selfShow";
                eventId = "dnwx_self_ad";
                duration = 0L;
            } else if (adStatus == AdStatus.CLICKED) {
                eventId2 = "clicked";
                eventId = "dnwx_clicked_ad";
                duration = 0L;
            } else if (adStatus != AdStatus.LOADING) {
                eventId2 = "";
                eventId = "";
                duration = 0L;
            } else {
                loadStartMillis = Utils.getElapsedRealtime();
                eventId2 = "report";
                eventId = "dnwx_load_ad";
                duration = 0L;
            }
        } else {
            eventId2 = "reportFail";
            eventId = "dnwx_load_fail";
            if (loadStartMillis <= 0L) {
                duration = 0L;
            } else {
                duration = Utils.getElapsedRealtime() - loadStartMillis;
            }
        }
        AdLog.logDebug("splashTrack", "eventId : " + eventId + "\uff0ceventId2 : " + eventId2);
        // Empty eventId2 means the status has no splash event, so the config is not even loaded.
        if (eventId2.length() > 0) {
            SplashConfigCache cache = (SplashConfigCache) ServiceLocator.getInstance(SplashConfigCache.class);
            Context context = AdManager2.getManager().application;
            SplashConfig cachedConfig = cache.config;
            int itemIndex = 0;
            // A null cache means no earlier call has produced a config; the result is stored below
            // even when null, so a failed load is tried again on the next call.
            if (cachedConfig == null) {
                // load the splash config from assets, falling back to the saved prefs file
                String json;
                try {
                    // The asset root is listed first so a missing file is skipped without relying
                    // on open throwing.
                    String[] assets = context.getAssets().list("");
                    boolean found = false;
                    if (assets != null) {
                        for (String asset : assets) {
                            if (asset.equals("ConfigAD.json")) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        InputStream stream = context.getAssets().open("ConfigAD.json");
                        byte[] bytes = new byte[stream.available()];
                        stream.read(bytes);
                        stream.close();
                        json = new String(bytes, StandardCharsets.UTF_8);
                    } else {
                        json = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    json = null;
                }
                SplashConfig config = SplashConfig.parse(json);
                // Falls back to the saved prefs XML when the asset is missing or parses to an
                // invalid config.
                if (config == null || !config.valid) {
                    String path = context.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
                    File file = new File(path);
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // Entity references are not expanded while parsing the prefs XML.
                    factory.setExpandEntityReferences(false);
                    String textContent;
                    try (FileInputStream stream = new FileInputStream(file)) {
                        Element element = (Element) factory.newDocumentBuilder().parse(stream).getDocumentElement()
                                .getElementsByTagName("ConfigAD2").item(0);
                        if (element != null) {
                            textContent = element.getTextContent();
                        } else {
                            textContent = null;
                        }
                    } catch (Exception e) {
                        textContent = null;
                    }
                    SplashConfig prefsConfig = SplashConfig.parse(textContent);
                    // An invalid asset config is kept when the prefs also give nothing, so
                    // cache.config may hold a config with valid false.
                    if (prefsConfig != null) {
                        config = prefsConfig;
                    }
                }
                cache.config = config;
            }
            SplashConfig config = cache.config;
            if (config != null) {
                SplashConfig.Item item;
                // Labeled block: break lookup leaves item holding the match; falling out of the
                // loops sets item to null.
                lookup: {
                    // Matching needs a non-empty group name and item code; group names compare in
                    // lower case and item codes ignoring case.
                    if (config.groups.size() > 0 && !TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(itemCode)) {
                        for (int groupIndex = 0; groupIndex < config.groups.size(); groupIndex++) {
                            if (config.groups.get(groupIndex) != null
                                    && config.groups.get(groupIndex).name.toLowerCase().equals(groupName.toLowerCase())) {
                                SplashConfig.Group group = config.groups.get(groupIndex);
                                if (group.items.size() > 0) {
                                    for (; itemIndex < group.items.size(); itemIndex++) {
                                        item = group.items.get(itemIndex);
                                        if (item.code.equalsIgnoreCase(itemCode)) {
                                            break lookup;
                                        }
                                    }
                                }
                                // Only the first group whose name matches is searched; a later
                                // group with the same name is never checked.
                                break;
                            }
                        }
                    }
                    item = null;
                }
                // Items without an sid are not reported.
                if (item != null && !TextUtils.isEmpty(item.sid)) {
                    HashMap params = new HashMap();
                    params.put("ad_type", "splash");
                    params.put("ad_sid", item.sid);
                    params.put("open_type", "splash");
                    params.put("ad_pos", "splash");
                    params.put("ecpm", "" + item.ecpm);
                    // A negative duration (clock earlier than loadStartMillis) is reported as 1
                    // rather than dropped.
                    if (duration < 0L) {
                        duration = 1L;
                    }
                    // A zero duration adds no duration key; larger values are capped, e.g. 250000
                    // is sent as "100000" under the key agent_code_duration.
                    if (duration > 0L) {
                        long capped = duration > 100000L ? 100000L : duration;
                        params.put(item.agent + "_" + item.code + "_duration", String.valueOf(capped));
                    }
                    try {
                        EventReporter.getInstance().event(eventId, params);
                    } catch (Throwable e) {
                        // reporting failures are ignored
                    }
                }
            }
        }
    }

    /**
     * Passes the reward on to AdManager only while no open success has been reported for this ad.
     */
    public void onReward() {
        if (!this.openSuccessReported) {
            AdManager.getInstance().onADReward(this);
        }
    }

    /**
     * Takes data as the ad's parameter map without copying it; statusCode and lastStatus start
     * equal, so the first postStatus runs at once.
     */
    public AdParam(HashMap<String, String> data) {
        this.data = data;
        this.statusCode = this.getIntParam("status");
        this.lastStatus = this.statusCode;
        this.activeStartTime = Utils.getElapsedRealtime();
    }

    /**
     * Leaves data null, so getters return "" or -1 until updateParams or updateFromJson supplies a
     * map.
     */
    public AdParam() {
        this.activeStartTime = Utils.getElapsedRealtime();
    }

    /**
     * Handles the first show only. Banner sources first move to LOADSUCC and SELFSHOW so the enum
     * track passes those steps before SHOW. The show is written into the AdMonitor ring, AdManager
     * is told, and when AdManager2 is enabled, the banner is hidden for msg, plaque, splash and
     * video open types. The last three also hide the msg ad on the UI thread.
     */
    public void markShown() {
        if (!this.shown) {
            this.shown = true;
            if (this.getAdSourceType().equals("banner")) {
                this.setAdStatus(AdStatus.LOADSUCC);
                this.setAdStatus(AdStatus.SELFSHOW);
            }

            AdMonitor monitor = AdMonitor.INSTANCE;
            if (monitor.shouldMonitor(this.getType())) {
                // The histogram array is also the lock that onAdClicked uses, so updates to the
                // ring and its counters never interleave.
                synchronized (monitor.histogram) {
                    AdLog.logDebug("ad_monitor", "monitorShow   clickAndShowCounts = " + monitor.reportCount + " , clickCounts = " + monitor.errorCount);
                    int count = monitor.reportCount;
                    // errorCount holds how many slots of the 16-slot ring hold a click, so a show
                    // that displaces a click lowers it. The slot checked is the one being
                    // written: count 20 writes and checks slot 4.
                    int oldest = count % 16;
                    int[] histogram = monitor.histogram;
                    if (histogram[oldest] == 2) {
                        --monitor.errorCount;
                    }

                    // ring buffer of the last 16 events: 1 = show, 2 = click
                    histogram[count % 16] = 1;
                    monitor.reportCount = count + 1;
                }
            }

            this.setAdStatus(AdStatus.SHOW);
            // AdManager is told before the banner and msg ad changes below.
            AdManager.getInstance().onShow(this);
            if (AdManager2.getManager().enabled) {
                String openType = this.getOpenType();
                if (!TextUtils.equals("video", openType) && !TextUtils.equals("plaque", openType) && !TextUtils.equals("splash", openType)) {
                    // Open types other than the four named keep the banner showing.
                    if (!TextUtils.equals("msg", openType)) {
                        return;
                    }
                } else {
                    AdManager2 manager = AdManager2.getManager();
                    UiThread.runOnUiThread(new HideMsgAdTask(manager));
                }

                AdManager2.getManager().hideBanner();
            }
        }
    }

    /**
     * Reports an open failure with only platform code and message; the self code and message are
     * left empty.
     */
    public void onOpenFailSimple(String code, String msg) {
        if (!this.openSuccessReported && !this.loadFailed) {
            this.onOpenFail("", "", code, msg);
        }

    }

    /**
     * Counts clicks for warnings. The third click of an instance sends a one-off warning, and only
     * the first click feeds the shared AdMonitor counters and moves the enum status to CLICKED.
     * AdManager is told about every click.
     */
    public void onAdClicked() {
        // Equality, not >=, so the warning goes out exactly once, on the third click, e.g. clicks
        // 3 report and 4 onward do not.
        if (++this.clickCount == 3) {
            HashMap params = new HashMap();
            params.put("sid", this.getSid());
            params.put("pos", this.getPositionName());
            params.put("clickNum", "" + this.clickCount);
            params.put("type", this.getType());
            AdMonitor.INSTANCE.report("ad_monitor_click_warn_one", params);
            AdLog.logWarn("ad_monitor", "clickWarnOne ");
        }

        AdManager.getInstance().onClicked(this);
        if (this.firstClick) {
            this.firstClick = false;
            AdMonitor monitor = AdMonitor.INSTANCE;
            String type = this.getType();
            // sampleCount counts first clicks of all types and retryCount counts only those of
            // type "video"; the thresholds below test them for exact values, so each warning fires
            // once as the counter passes it.
            monitor.sampleCount++;
            if (type.equals("video")) {
                monitor.retryCount++;
            }

            // loadTimestamps holds up to nine first-click times. Once it has nine, the next first
            // click is compared with the oldest: within 180 elapsed-realtime units the window is
            // cleared and a warning sent, otherwise the oldest is dropped and the new time added,
            // keeping nine entries.
            if (monitor.loadTimestamps.size() >= 9) {
                if (monitor.loadTimestamps.size() == 9) {
                    long elapsed = Utils.getElapsedRealtime() - monitor.loadTimestamps.get(0).longValue();
                    ArrayList<Long> timestamps = monitor.loadTimestamps;
                    if (elapsed <= 180L) {
                        timestamps.clear();
                        monitor.report("ad_monitor_click_warn_three_ten", null);
                    } else {
                        timestamps.remove(0);
                        monitor.loadTimestamps.add(Long.valueOf(Utils.getElapsedRealtime()));
                    }
                }
            } else {
                monitor.loadTimestamps.add(Long.valueOf(Utils.getElapsedRealtime()));
            }

            int clicks = monitor.sampleCount;
            if (clicks != 20) {
                if (clicks != 30) {
                    if (clicks != 40) {
                        if (clicks == 50) {
                            monitor.report("ad_monitor_click_warn_day_fifty", null);
                        }
                    } else {
                        monitor.report("ad_monitor_click_warn_day_forty", null);
                    }
                } else {
                    monitor.report("ad_monitor_click_warn_day_thirty", null);
                }
            } else {
                monitor.report("ad_monitor_click_warn_day_twenty", null);
            }

            int videoClicks = monitor.retryCount;
            if (videoClicks != 10) {
                if (videoClicks != 20) {
                    if (videoClicks == 30) {
                        monitor.report("ad_monitor_click_warn_day_video_thirty", null);
                    }
                } else {
                    monitor.report("ad_monitor_click_warn_day_video_twenty", null);
                }
            } else {
                monitor.report("ad_monitor_click_warn_day_video_ten", null);
            }

            if (monitor.shouldMonitor(type)) {
                synchronized (monitor.histogram) {
                    AdLog.logDebug("ad_monitor", "first monitorClick   clickAndShowCounts = " + monitor.reportCount + " , clickCounts = " + monitor.errorCount);
                    int count = monitor.reportCount;
                    // Same ring as in markShown. A click adds to errorCount unless the checked
                    // slot already held a click, e.g. count 20 writes 2 into slot 4 and checks
                    // slot 4.
                    int oldest = count % 16;
                    int[] histogram = monitor.histogram;
                    if (histogram[oldest] != 2) {
                        ++monitor.errorCount;
                    }

                    histogram[count % 16] = 2;
                    count++;
                    monitor.reportCount = count;
                    AdLog.logDebug("ad_monitor", "monitorClick   clickAndShowCounts = " + monitor.reportCount + " , clickCounts = " + monitor.errorCount);
                    // Six click slots in the 16-slot ring send a warning and reset the ring.
                    if (monitor.errorCount >= 6) {
                        monitor.report("ad_monitor_click_warn", null);
                        AdLog.logWarn("ad_monitor", "clickWarn ");
                        monitor.reportCount = 0;
                        monitor.errorCount = 0;
                        // Zeroes the histogram in place instead of replacing it, since the same
                        // array object is the lock used here and in markShown.
                        System.arraycopy(new int[16], 0, monitor.histogram, 0, 16);
                    }
                }
            }

            this.setAdStatus(AdStatus.CLICKED);
        }

    }

    /**
     * Ends the ad: calls the close listener once and drops it. When AdManager2 is enabled, it
     * shows the banner again if it is visible, for the same open types markShown hides it for, and
     * for plaque, splash and video it also shows the msg ad on the UI thread. It then posts status
     * 8, unless already at 8, and releases the ad from both managers.
     */
    public void close() {
        AdLog.logDebug("ad-manager", "setStatusClosed  id : " + this.getId() + " " + this);
        NativeCloseListener listener = this.closeListener;
        if (listener != null) {
            listener.nativeClose();
            this.closeListener = null;
        }

        if (AdManager2.getManager().enabled) {
            String openType = this.getOpenType();
            if (!TextUtils.equals("video", openType) && !TextUtils.equals("plaque", openType) && !TextUtils.equals("splash", openType)) {
                if (TextUtils.equals("msg", openType) && ANat.isBannerVisible()) {
                    AdManager2.getManager().showBanner();
                }
            } else {
                if (ANat.isBannerVisible()) {
                    AdManager2.getManager().showBanner();
                }

                AdManager2 manager = AdManager2.getManager();
                UiThread.runOnUiThread(new ShowMsgAdTask(manager));
            }
        }

        // Skipping the post when already at 8 keeps a second close from repeating the native and
        // AdManager status updates.
        if (this.statusCode != 8) {
            this.postStatus(8);
        }

        AdManager.getInstance().onRemoveFloatView(this.getType());
        AdManager2.getManager().releaseAdParam(this);
    }

    /**
     * Moves the enum status forward and sends the event JSON to the native layer. A call with the
     * same or an earlier status is dropped, e.g. LOADSUCC after SHOW is ignored.
     */
    public void setAdStatus(AdStatus newStatus) {
        if (this.status.ordinal() >= newStatus.ordinal()) {
            // only a repeated LOADING is reported again
            if (AdStatus.LOADING != this.status || this.status.ordinal() != newStatus.ordinal()) {
                return;
            }
        }

        this.status = newStatus;
        // Clears the load error text so "err" goes only with the failure event sent by
        // onLoadFail2.
        this.errorMessage = "";
        ANat.nativeEventChanged((new JSONObject(this.buildEventParams(newStatus))).toString());
    }

    /**
     * Reports an open failure once. The checks run again after checkNotDestroyed, and banner
     * sources also move the enum status to LOADFAIL. The error gets the sid, agent, type and id
     * before AdManager.openFail gets it.
     */
    public void onOpenFail(String selfCode, String selfMsg, String code, String msg) {
        if (!this.openSuccessReported && !this.loadFailed) {
            AdError2 error = new AdError2(selfCode, selfMsg, code, msg);
            this.checkNotDestroyed();
            if (!this.openSuccessReported && !this.loadFailed) {
                if (this.getAdSourceType().toLowerCase().equals("banner")) {
                    this.setAdStatus(AdStatus.LOADFAIL);
                }

                String sid = this.getSid();
                String agent = this.getAgent();
                String type = this.getType();
                int id = this.getId();
                error.sessionId = sid;
                error.platform = agent;
                error.type = type;
                error.id = id;
                AdLog.logDebug("ad-" + this.getAgent(), "openFail -- " + error.toJson());
                AdManager.getInstance().openFail(this, error);
            }

            // Set even when the inner check fails, so any later call to onOpenFail or
            // onOpenFailSimple returns at once.
            this.loadFailed = true;
        }

    }

    /**
     * Returns -1 when data has no id, so two such instances count as the same ad in isSameAd.
     */
    public int getId() {
        return this.getIntParam("id");
    }

    /**
     * Returns -1 for a null map, a missing key or an empty value; any other value goes through
     * Integer.parseInt, which throws NumberFormatException if it is not numeric.
     */
    public int getIntParam(String key) {
        HashMap<String, String> data = this.data;
        String value;
        if (data != null && data.containsKey(key)) {
            value = this.data.get(key);
        } else {
            value = "";
        }

        if (value.length() > 0) {
            return Integer.parseInt(value);
        } else {
            return -1;
        }
    }

    /**
     * Applies a numeric status. When lastStatus equals statusCode, no applyStatus is running, so
     * it runs now. Otherwise, for example when a listener called from applyStatus posts again, it
     * is queued on the main thread so that call finishes first.
     */
    public void postStatus(final int newStatus) {
        if (this.lastStatus == this.statusCode) {
            this.applyStatus(newStatus);
        } else {
            AppExecutors.mainThread.execute(new Runnable() {
                @Override
                public void run() {
                    AdParam.this.applyStatus(newStatus);
                }
            });
        }

    }

    public interface NativeAdListener {
        void onNativeLoaded3(AdRenderer renderer);

        void onNativeFail(String code, String msg);
    }

    /** The ad is ready to show (after a plain load or a won bid): the load has succeeded. */
    public void onAdReady() {
        handleLoadSuccess();
    }

    public void onBidFinished() {
        handleLoadSuccess();
    }

    /**
     * Shared by onAdReady, onBidFinished and onNativeLoaded2. Non-banner types (by getType, not
     * getAdSourceType) move to LOADSUCC, and status 1 moves to 3; other numeric statuses are left
     * as they are.
     */
    public void handleLoadSuccess() {
        int oldStatus = this.statusCode;
        if (!this.getType().toLowerCase().equals("banner")) {
            this.setAdStatus(AdStatus.LOADSUCC);
        }

        if (oldStatus == 1) {
            this.postStatus(3);
        }

    }

    /**
     * A missing or empty subStyle (-1 from getIntParam) becomes 0.
     */
    public int getSubStyle() {
        int subStyle = this.getIntParam("subStyle");
        return subStyle == -1 ? 0 : subStyle;
    }

    /**
     * Acts only at status 3, which it moves to 5.
     */
    public void scheduleSelfShow() {
        if (this.statusCode == 3) {
            String type = this.getType().toLowerCase();
            // && binds tighter than ||, so this reads (plaque or splash or (video but not exactly
            // "minivideo")) and not yet shown.
            if ((type.contains("plaque") || type.contains("splash") || type.contains("video") && !type.equals("minivideo"))
                    && !this.shown) {
                ShowCheckTask task = new ShowCheckTask(this);
                // Runs a ShowCheckTask for this ad on the main handler 6000 ms later.
                MainHandler.handler.postDelayed(task, 6000);
            }

            this.postStatus(5);
        }
    }

    /**
     * Stores the new code in statusCode and in data, tells the native layer and AdManager, then
     * gives the banner listener the codes it handles: 3 calls the load callback, 4 reports an open
     * failure and 6 reports open success.
     */
    public void applyStatus(int newStatus) {
        this.statusCode = newStatus;
        String value = "" + newStatus;
        // Logs only; a destroyed instance still goes on to write into data.
        this.checkNotDestroyed();
        this.data.put("status", value);
        ANat.nativeSetSourceItemStatus(this.getId(), newStatus);
        AdManager.getInstance().changeStatus(this);
        BannerStatusListener listener = this.statusListener;
        if (listener != null) {
            // Expects statusListener to be a LoadAdWithTimeoutTask.StatusListener;
            // BannerStatusListener has no methods, so everything goes through this cast.
            LoadAdWithTimeoutTask.StatusListener bannerListener = (LoadAdWithTimeoutTask.StatusListener) listener;
            AdLog.logDebug("ad-manager", "BannerStatusListener  onStatus   status : " + newStatus);
            if (newStatus == 3) {
                LoadAdWithTimeoutTask task = bannerListener.task;
                task.callback.onLoaded(task.loadRequest);
            } else if (newStatus == 4) {
                bannerListener.task.adParam.onOpenFail("-11", "LoadFail", "", "");
            } else if (newStatus == 6) {
                bannerListener.task.adParam.reportOpenSuccess();
            }
        }

        // Updated last, so postStatus calls made from the listener calls above find lastStatus
        // unequal and are deferred.
        this.lastStatus = newStatus;
    }

    /**
     * Replaces data only with a non-empty map; null or empty keeps the current data and status.
     */
    public void updateParams(HashMap<String, String> data) {
        if (data != null && data.size() > 0) {
            this.data = data;
            this.statusCode = this.getIntParam("status");
            this.lastStatus = this.statusCode;
        }

    }

    /**
     * Stored as an extra so getEcpm returns it ahead of the value in data, and passed to the
     * native bidding side with the ad id.
     */
    public void setEcpm(int ecpm) {
        this.putExtra("ecpm", "" + ecpm);
        ANat.biddingEcpm(this.getId(), ecpm);
    }

    public String getCode() {
        return this.getParam("code");
    }

    /**
     * Drops the three listeners and sets the error strings to null; it does not set destroyed.
     * buildEventParams uses TextUtils.isEmpty, so the null strings are just left out.
     */
    public void destory() {
        if (this.nativeListener != null) {
            this.nativeListener = null;
        }

        if (this.closeListener != null) {
            this.closeListener = null;
        }

        if (this.statusListener != null) {
            this.statusListener = null;
        }

        this.errorMessage = null;
        this.errorMessage2 = null;
    }

    /**
     * The listener gets the renderer before AdManager is told, then the load succeeds as in
     * handleLoadSuccess.
     */
    public void onNativeLoaded2(AdRenderer renderer) {
        NativeAdListener listener = this.nativeListener;
        if (listener != null) {
            listener.onNativeLoaded3(renderer);
        }

        AdManager.getInstance().onNativeLoaded(this);
        this.handleLoadSuccess();
    }

    /**
     * The extra set by setEcpm wins; otherwise data's ecpm, with missing or empty giving 0. Both
     * paths use Integer.parseInt.
     */
    public int getEcpm() {
        ArrayMap<String, String> extras = this.extras;
        if (extras != null && extras.containsKey("ecpm")) {
            return Integer.parseInt(this.extras.get("ecpm"));
        } else {
            int ecpm = this.getIntParam("ecpm");
            return ecpm == -1 ? 0 : ecpm;
        }
    }

    /**
     * Same map as buildEventParams with "extra" added last, so it replaces any extra of that name.
     */
    public final String buildJsonWithExtra(AdStatus adStatus, String extra) {
        HashMap<String, String> params = this.buildEventParams(adStatus);
        params.put("extra", extra);
        return (new JSONObject(params)).toString();
    }

    /**
     * Stores the lock status in data as a string and tells the native layer by ad id.
     */
    public void setLockStatus(int lockStatus) {
        this.checkNotDestroyed();
        this.data.put("lockStatus", "" + lockStatus);
        ANat.nativeLockStatusChange(this.getId(), lockStatus);
    }

    /**
     * Returns "" for a null map or a missing key; a key mapped to null returns null.
     */
    public String getParam(String key) {
        HashMap<String, String> data = this.data;
        if (data != null && data.containsKey(key)) {
            return this.data.get(key);
        }

        return "";
    }

    public String getOpenType() {
        return this.getParam("openType");
    }

    public String getTradeId() {
        return this.getParam("trade_id");
    }

    public String getStrategyName() {
        return this.getParam("strategyName");
    }

    /**
     * Replaces data with the JSON object's entries, all read as strings, e.g. {"id":5,"status":3}
     * gives id "5", status "3" and statusCode 3. A parse error keeps the entries read before it.
     * The update is applied, and true returned, only when an "id" key was read.
     */
    public boolean updateFromJson(String json) {
        HashMap<String, String> params = new HashMap<>();

        try {
            JSONObject object = new JSONObject(json);
            JSONArray names = object.names();

            if (names != null) {
                for (int i = 0; i < names.length(); ++i) {
                    params.put(names.getString(i), object.getString(names.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (params.containsKey("id")) {
            this.data = params;
            this.statusCode = this.getIntParam("status");
            this.lastStatus = this.statusCode;
            return true;
        } else {
            return false;
        }
    }

    public void setCloseListener(NativeCloseListener listener) {
        AdLog.logDebug("ad-manager", "setmNativeDataColseListener  id : " + this.getId() + " " + this);
        this.closeListener = listener;
    }

    public interface WinFailListener {
        void onWin();

        void onFail();
    }

    public interface BannerStatusListener {
    }

    public interface NativeCloseListener {
        void nativeClose();
    }

    public static enum AdStatus {
        LOADING,
        LOADTIMEOUT,
        LOADDATAFAIL,
        LOADDATA,
        LOADFAIL,
        LOADSUCC,
        SELFSHOW,
        SHOW,
        CLICKED,
        CLOSE;

        private AdStatus() {
        }
    }

    /**
     * Compares only ad ids; a null other is never the same.
     */
    public boolean isSameAd(AdParam other) {
        return other != null && this.getId() == other.getId();
    }

    public boolean isBidding() {
        return this.getIntParam("bidding") == 1;
    }

    public String getType() {
        return this.getParam("type");
    }

    /**
     * Uses adsource_type when set, otherwise the ad type.
     */
    public String getAdSourceType() {
        String sourceType = this.getParam("adsource_type");
        return TextUtils.isEmpty(sourceType) ? this.getType() : sourceType;
    }

    /**
     * Unlike scheduleSelfShow, this excludes any type containing "minivideo", not only the exact
     * word.
     */
    public boolean isVideoOrSplashType() {
        String type = this.getType().toLowerCase();
        return type.contains("plaque") || type.contains("video") && !type.contains("minivideo") || type.contains("splash");
    }

    public String getPositionName() {
        String position = this.getParam("positionName");
        Log.i("ad_skay", "getPositionName pos = " + position);
        return position;
    }

    public void putExtra(String key, String value) {
        if (this.extras == null) {
            this.extras = new ArrayMap<>();
        }

        this.extras.put(key, value);
    }

    /**
     * Builds the event map that setAdStatus, onLoadFail2 and buildJsonWithExtra send.
     */
    public HashMap<String, String> buildEventParams(AdStatus adStatus) {
        HashMap params = new HashMap();
        params.put("ad_sid", this.getSid());
        params.put("ad_pos", this.getPositionName());
        // Only load outcomes carry a duration, measured from activeStartTime and kept within
        // 0..300000, e.g. 450000 is sent as "300000".
        if (adStatus == AdStatus.LOADFAIL || adStatus == AdStatus.LOADSUCC) {
            long duration = Utils.getElapsedRealtime() - this.activeStartTime;
            if (duration < 0L) {
                duration = 0L;
            } else if (duration > 300000L) {
                duration = 300000L;
            }

            params.put(this.getAgent() + "_" + this.getCode() + "_duration", "" + duration);
            params.put("ad_load_duration", "" + duration);
        }

        // The status goes as its ordinal, so reordering AdStatus changes the numbers sent.
        params.put("ad_status", "" + adStatus.ordinal());
        params.put("ad_type", this.getType());
        params.put("open_type", this.getOpenType());
        // adsource_type is filled from getType here, not from getAdSourceType.
        params.put("adsource_type", this.getType());
        params.put("strategyType", this.getParam("strategyType"));
        params.put("ecpm", "" + this.getEcpm());
        // Ordinal 6 and above are SELFSHOW, SHOW, CLICKED and CLOSE; subStyle is sent raw, so a
        // missing one shows as -1.
        if ((this.getType().equals("msg") || this.getType().equals("yuans") || this.getType().equals("banner")) && adStatus.ordinal() >= 6) {
            params.put("subStyle", "" + this.getIntParam("subStyle"));
        }

        AdRenderer renderer = AdManager2.getManager().getNativeData(this);
        if (renderer != null) {
            params.put("stitle", renderer.getTitle());
        }

        if (!TextUtils.isEmpty(this.errorMessage)) {
            params.put("err", this.errorMessage);
        }

        if (!TextUtils.isEmpty(this.errorMessage2)) {
            params.put("err2", this.errorMessage2);
        }

        ArrayMap<String, String> extras = this.extras;
        if (extras != null) {
            params.putAll(extras);
        }

        return params;
    }

    /**
     * Runs once per instance: banner sources start the enum track at LOADING and others jump to
     * SELFSHOW.
     */
    public void requestLoad() {
        if (!this.initRequested) {
            this.initRequested = true;
            AdStatus newStatus;
            if (this.getAdSourceType().equals("banner")) {
                newStatus = AdStatus.LOADING;
            } else {
                newStatus = AdStatus.SELFSHOW;
            }

            this.setAdStatus(newStatus);
        }

    }

    /**
     * Adds the time since activeStartTime to visibleDuration as an int, then restarts the window
     * from now. A zero start adds nothing and instead sends LOADING for non-banner sources.
     */
    public void accumulateVisibleTime() {
        long start = this.activeStartTime;
        if (start != 0L) {
            this.visibleDuration = (int) ((long) this.visibleDuration + Utils.getElapsedRealtime() - start);
        } else if (!this.getAdSourceType().equals("banner")) {
            this.setAdStatus(AdStatus.LOADING);
        }

        this.activeStartTime = Utils.getElapsedRealtime();
    }

    public void onLoadFail(String selfCode, String selfMsg, String code, String msg) {
        onLoadFail2(selfCode, selfMsg, code, msg);
    }

    /**
     * Handles a load failure. Non-banner types not yet at LOADFAIL move straight to it without
     * setAdStatus, so errorMessage is kept for this one event. Numeric status 1 or 3 records
     * failInfo, posts 4 and tells AdManager. The native listener and AdManager2 release run on
     * every call.
     */
    public void onLoadFail2(String selfCode, String selfMsg, String code, String msg) {
        this.checkNotDestroyed();
        int oldStatus = this.statusCode;
        if (!this.getType().toLowerCase().equals("banner") && this.status.ordinal() < AdStatus.LOADFAIL.ordinal()) {
            this.status = AdStatus.LOADFAIL;
            StringBuilder builder;
            // The platform code wins over the self code, and the fixed 99999999 is used when both
            // are empty. For example agent "a", type "video", sid "s" and code "40" give
            // "a_video_40" and "s_40".
            if (!TextUtils.isEmpty(code)) {
                this.errorMessage = this.getAgent() + "_" + this.getType() + "_" + code;
                builder = new StringBuilder();
                builder.append(this.getSid());
                builder.append("_");
                builder.append(code);
            } else if (!TextUtils.isEmpty(selfCode)) {
                this.errorMessage = this.getAgent() + "_" + this.getType() + "_self_" + selfCode;
                builder = new StringBuilder();
                builder.append(this.getSid());
                builder.append("_self_");
                builder.append(selfCode);
            } else {
                this.errorMessage = this.getAgent() + "_" + this.getType() + "_99999999";
                builder = new StringBuilder();
                builder.append(this.getSid());
                builder.append("_99999999");
            }

            this.errorMessage2 = builder.toString();
            ANat.nativeEventChanged((new JSONObject(this.buildEventParams(this.status))).toString());
        }

        // Only these two numeric statuses trigger the manager failure; other statuses still reach
        // the listener and release below.
        if (oldStatus == 1 || oldStatus == 3) {
            AdError2 error = new AdError2(selfCode, selfMsg, code, msg);
            this.failInfo = error;
            String sid = this.getSid();
            String agent = this.getAgent();
            String type = this.getType();
            int id = this.getId();
            error.sessionId = sid;
            error.platform = agent;
            error.type = type;
            error.id = id;
            this.postStatus(4);
            AdLog.logDebug("ad-" + this.getAgent(), "loadFail -- " + this.failInfo.toJson());
            AdManager.getInstance().onLoadFail(this, this.failInfo);
        }

        NativeAdListener listener = this.nativeListener;
        if (listener != null) {
            listener.onNativeFail(code, msg);
        }

        AdManager2.getManager().releaseAdParam(this);
    }

    /** The platform has answered with the ad's data (before it is rendered). */
    public void onAdResponse() {
        this.setAdStatus(AdStatus.LOADDATA);
    }

    /**
     * Marks the enum status LOADSUCC for banner sources only; other sources reach LOADSUCC through
     * handleLoadSuccess.
     */
    public void notifyBannerLoaded() {
        if (this.getAdSourceType().equals("banner")) {
            this.setAdStatus(AdStatus.LOADSUCC);
        }

    }

    public String getAgent() {
        return this.getParam("agent");
    }

    /**
     * Prints a stack trace for a destroyed instance without throwing, so callers go on as usual.
     */
    public final void checkNotDestroyed() {
        if (this.destroyed) {
            try {
                throw new Exception("ADParam is destoryed,please check the caller");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports a bidding result through EventTracker; a failure carries fail_reason 2 after a
     * timeout, otherwise 1 with a positive ecpm and 3 without.
     */
    public final void reportBiddingResult(boolean success) {
        HashMap params = new HashMap();
        params.put("ad_sid", this.getSid());
        params.put("ad_type", this.getType());
        params.put("adsource_type", this.getType());
        params.put("strategyType", this.getParam("strategyType"));
        params.put("ecpm", "" + this.getEcpm());
        String eventName;
        if (!success) {
            params.put("fail_reason", this.biddingTimeout ? "2" : this.getEcpm() > 0 ? "1" : "3");
            eventName = "ad_bidding_fail";
        } else {
            eventName = "ad_bidding_succ";
        }

        EventTracker.track(eventName, params);
    }

    public String getSid() {
        return this.getParam("sid");
    }

    /**
     * Runs once per instance and blocks later open failures. awardPhase picks the event: 1 sends
     * the switch event, and 2 to 4 send the award phase event with phase one lower, e.g. 3 sends
     * "2". Other values send nothing. Status 3 or 5 then moves to 6, and AdManager is always told.
     */
    public void reportOpenSuccess() {
        if (!this.openSuccessReported) {
            this.openSuccessReported = true;
            int phase = this.awardPhase;
            String eventName;
            String phaseValue;
            if (phase == 1) {
                eventName = "ad_plaque_swich_video";
                phaseValue = "";
            } else if (phase >= 2 && phase <= 4) {
                phaseValue = String.valueOf(phase - 1);
                eventName = "ad_video_award_phase";
            } else {
                eventName = "";
                phaseValue = "";
            }

            if (!TextUtils.isEmpty(eventName)) {
                HashMap params = new HashMap();
                params.put("appid", Utils.get_appid());
                params.put("buy_act", Utils.getBuyChannel2());
                params.put("buy_id", Utils.getBuyChannel());
                params.put("lsn", "" + Utils.get_lsn());
                params.put("pid", Utils.get_prjid());
                params.put("ecpm", "" + this.getEcpm());
                params.put("ad_type", this.getType());
                params.put("open_type", this.getOpenType());
                params.put("adsource_type", this.getType());
                params.put("ad_pos", this.getPositionName());
                params.put("ad_sid", this.getSid());
                // Sends the numeric statusCode, not the enum ordinal that buildEventParams sends.
                params.put("ad_status", "" + this.statusCode);
                if (!TextUtils.isEmpty(phaseValue)) {
                    params.put("phase", phaseValue);
                }

                params.put("strategyType", this.getParam("strategyType"));
                EventTracker.track(eventName, params);
            }

            int currentStatus = this.statusCode;
            if (currentStatus == 3 || currentStatus == 5) {
                this.postStatus(6);
            }

            AdManager.getInstance().openSuccess(this);
        }

    }
}
