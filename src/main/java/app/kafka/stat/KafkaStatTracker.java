/*
 * Collects analytics events, drops blacklisted ones and queues the rest in AdLoader's eventQueue
 * for upload. kafkaEvent keeps the last level, token balances and activity list in static fields
 * and in PrefsStore. init reloads those values at startup, and onPause attaches them to a
 * "stay_time" event that measures how long an IInApp activity stayed in front. The application
 * callbacks record the first launch time and start a TimeSyncTask; onPause waits for
 * TimeManager.startTime before it expires activities. onCreate reloads the cached blacklist and
 * decides once per process whether to fetch a new one in the background.
 */
package app.kafka.stat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.base.IInApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import sdk.lib.support.common.tools.log.SdkUtils;
import sdk.core.base.util.prefs.PrefsStore;
import sdk.core.base.util.thread.ThreadExecutor;
import sdk.core.base.util.singleton.SingletonFactory;
import sdk.core.base.manager.impl.AdSdk;
import sdk.core.kafka.report.AdLoader;
import sdk.core.kafka.report.BlacklistConfig;
import sdk.core.kafka.report.BlacklistLoadTask;
import sdk.core.kafka.report.EventBlacklist;
import sdk.core.kafka.report.TimeManager;
import sdk.core.kafka.report.TimeSyncTask;
import sdk.core.stat.BaseStatAdapter;
import sdk.shared.util.lang.ByteDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现埋点需要的一些能力
 */
public class KafkaStatTracker extends BaseStatAdapter {

    public static final String TAG = "tj-kafka";

    /**
     * PrefsStore key for the first launch time in milliseconds; applicationOnCreate writes it only
     * while it is still 0, so later launches never overwrite it.
     */
    public static final String LAUNCH_TIME_KEY = "sdk_kafka_launch_time";

    /**
     * Start of the current page visit in milliseconds, where 0 means no visit is being timed.
     * Repeated onCreate/onResume calls keep the earliest start until onPause clears it.
     */
    public long pageStartTime = 0;

    /**
     * Last known level and token values. init loads them, kafkaEvent updates them and stay_time
     * events carry them; empty strings mean unknown and are left out of the event.
     */
    public static String levelId = "";
    public static String tokenCoin = "";
    public static String tokenDiamond = "";
    public static String tokenPower = "";

    /**
     * JSON objects with activity_id, activity_progress, valid_time ("year/month/day") and
     * activity_bonus_id. The list stays null until init parses the cache or kafkaEvent creates it.
     */
    public static JSONArray activityList = null;
    /**
     * Set once the expired-activity pass has run, so that pass happens at most once per process.
     */
    public static boolean expiredActivitiesChecked = false;

    public static void kafkaEvent(String event, Map<String, Object> map) {
        kafkaEvent(0, event, map);
    }

    /**
     * Null or empty values are ignored, so clearing a field in memory never clears its cached
     * copy.
     */
    public static void saveToCache(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        PrefsStore.putString(key, value);
    }

    @Override
    public void applicationOnCreate(Application application) {
        // Only the first launch is recorded: once a non-zero time is stored, later starts leave it
        // alone.
        long cur = PrefsStore.getLong(LAUNCH_TIME_KEY, 0L);
        if (cur == 0L) {
            PrefsStore.putLong(LAUNCH_TIME_KEY, System.currentTimeMillis());
        }
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
        TimeManager timeManager = TimeManager.getInstance();
        // The sync runs on ThreadExecutor, not on the calling thread. onPause skips the activity
        // expiry check while TimeManager.startTime is still 0.
        ThreadExecutor.Holder.INSTANCE.execute(new TimeSyncTask(timeManager));
    }

    @Override
    public void onCreate(Activity activity) {
        // Only IInApp activities are timed; every activity still loads the blacklist below.
        if (activity instanceof IInApp) {
            if (pageStartTime == 0) {
                pageStartTime = System.currentTimeMillis();
            }
        }
        EventBlacklist blacklist = (EventBlacklist) SingletonFactory.getInstance(EventBlacklist.class);
        String blackJson = PrefsStore.getString("sdk_kafka_black", "");
        if (!TextUtils.isEmpty(blackJson)) {
            try {
                JSONArray array = new JSONArray(blackJson);
                // The cached list replaces the in-memory one only when it parses and is non-empty.
                // An empty array or bad JSON keeps whatever was loaded before.
                if (array.length() > 0) {
                    blacklist.blackList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        blacklist.blackList.add(array.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // -1 means not decided yet; the blacklist is refreshed at most once every 3 hours
        boolean needRefresh = false;
        if (BlacklistConfig.refreshState != -1) {
            if (BlacklistConfig.refreshState == 1) {
                needRefresh = true;
            }
        } else {
            // First decision in this process. If the last refresh was 2 hours ago, 7,200,000 ms ≤
            // 10,800,000 gives state 0 and no load. With no stored time, or an older one, the code
            // stamps now and sets state 1. Math.abs also treats a stored time up to 3 hours in the
            // future as recent.
            long lastTime = PrefsStore.getLong("sdk_kafka_black_time", 0L);
            if (lastTime != 0L && Math.abs(System.currentTimeMillis() - lastTime) <= 10800000L) {
                BlacklistConfig.refreshState = 0;
            } else {
                // The timestamp is written before the load is scheduled, so the next process waits
                // out the window even if this load fails.
                PrefsStore.putLong("sdk_kafka_black_time", System.currentTimeMillis());
                BlacklistConfig.refreshState = 1;
            }
            if (BlacklistConfig.refreshState == 1) {
                needRefresh = true;
            }
        }
        if (needRefresh) {
            // The load is scheduled on the executor. State 1 triggers it here and on any later
            // onCreate while refreshState is still 1.
            ThreadExecutor.Holder.INSTANCE.execute(new BlacklistLoadTask(blacklist));
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (activity instanceof IInApp) {
            if (pageStartTime == 0) {
                pageStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (activity instanceof IInApp) {
            // Requiring a start time > 0 reports each visit once; resetting it to 0 lets the next
            // onCreate/onResume begin a fresh visit.
            if (pageStartTime > 0) {
                // The value is elapsed milliseconds: a start of 1,000 and a current time of 4,500
                // give 3500, sent as the string "3500".
                int staySeconds = (int) (System.currentTimeMillis() - pageStartTime);
                pageStartTime = 0;
                if (staySeconds > 0) {
                    Map<String, Object> mapAdd = new HashMap<String, Object>();
                    mapAdd.put("time", "" + staySeconds);
                    if (!TextUtils.isEmpty(levelId)) {
                        mapAdd.put("level_id", levelId);
                    }
                    if (!TextUtils.isEmpty(tokenCoin)) {
                        mapAdd.put("token_coin", tokenCoin);
                    }
                    if (!TextUtils.isEmpty(tokenDiamond)) {
                        mapAdd.put("token_diamond", tokenDiamond);
                    }
                    if (!TextUtils.isEmpty(tokenPower)) {
                        mapAdd.put("token_power", tokenPower);
                    }
                    if (activityList != null && activityList.length() > 0) {
                        // Expiry runs only after the time sync has set startTime, and only once
                        // per process. Until then activities are sent unfiltered.
                        if (TimeManager.getInstance().startTime != 0 && !expiredActivitiesChecked) {
                            expiredActivitiesChecked = true;
                            if (activityList != null && activityList.length() > 0) {
                                for (int i = 0; i < activityList.length(); i++) {
                                    try {
                                        JSONObject item = (JSONObject) activityList.get(i);
                                        if (item.has("activity_id")) {
                                            // valid_time and the synced start date are each split
                                            // into year, month and day and compared field by
                                            // field. With the same year and month, day 15 against
                                            // 10 removes the entry; day 10 against 15, or an equal
                                            // date, keeps it.
                                            String[] times = item.getString("valid_time").split("/");
                                            Date date = new Date(TimeManager.getInstance().startTime);
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                            String[] curs = simpleDateFormat.format(date).split("/");
                                            if (Integer.parseInt(curs[0]) > Integer.parseInt(times[0])
                                                    || (Integer.parseInt(curs[0]) == Integer.parseInt(times[0])
                                                    && Integer.parseInt(curs[1]) > Integer.parseInt(times[1]))
                                                    || (Integer.parseInt(curs[0]) == Integer.parseInt(times[0])
                                                    && Integer.parseInt(curs[1]) == Integer.parseInt(times[1])
                                                    && Integer.parseInt(curs[2]) > Integer.parseInt(times[2])
                                            )) {
                                                // The i-- makes the loop re-check index i, which now
                                                // holds the element that followed the removed one.
                                                activityList.remove(i);
                                                i--;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // An item without valid_time or with a malformed date
                                        // throws here and is kept; the loop moves on to the next
                                        // item.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Checked again because the expiry pass may have removed every entry.
                        if (activityList.length() > 0) {
                            mapAdd.put("activities", activityList.toString());
                        }
                    }
                    kafkaEvent("stay_time", mapAdd);
                }
            }
            // Set on every pause of an IInApp activity, whether or not a stay_time event was sent.
            AdLoader.adManager().pageLeft = true;
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean init(Context context) {
        // 获取固定属性
        AdLoader.adManager().wifiSsid = Utils.getWifiSSID();//获取wifi_ssid
        AdLoader.adManager().mac = Utils.get_mac();
        AdLoader.adManager().netState = Utils.get_net_state() == 2 ? "1" : "0";//网络状态
        AdLoader.adManager().operatorType = Utils.getMoblieOperatorType() + "";//运营商类型
        // Restores the values kafkaEvent cached, so stay_time events carry them from the first
        // pause after a restart.
        levelId = PrefsStore.getString("_kafka_level_id_", "");
        tokenCoin = PrefsStore.getString("_kafka_token_coin_", "");
        tokenDiamond = PrefsStore.getString("_kafka_token_diamond_", "");
        tokenPower = PrefsStore.getString("_kafka_token_power_", "");
        String activity = PrefsStore.getString("_kafka_activity_key_", "");
        // Bad JSON leaves activityList null; kafkaEvent then starts a new list on the next
        // activity event.
        if (activity.length() > 0) {
            try {
                activityList = new JSONArray(activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static void kafkaEvent(int delay, String event, Map<String, Object> map) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        EventBlacklist blacklist = (EventBlacklist) SingletonFactory.getInstance(EventBlacklist.class);
        boolean isBlack;
        // Any event named ad_..._default_load is dropped whatever the blacklist says. Other events
        // are dropped only if EventBlacklist lists them.
        if (event.startsWith("ad_") && event.endsWith("_default_load")) {
            SdkUtils.debugLog(TAG, "isBlack :  " + event + " remove load event ");
            isBlack = true;
        } else {
            ArrayList<String> blackList = blacklist.blackList;
            if (blackList == null || !blackList.contains(event)) {
                isBlack = false;
            } else {
                SdkUtils.debugLog(TAG, "isBlack  " + event + " is in black ");
                isBlack = true;
            }
        }
        if (!isBlack) {
            if (map != null) {
                // The caller's map is changed in place and that same object is queued below, so
                // later changes by the caller reach the queued event.
                map.put("event_name", event);
            } else {
                map = ByteDecoder.mapOf("event_name", event);
            }
            // Values below are cast to String. A non-String value throws ClassCastException, which
            // is caught and skips the rest of that block.
            if (TextUtils.equals("um_plus_game_level", event)) {
                try {
                    if (map.containsKey("game_level")) {
                        levelId = (String) map.get("game_level");
                        saveToCache("_kafka_level_id_", levelId);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.equals("pay_token_change", event) || TextUtils.equals("game_activity", event)) {
                try {
                    if (map.containsKey("level_id")) {
                        levelId = (String) map.get("level_id");
                        saveToCache("_kafka_level_id_", levelId);
                    }
                    // token_type "1", "2" and "3" set coin, diamond and power to after_token; any
                    // other type is ignored. A missing after_token sets the field to null, and
                    // saveToCache then leaves the cache unchanged.
                    if (map.containsKey("token_type")) {
                        String tokenType = (String) map.get("token_type");
                        String afterToken = (String) map.get("after_token");
                        if (TextUtils.equals("1", tokenType)) {
                            tokenCoin = afterToken;
                            saveToCache("_kafka_token_coin_", tokenCoin);
                        } else if (TextUtils.equals("2", tokenType)) {
                            tokenDiamond = afterToken;
                            saveToCache("_kafka_token_diamond_", tokenDiamond);
                        } else if (TextUtils.equals("3", tokenType)) {
                            tokenPower = afterToken;
                            saveToCache("_kafka_token_power_", tokenPower);
                        }
                    }
                    // Upserts by activity_id. An existing entry has all four fields overwritten
                    // and a new id is appended; missing optional fields are stored as empty
                    // strings. The whole list is then cached.
                    if (map.containsKey("activity_id")) {
                        String activityId = (String) map.get("activity_id");
                        String activityProgress = "";
                        String validTime = "";
                        String activityBonusId = "";
                        if (map.containsKey("activity_progress")) {
                            activityProgress = (String) map.get("activity_progress");
                        }
                        if (map.containsKey("valid_time")) {
                            validTime = (String) map.get("valid_time");
                        }
                        if (map.containsKey("activity_bonus_id")) {
                            activityBonusId = (String) map.get("activity_bonus_id");
                        }
                        boolean needAdd = true;
                        if (activityList != null && activityList.length() > 0) {
                            for (int i = 0; i < activityList.length(); i++) {
                                JSONObject item = (JSONObject) activityList.get(i);
                                if (item.has("activity_id")) {
                                    if (TextUtils.equals(item.getString("activity_id"), activityId)) {
                                        item.put("activity_id", activityId);
                                        item.put("activity_progress", activityProgress);
                                        item.put("valid_time", validTime);
                                        item.put("activity_bonus_id", activityBonusId);
                                        needAdd = false;
                                        break;
                                    }
                                }
                            }
                        } else if (activityList == null) {
                            activityList = new JSONArray();
                        }
                        if (needAdd) {
                            JSONObject item = new JSONObject();
                            item.put("activity_id", activityId);
                            item.put("activity_progress", activityProgress);
                            item.put("valid_time", validTime);
                            item.put("activity_bonus_id", activityBonusId);
                            activityList.put(item);
                        }
                        saveToCache("_kafka_activity_key_", activityList.toString());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            AdLoader adManager = AdLoader.adManager();
            try {
                // Events are queued unless the SDK config sets "report" to "0"; with no config
                // loaded they are queued as well.
                if (AdSdk.getInstance().config == null
                        || !AdSdk.getInstance().config.getString("report", "").equals("0")) {
                    SdkUtils.debugLog(TAG, "addEvent " + map.toString());
                    adManager.eventQueue.add(map);
                    // time is HHmm as an integer: 23:57 gives 2357 and 00:03 gives 3, both inside
                    // the window. At other times the upload waits until the queue holds 5 events.
                    int time = Integer.parseInt(new SimpleDateFormat("HHmm").format(new Date()));
                    // around midnight the queued events are uploaded at once
                    if (time >= 2355 || time <= 5) {
                        adManager.uploadEvents();
                    } else if (adManager.eventQueue.size() >= 5) {
                        adManager.uploadEvents();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The remaining overrides are empty; this adapter acts only through the lifecycle callbacks,
     * init and kafkaEvent.
     */
    @Override
    public void setOpenGLContext(GL10 gl) {

    }

    @Override
    public void event(Context context, String eventName) {

    }

    @Override
    public void event(Context context, String eventName, String label) {

    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> attributes) {

    }

    @Override
    public void eventValue(Context context, String eventName, HashMap<String, String> attributes, int value) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void pay(double currencyAmount, double virtualCurrencyAmount, int paymentType) {

    }

    @Override
    public void pay(double currencyAmount, String currencyType, int virtualCurrencyAmount, double iZ, int paymentType) {

    }

    @Override
    public void setDebugMode(boolean debugMode) {

    }

    @Override
    public void startLevel(String level) {

    }

    @Override
    public void finishLevel(String level, String result) {

    }

    @Override
    public void failLevel(String level, String reason) {

    }

    @Override
    public void setPlayerLevel(int playerLevel) {

    }

    @Override
    public void bonus(double coins, int source) {

    }

    @Override
    public void bonus(String item, int iz, double coins, int source) {

    }

    @Override
    public void use(String item, int iz, double coins) {

    }

    @Override
    public void buy(String item, int iz, double coins) {

    }

    @Override
    public void profileSignIn(String userId) {

    }

    @Override
    public void profileSignIn(String provider, String userId) {

    }

    @Override
    public void profileSignOff() {

    }
}
