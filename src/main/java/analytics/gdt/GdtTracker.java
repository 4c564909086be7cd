/*
 * Forwards app events to the GDTAction SDK. init registers a NativeAdData2 callback once, and the
 * SDK itself is initialized lazily when the first event arrives. That first event logs START_APP
 * at most once per install, logs a second START_APP with length_of_stay when the stored start date
 * was the previous day, and then stores today's date. Each event is then mapped: register and pay
 * to their SDK calls, and every other name except launch to a custom action. onResume logs
 * START_APP only after that first event.
 */
package analytics.gdt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import sdk.ads.common.util.helper.log.AdLog;
import sdk.core.base.util.prefs.AnimationStep;
import sdk.core.base.app.manager.AppInitializer;
import sdk.core.track.TrackerBase;
import sdk.core.track.NativeAdData2;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtTracker extends TrackerBase {
    /**
     * Set by the first callback event. It gates SDK initialization and onResume reporting.
     */
    public boolean initialized = false;
    /**
     * Keeps repeated init calls from registering the callback again. Every call still returns
     * true.
     */
    public boolean initStarted = false;

    @Override
    public boolean init(Context context) {
        if (!initStarted) {
            initStarted = true;
            NativeAdData2.EventCallback callback = new NativeAdData2.EventCallback() {
                @Override
                public void onEvent(String eventName, Map<String, String> params) {
                    AdLog.log("track-gdt", " report  event = " + eventName + "  , map = " + (params != null ? params.toString() : "null"));

                    if (!initialized) {
                        // This is set before the setup work, so a JSONException partway through
                        // does not cause setup to run again on the next event.
                        initialized = true;
                        try {
                            Context mContext = AppInitializer.getInstance().getContext();
                            String appid = AdLog.getConfigValue(mContext, "");
                            String key = AdLog.getConfigValue(mContext, "GDTAppKey");
                            GDTAction.init(mContext, appid, key);
                            // The flag defaults to true, so a missing flag counts as the first
                            // start. It is cleared immediately after.
                            boolean isFirstStart = AnimationStep.getBoolean("SpFirst", true);
                            if (isFirstStart) {
                                AnimationStep.putBoolean("SpFirst", false);
                                //StartApp: 激活APP，第一次启动APP
                                GDTAction.logAction("START_APP");
                                Log.i("track-gdt", "first start App");
                            }

                            // Must run before GameStartDate is overwritten below, because it
                            // compares today with the previously stored date.
                            if (isNewDay()) {
                                JSONObject json = new JSONObject();
                                json.put("length_of_stay", 1);
                                GDTAction.logAction("START_APP", json);
                                Log.i("track-gdt", "Next day start App");
                            }

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            String nowDate = simpleDateFormat.format(Calendar.getInstance().getTime());
                            // Today's date is stored after the check, so the first event of the
                            // following day sees this date as yesterday.
                            AnimationStep.putString("GameStartDate", nowDate);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Names are matched case-insensitively. A pay event reports fixed values of
                    // 1.0, 1.0 and 1, and a custom event whose params are null is not logged.
                    if (eventName.equalsIgnoreCase("register")) {
                        //用户注册
                        ActionUtils.onRegister("", true);
                    } else if (eventName.equalsIgnoreCase("pay")) {
                        //用户付费时
                        pay(1.0, 1.0, 1);
                    } else if (!eventName.equalsIgnoreCase("launch")) {
                        //自定义事件
                        if (params != null) {
                            HashMap<String, String> eventMap = (HashMap<String, String>) params;
                            GDTAction.logAction(eventName, new JSONObject(eventMap));
                        }
                    }
                }
            };

            NativeAdData2.getInstance().addCallback(2, callback);
        }
        return true;
    }

    /**
     * True only when the stored date is exactly one day before today. A date stored yesterday
     * gives 1, so the result is true; the same day gives 0 and two days ago gives 2, both false. A
     * missing key defaults to today, which gives 0.
     */
    public final boolean isNewDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String nowDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        String recentlyDate = AnimationStep.getString("GameStartDate", nowDate);
        Log.i("track-gdt", "today=" + nowDate + ",recently date=" + recentlyDate);
        long diff = daysBetween(parseDate(nowDate), parseDate(recentlyDate));
        if (diff == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd.
     */
    public final Date parseDate(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Sets both dates to midnight, then returns the first date minus the second in whole days. The
     * result is negative when the first date is earlier.
     */
    public final long daysBetween(Date small, Date big) {
        Calendar smallCal = Calendar.getInstance();
        smallCal.setTime(small);
        smallCal.set(Calendar.HOUR_OF_DAY, smallCal.getMinimum(Calendar.HOUR_OF_DAY));
        smallCal.set(Calendar.MINUTE, smallCal.getMinimum(Calendar.MINUTE));
        smallCal.set(Calendar.SECOND, smallCal.getMinimum(Calendar.SECOND));
        smallCal.set(Calendar.MILLISECOND, smallCal.getMinimum(Calendar.MILLISECOND));
        Calendar bigCal = Calendar.getInstance();
        bigCal.setTime(big);
        bigCal.set(Calendar.HOUR_OF_DAY, smallCal.getMinimum(Calendar.HOUR_OF_DAY));
        bigCal.set(Calendar.MINUTE, smallCal.getMinimum(Calendar.MINUTE));
        bigCal.set(Calendar.SECOND, smallCal.getMinimum(Calendar.SECOND));
        bigCal.set(Calendar.MILLISECOND, smallCal.getMinimum(Calendar.MILLISECOND));
        return (smallCal.getTime().getTime() - bigCal.getTime().getTime()) / (60 * 60 * 24 * 1000);
    }

    @Override
    public void event(Context context, String action) {

    }

    @Override
    public void event(Context context, String action, String label) {

    }

    @Override
    public void event(Context context, String action, HashMap<String, String> params) {

    }

    @Override
    public void trackEvent(Context context, String action, HashMap<String, String> params) {

    }

    /**
     * Reports a PURCHASE action with money, coin and the channel as the source.
     */
    @Override
    public void pay(double money, double coin, int channel) {
        try {
            JSONObject json = new JSONObject();
            json.put("money", money);
            json.put("coin", coin);
            json.put("source", channel);
            // 付费时调上报
            //Purchase：用户支付行为
            GDTAction.logAction("PURCHASE", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a PURCHASE action with the item, quantity, unit price and source channel.
     */
    @Override
    public void pay(double money, String goodsType, int goodsNum, double goodsPrice, int channel) {
        try {
            JSONObject json = new JSONObject();
            json.put("money", money);
            json.put("item", goodsType);
            json.put("number", goodsNum);
            json.put("price", goodsPrice);
            json.put("source", channel);

            //Purchase：用户支付行为
            GDTAction.logAction("PURCHASE", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    /**
     * Logs START_APP on every resume, but only once the first event has initialized the SDK.
     */
    @Override
    public void onResume(Activity activity) {
        if (initialized) {
            GDTAction.logAction("START_APP");
        }
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

}
