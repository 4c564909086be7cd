/*
 * Fans Android application and activity lifecycle events out to a fixed set of SDK module
 * singletons held in static fields. The expected order is dispatchAttachBaseContext, which loads
 * the modules through initModules, then dispatchApplicationCreate, which registers activity
 * callbacks and reads the activity exclusion list, then initSdk, which sets up the core manager
 * and native library and initializes every module once. Activity events arriving before initSdk
 * are deferred: a resume records pendingActivity, and initSdk later replays create and resume for
 * it. Each module reference may stay null if its singleton fails to load, so every call site
 * checks for null first.
 */
package sdk.main.base.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.vm.CoNat;
import androidx.appcompat.app.nat.vmn.UMC;
import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;

import java.util.HashMap;

import launcher.boot.ContextInstaller;
import sdk.common.tools.android.base.log.AdLog;
import sdk.main.ads.AdSdkManager;
import sdk.main.base.common.log.LogCenter;
import sdk.main.base.common.log.LogPrinter;
import sdk.main.base.common.storage.AnimationStep;
import sdk.main.base.core.config.AdConfigParser;
import sdk.main.base.core.config.NativeAdData2;
import sdk.main.base.core.config.SoSettings;
import sdk.main.base.core.eventtrack.EventTracker;
import sdk.main.base.core.loader.NativeLibs;
import sdk.main.base.core.settings.AppConfig;
import sdk.main.check.Checks;
import ad.core.AdManager;
import social.agent.SocialManager;
import sdk.util.device.BatteryMonitor;
import sdk.util.text.outline.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdHolder {
    /**
     * Set by initModules; like every module field here it stays null if getInstance threw, and
     * each dispatch skips a null module.
     */
    public static AdSdkManager adManager;
    /**
     * Read from an asset in dispatchApplicationCreate; stays null if the asset is absent or not
     * valid JSON, and then no activity is excluded.
     */
    public static JSONArray activityWhitelist;
    public static boolean applicationCreated;
    public static boolean baseContextAttached;
    public static Checks extraHelper;
    /**
     * Last activity resumed before initSdk ran; initSdk uses it to seed the core manager's
     * activities, replays create and resume on it, then clears it.
     */
    public static Activity pendingActivity;
    public static SdkConfig initConfig;
    public static ExtentionManager extensionManager;
    public static AdManager coreModule;
    public static PayManager payManager;
    public static PHManager pushManager;
    public static SocialManager statsManager;
    /**
     * Set once by initSdk; until then the create, pause and destroy dispatches do nothing and
     * resume only records the activity.
     */
    public static boolean initialized;

    public static void dispatchAttachBaseContext(Application application, Context base) {
        // The guard makes repeated calls harmless, so modules receive attachBaseContext at most
        // once per process.
        if (baseContextAttached) return;  // Already attached
        baseContextAttached = true;
        ContextInstaller.install(base);
        CoreManager.getInstance().attachApplication(application);
        // Modules must be loaded here because every later dispatch, including
        // dispatchApplicationCreate, only reaches the fields filled by initModules.
        initModules();
        if (coreModule != null) coreModule.applicationAttachBaseContext(application, base);

        // The ad, check and push modules attach only in the main process, while the pay and
        // extension modules below attach in every process.
        if (AdLog.isMainProcess(application)) {
            LaunchStage.mark(0);
            if (extraHelper != null) extraHelper.applicationAttachBaseContext(application, base);
            if (adManager != null) adManager.applicationAttachBaseContext(application, base);
            if (pushManager != null) pushManager.applicationAttachBaseContext(application, base);
        }

        if (payManager != null) payManager.applicationAttachBaseContext(application, base);
        if (extensionManager != null) extensionManager.applicationAttachBaseContext(application);
    }

    public static void initSdk(Context context, final SdkConfig config) {
        if (initialized) return;  // Already initialized
        // initialized is set before any work, so a throw later in this method still blocks a
        // second initSdk call.
        initConfig = config;
        initialized = true;

        // Apply configuration
        LogPrinter printer = LogCenter.getInstance().printer;
        if (printer != null) printer.enabled = config.debug;
        CoreManager.getInstance().logEnabled = config.debug;
        // The deferred activity is handed to the core manager before its native setup so code run
        // during init already sees a current activity.
        if (pendingActivity != null) {
            CoreManager pendingManager = CoreManager.getInstance();
            if (pendingActivity instanceof IBase) {
                pendingManager.gameActivity = pendingActivity;
            }
            pendingManager.currentActivity = pendingActivity;
        }
        CoreManager coreManager = CoreManager.getInstance();
        // Config parsing and native loading run only on the first core initialization, even if
        // initSdk were reached through another path.
        if (!coreManager.initialized) {
            AdLog.logDebug("core-manager", "init");
            String channel = Utils.getChannel();
            // An empty channel or one without "google" counts as agreement and is persisted;
            // dispatchApplicationCreate reads it back in later launches with a default of false.
            if (TextUtils.isEmpty(channel) || !channel.contains("google")) {
                coreManager.userAgreed = true;
                AnimationStep.putBoolean("sdk_user_agreed", true);
            }
            coreManager.initialized = true;
            try {
                NativeLibs.prepare();
                if (SoSettings.getInstance().loadCustomSo) {
                    try {
                        String soName = AppConfig.getInstance().resolveLibName("libvigame.so");
                        // System.loadLibrary expects the name without "lib" prefix and ".so" suffix
                        if (soName.startsWith("lib") && soName.endsWith(".so")) {
                            String trimmed = soName.substring(3);
                            soName = trimmed.substring(0, trimmed.length() - 3);
                        }
                        AdLog.logDebug("core-manager", "so key:" + soName);
                        System.loadLibrary(soName);
                    } catch (Throwable e) {
                    }
                }
                CoNat.init();
                CoNat.setLogFlag(coreManager.logEnabled || Log.isLoggable("DNSDK-NATIVE", Log.DEBUG) ? 1 : 0);
                AdLog.logDebug("core-manager", "init   ,autoMMC : " + coreManager.autoMMC);
                // If CoNat.init throws, the outer catch skips this flag and the automatic MMC
                // start, leaving nativeInited false.
                coreManager.nativeInited = true;
                // autoMMC is set by dispatchActivityCreate when an IStart activity arrived before
                // the core was ready, so MMC starts here instead.
                if (coreManager.autoMMC) {
                    coreManager.startMMC();
                }
            } catch (Throwable e) {
            }
            // The result is always SUCCESS; listeners learn only which configs were parsed, since
            // each type is reported only when its parsed object is non-null.
            ConfigResult result = ConfigResult.SUCCESS;
            String adConfigText = coreManager.getConfigValue("ConfigAD2");
            if (adConfigText != null && adConfigText.length() > 0) {
                coreManager.adConfig = AdConfigParser.parse(adConfigText);
            }
            String xyxConfigText = coreManager.getConfigValue("XYXCfg");
            if (xyxConfigText != null && xyxConfigText.length() > 0) {
                coreManager.xyxConfig.parse(xyxConfigText);
            }
            String mmChannelText = coreManager.getConfigValue("MMChnl");
            if (mmChannelText != null && mmChannelText.length() > 0) {
                coreManager.mmChannelConfig = NativeAdData2.parse(mmChannelText);
            }
            for (CoreManager.ConfigListener listener : coreManager.configListeners) {
                if (coreManager.adConfig != null) {
                    listener.onConfigLoaded(ConfigType.CTYPE_AD, result);
                }
                if (coreManager.mmChannelConfig != null) {
                    listener.onConfigLoaded(ConfigType.CTYPE_MM, result);
                }
            }
            if (coreManager.mmChannelConfig != null) {
                coreManager.updateMMChannel(1);
            }
            Utils.delaySetBuyChannel2();
        }

        // Initialize all modules
        if (coreModule != null) coreModule.init();
        try {
            // Installing the listener and calling init both sit in this try; if either throws, the
            // catch switches to the Umeng path and initializes the check and ad modules.
            com.vimedia.rs.RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
                @Override
                public void timeToShowAd() {
                    AdManager.getInstance().timeToShowAd();

                }

                @Override
                public void chargeSuccessTimes(int i) {

                }

                @Override
                public void payZFB(String productId) {

                }

                @Override
                public void payWX(String productId) {

                }

                @Override
                public void showRewardVideo() {
                    AdManager.getInstance().showRewardVideo();

                }

                @Override
                public void delayShowRewardVideo(float delayTime) {
                    // The delay is scaled by 1000 before forwarding, so 1.5 becomes 1500.0.
                    AdManager.getInstance().delayShowRewardVideo(delayTime * 1000);

                }

            });
            com.vimedia.rs.RSManager.getInstance().init();
        } catch (Throwable e) {
            // Without RSManager, fall back to Umeng and the remaining modules
            CoreManager.getInstance().umengEnabled = true;
            AdLog.logDebug("dnsdk", "initUmeng");
            // The flag makes the Umeng setup run at most once; a failure leaves it false so a
            // later attempt can retry.
            if (!EventTracker.umengInited) {
                try {
                    UMC.initCommon(CoreManager.getInstance().appContext);
                    EventTracker.umengInited = true;
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            if (initConfig != null && extraHelper != null) extraHelper.init();
            if (adManager != null) adManager.init(context);
        }

        if (pushManager != null) {
            pushManager.init();
        }

        if (statsManager != null) statsManager.init();
        if (extensionManager != null) extensionManager.init();

        // Replays the deferred activity now that initialized is true; otherwise its create and
        // resume would have been dropped.
        if (pendingActivity != null) {
            dispatchActivityCreate(pendingActivity);
            dispatchActivityResume(pendingActivity);
            pendingActivity = null;
        }
    }

    public static void initModules() {
        // Each singleton lookup has its own try so a module whose classes fail to load leaves only
        // its own field null and the rest still load.
        try {
            coreModule = AdManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            extraHelper = Checks.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            adManager = AdSdkManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            payManager = PayManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            statsManager = SocialManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void dispatchApplicationCreate(Application application) {
        if (applicationCreated) return;  // Already created
        applicationCreated = true;

        AdLog.logInfo("aaasss", "applicationOnCreate  1  " + application);
        // Restores the agreement flag persisted by initSdk in an earlier launch; it defaults to
        // false when nothing was stored.
        CoreManager.getInstance().userAgreed = AnimationStep.getBoolean("sdk_user_agreed", false);

        BatteryMonitor batteryMonitor = BatteryMonitor.Holder.INSTANCE;
        // Registering for the sticky battery broadcast starts the monitor's receiver; any failure
        // is ignored so startup continues.
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        try {
            application.registerReceiver(batteryMonitor.receiver, filter);
        } catch (Throwable e) {
        }

        if (coreModule != null) coreModule.applicationOnCreate(application);

        // As in dispatchAttachBaseContext, only the check and ad modules are limited to the main
        // process; push, pay and extension modules run in every process.
        if (AdLog.isMainProcess(application)) {
            LaunchStage.mark(1);
            if (extraHelper != null) extraHelper.applicationOnCreate(application);
            if (adManager != null) adManager.applicationOnCreate(application);
        }
        if (pushManager != null) {
            pushManager.applicationOnCreate(application);
        }

        if (payManager != null) {
            payManager.applicationOnCreate(application);
        }

        if (extensionManager != null) {
            extensionManager.applicationOnCreate(application);
        }
        try {
            com.vimedia.rs.RSManager.getInstance().applicationOnCreate(application);
        } catch (Throwable e) {
        }

        String actWhitelistConfig = AdLog.readAsset("wb/actwhitelist.json", application);
        try {
            // Expects an object whose "list" key holds an array of activity name fragments;
            // without that key the list stays as it was.
            JSONObject jsonData = new JSONObject(actWhitelistConfig);
            if (jsonData.has("list")) {
                activityWhitelist = jsonData.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These callbacks reach the dispatch methods below, which ignore events until initSdk has
        // set initialized, apart from resume recording a pending activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AdHolder.dispatchActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                AdHolder.dispatchActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AdHolder.dispatchActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the core module is told about destruction; the other modules receive no
                // destroy event from this class.
                if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
                    if (coreModule != null) coreModule.activityOnDestory(activity);
                }
            }
        });
    }

    public static void dispatchActivityCreate(Activity activity) {
        // Creates seen before initSdk are dropped; initSdk replays a create only for the activity
        // recorded by a resume.
        if (!initialized || activity == null) return;
        if (isActivityAllowed(activity.getLocalClassName())) {
            CoreManager coreManager = CoreManager.getInstance();
            if (activity instanceof IBase) {
                coreManager.gameActivity = activity;
            }
            coreManager.currentActivity = activity;
            // A start activity triggers MMC at once if the core is ready; otherwise autoMMC makes
            // initSdk start it after native setup.
            if (activity instanceof IStart) {
                if (coreManager.initialized) {
                    coreManager.startMMC();
                } else {
                    coreManager.autoMMC = true;
                }
            }
            Utils.get_oaid();
            AdLog.logDebug("core-manager", "activityOnCreate ");
            if (coreModule != null) coreModule.activityOnCreate(activity);
            if (extraHelper != null) extraHelper.activityOnCreate(activity);
            if (adManager != null) adManager.activityOnCreate(activity);
            if (pushManager != null) pushManager.activityOnCreate(activity);
            if (payManager != null) payManager.activityOnCreate(activity);
            if (statsManager != null) statsManager.activityOnCreate(activity);
            if (extensionManager != null) extensionManager.activityOnCreate(activity);
        }
    }

    public static void dispatchActivityResume(Activity activity) {
        // Only the most recent activity is kept, so if several resume before initSdk, only the
        // last gets the replayed create and resume.
        if (!initialized) {
            pendingActivity = activity;
            return;
        }
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            CoreManager coreManager = CoreManager.getInstance();
            AdLog.logDebug("core-manager", "activityOnResume :" + activity.getLocalClassName());
            coreManager.currentActivity = activity;
            if (activity instanceof IBase) {
                coreManager.gameActivity = activity;
                // Native code is marked active for a game activity that is not an IOutApp, or that
                // is also an IInApp, and only after the core manager has initialized.
                if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && coreManager.initialized) {
                    CoNat.nativeSetActive(1);
                    AdLog.logDebug("core-manager", "nativeSetActive :1");
                }
                HashMap<String, String> updateInfo = coreManager.updateInfo;
                // Pending update info is shown once on the first eligible game activity resume and
                // then emptied.
                if (updateInfo != null) {
                    CoNat.showUpdate(updateInfo);
                    coreManager.updateInfo.clear();
                }
            }
            if (coreModule != null) coreModule.activityOnResume(activity);
            if (extraHelper != null) extraHelper.activityOnResume(activity);
            if (adManager != null) adManager.activityOnResume(activity);
            if (pushManager != null) pushManager.activityOnResume(activity);
            if (payManager != null) payManager.activityOnResume(activity);
            if (statsManager != null) statsManager.activityOnResume(activity);
            if (extensionManager != null) extensionManager.activityOnResume(activity);
        }
    }

    public static void dispatchActivityPause(Activity activity) {
        if (!initialized) return;
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            // The core manager pauses before any module, the same order the create and resume
            // dispatches use.
            CoreManager.getInstance().onPause();
            if (coreModule != null) coreModule.activityOnPause(activity);
            if (extraHelper != null) extraHelper.activityOnPause(activity);
            if (adManager != null) adManager.activityOnPause(activity);
            if (pushManager != null) pushManager.activityOnPause(activity);
            if (payManager != null) payManager.activityOnPause(activity);
            if (statsManager != null) statsManager.activityOnPause(activity);
            if (extensionManager != null) extensionManager.activityOnPause(activity);
        }
    }

    // Activities matching an entry of the list are excluded from dispatching
    public static boolean isActivityAllowed(String name) {
        // Matching is case-insensitive and works both ways: the name "ui.SplashActivity" with the
        // entry "splash" is excluded, and so is the name "Main" with the entry "mainactivity".
        AdLog.logDebug("aaasss", "checkActivityName  name : " + name);
        if (!TextUtils.isEmpty(name) && activityWhitelist != null) {
            for (int i = 0; i < activityWhitelist.length(); i++) {
                try {
                    // Lowercasing inside the loop repeats on each pass but gives the same result,
                    // so later comparisons are unaffected.
                    name = name.toLowerCase();
                    String actName = activityWhitelist.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(actName) && (name.contains(actName) || actName.contains(name))) {
                        AdLog.logDebug("aaasss", "checkActivityName  name : " + name);
                        // The first matching entry ends the search; entries that cannot be read as
                        // strings are logged and skipped.
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LogHelper.logJoined("checkActivityName  name : ", name, "aaasss");
        // An empty name or a missing list always lets the activity through.
        return true;
    }
}
