/*
 * Forwards analytics calls to the Umeng MobclickAgent and UMGameAgent APIs. applicationOnCreate
 * pre-initializes Umeng with the manifest app key and the channel, and init runs UMC.initCommon
 * once and sets the shared initialized flag. Activity resume, pause and destroy calls are dropped
 * until that flag is set, but events are not gated by it. Events and game-level progress are also
 * mirrored through UMC.kafkaEvent after UMC.fixMaps normalizes their parameters.
 */
package stats.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.nat.vmn.UMC;
import androidx.appcompat.app.nat.vmn.Utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import sdk.support.tools.ad.common.log.AdLog;
import sdk.plugin.stats.StatsAdapterBase;

public class UmengStatsAdapter extends StatsAdapterBase {
  
    /**
     * Public and set only by init; only onResume, onPause and onDestroy check it.
     */
    public boolean initialized = false;

    @Override
    public void applicationAttachBaseContext(Application application) {
    }

    /**
     * Returns a two-element array of device id and MAC. Entries stay null if the context is null
     * or a lookup throws; if only the MAC lookup throws, index 0 is still filled.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    @Override
    public void applicationOnCreate(Application application) {
        // 基础组件初始化
        String appkey = AdLog.getMetaData(application, "UMENG_APPKEY");
        // The channel comes from Utils.getChannel, so Umeng is pre-initialized before init runs.
        UMConfigure.preInit(application, appkey, Utils.getChannel());
    }

    @Override
    public boolean init(Context context) {
        // UMC.initCommon runs only on the first init, unless the public flag is reset; later calls
        // just return true.
        if (!initialized) {
            UMC.initCommon(context);

        }
        initialized = true;
        return true;
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void onPageStart(String moduleName) {
        MobclickAgent.onPageStart(moduleName);
    }

    @Override
    public void onPageEnd(String moduleName) {
        MobclickAgent.onPageEnd(moduleName);
    }

    @Override
    public void onCreate(Activity context) {
    }

    @Override
    public void onResume(Activity context) {
        if (!initialized) {
            return;
        }
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        if (!initialized) {
            return;
        }
        MobclickAgent.onPause(context);
    }

    @Override
    public void onDestroy(Activity context) {
        if (!initialized) {
            return;
        }
        // Every activity destroy reaches onKillProcess once init has run.
        MobclickAgent.onKillProcess(context);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void event(Context context, String eventName) {
        // The cast to HashMap picks the map overload over the String-label one, since a bare null
        // would match both.
        event(context, eventName, (HashMap<String, String>) null);
    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> params) {
        // The fixed map, not the caller's, goes to both sinks; size() is called on it, so fixMaps
        // must never return null.
        HashMap<String, String> realParams = UMC.fixMaps(params);
        UMC.kafkaEvent(eventName, realParams);
        AdLog.log("tj-umeng", "event " + eventName + "   , " + realParams);
        // An empty map is sent to Umeng as null attributes.
        if (realParams.size() == 0) {
            MobclickAgent.onEventObject(context, eventName, null);
        } else {
            MobclickAgent.onEventObject(context, eventName, realParams);
        }
    }

    @Override
    public void event(Context context, String eventName, String label) {
        HashMap<String, String> realParams = new HashMap<>();
        // The label is stored under the event name as key, e.g. event "share" with label "wx"
        // becomes {share=wx}.
        realParams.put(eventName, label);
        event(context, eventName, realParams);
    }

    @Override
    public void eventValue(Context context, String eventName, HashMap<String, String> map, int value) {
        // Unlike the event overloads, this path skips fixMaps and the kafka mirror.
        MobclickAgent.onEventValue(context, eventName, map, value);
    }

    @Override
    public void profileSignIn(String userID) {
        MobclickAgent.onProfileSignIn(userID);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void profileSignIn(String userID, String channel) {
        MobclickAgent.onProfileSignIn(userID, channel);
    }

    @Override
    public void bonus(String event, int level, double coinNumber, int trigger) {
        UMGameAgent.bonus(event, level, coinNumber, trigger);
    }

    @Override
    public void bonus(double coinNumber, int trigger) {
        UMGameAgent.bonus(coinNumber, trigger);
    }

    @Override
    public void buy(String itemId, int toLevel, double price) {
        UMGameAgent.buy(itemId, toLevel, price);
    }

    @Override
    public void pay(double currencyAmount, double virtualAmount, int channel) {
        // The pay channel is remapped by normalizeLevel before it reaches Umeng.
        UMGameAgent.pay(currencyAmount, virtualAmount, normalizeLevel(channel));
    }

    @Override
    public void pay(double saleItem, String itemLevel, int itemNumber, double currencyAmount, int payChannel) {
        UMGameAgent.pay(saleItem, itemLevel, itemNumber, currencyAmount, normalizeLevel(payChannel));
    }

    @Override
    public void use(String itemId, int toLevel, double price) {
        UMGameAgent.use(itemId, toLevel, price);
    }

    /**
     * 设置player当前的等级
     */
    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);

        // Starting a level is mirrored with status 0 and an empty score.
        reportGameLevel(0, level, "");

    }

    /**
     * The status is sent as text, e.g. failLevel("3", "120") sends {game_status=-1, game_level=3,
     * game_score=120}.
     */
    public final void reportGameLevel(int status, String level, String score) {
        HashMap<String, String> param = new HashMap<>();
        param.put("game_status", status + "");
        param.put("game_level", level);
        param.put("game_score", score);
        UMC.kafkaEvent("um_plus_game_level", UMC.fixMaps(param));
    }

    @Override
    public void finishLevel(String level, String score) {
        UMGameAgent.finishLevel(level);

        reportGameLevel(1, level, score);

    }

    @Override
    public void failLevel(String level, String score) {
        UMGameAgent.failLevel(level);

        reportGameLevel(-1, level, score);

    }

    @Override
    public void setOpenGLContext(GL10 context) {
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> sendEventUrls) {
        MobclickAgent.setFirstLaunchEvent(context, sendEventUrls);
    }

    /**
     * Maps 100–149 down by 50 to 50–99, e.g. 120 becomes 70, and maps 1–29 up by 20 to 21–49, e.g.
     * 5 becomes 25. Anything else, such as 0, 30 or 150, becomes 1. Each branch leaves the value
     * in 1–99, so the final range check always returns it.
     */
    public static int normalizeLevel(int level) {
        if (level >= 100 && level < 150) {
            level += 50 - 100;
        } else if (level >= 1 && level <= 29) {
            level += 70 - 50;
        } else {
            level = 1;
        }
        if (level > 0 && level < 100) {
            return level;
        } else {
            return 1;
        }
    }

}
