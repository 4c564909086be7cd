package sdk.main.base.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.nat.vm.CoNat;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.main.base.common.storage.AnimationStep;
import sdk.main.base.core.config.AdConfigParser;
import sdk.main.base.core.config.NativeAdData2;

/** The SDK's core state: the application, the activities, the loaded configs and the native side's state. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public Application application;
    public Context appContext;
    public boolean logEnabled;
    public boolean initialized;
    public boolean userAgreed;
    public boolean nativeInited;
    public boolean autoMMC;
    public boolean mmcStarted;
    public boolean umengEnabled;
    public Activity gameActivity;
    public Activity currentActivity;
    public AdConfigParser adConfig;
    public final XyxConfig xyxConfig = new XyxConfig();
    public NativeAdData2 mmChannelConfig;
    public int mmChannelUpdates;
    public final List<ConfigListener> configListeners = new CopyOnWriteArrayList<>();
    /** Update info the native side shows on the next resume of the main activity; null when none. */
    public HashMap<String, String> updateInfo;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** The config this holder hands on as the SDK's config (the MM channel config); null before the hub read it. */
    public NativeAdData2 getConfig() {
        return mmChannelConfig;
    }

    public void attachApplication(Application application) {
        this.application = application;
        this.appContext = application;
    }

    /** The config text stored under [key] in the SDK's storage, or null. */
    public String getConfigValue(String key) {
        return AnimationStep.getString(key, null);
    }

    /** Starts the MM module (once). */
    public void startMMC() {
        if (mmcStarted) return;
        mmcStarted = true;
        autoMMC = false;
    }

    /** Tells the native side that the MM channel config changed. */
    public void updateMMChannel(int reason) {
        mmChannelUpdates++;
        if (nativeInited) CoNat.nativeUpdateMMChl();
    }

    /** The app left the foreground: the native side is no longer active. */
    public void onPause() {
        if (nativeInited) CoNat.nativeSetActive(0);
    }

    /** Listeners told the app's buy channels once they are known (see {@link #addBuyChannelListener}). */
    public final List<BuyChannelListener> buyChannelListeners = new CopyOnWriteArrayList<>();

    /** Adds a listener for the buy channels; it is told once the SDK has matched them. */
    public void addBuyChannelListener(BuyChannelListener listener) {
        buyChannelListeners.add(listener);
    }

    public interface BuyChannelListener {
        void onResult(String channel, String channel2);
    }

    public interface ConfigListener {
        void onConfigLoaded(ConfigType type, ConfigResult result);
    }

    /** The "XYXCfg" config, read into its values by name. */
    public static class XyxConfig {
        public final HashMap<String, String> values = new HashMap<>();

        public void parse(String text) {
            values.putAll(NativeAdData2.parse(text).values);
        }
    }
}
