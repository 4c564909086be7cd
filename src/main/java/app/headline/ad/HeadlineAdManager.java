/*
 * Lazily created singleton that starts the headline ad SDK. init builds an SDK config from the app
 * id, the app's label and the manifest flag TT_SupportMultiProcess. It hands that config to
 * TTAdSdk.init along with an InitCallbackImpl, which reports the outcome later. initState only
 * stops the call from being repeated and does not record whether the SDK came up.
 */
package app.headline.ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.core.AdManager2;
import ad.util.AdLog;

public class HeadlineAdManager {

    public static HeadlineAdManager instance = null;
    public static HeadlineAdManager getInstance(){
        if(instance == null){
            instance = new HeadlineAdManager();
        }
        return instance;
    }

    public int initState = 0;  //0 未初始化, 1 初始化中
    public void init(String appId){
        // After the first call initState is 1, so every later call returns here. This holds even
        // when the first call skipped the SDK because the app id was null or empty.
        if(1 == initState){
            return;
        }

        if(0 == initState){
            if (appId == null || appId.length() <= 0) {
                initState = 1;
                return;
            }
            TTAdConfig.Builder configBuilder =
                    new TTAdConfig.Builder()
                            .appId(appId)
                            .useTextureView(true)
                            .appName(getAppName(AdManager2.getManager().application))
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(true)
                            .directDownloadNetworkType(4, 3);
            // Stays false if the meta-data lookup throws. For example, a manifest with no
            // meta-data leaves metaData null, and the resulting exception is caught below.
            boolean supportMultiProcess = false;
            try {
                ApplicationInfo appInfo = AdManager2.getManager().application
                        .getPackageManager()
                        .getApplicationInfo(AdManager2.getManager().application.getPackageName(), PackageManager.GET_META_DATA);
                supportMultiProcess = appInfo.metaData.getBoolean("TT_SupportMultiProcess", false);
                AdLog.info("ADHeadLineAPI", "TT_SupportMultiProcess:" + supportMultiProcess);
            } catch (Exception e) {
                e.printStackTrace();
            }
            configBuilder.supportMultiProcess(supportMultiProcess);
            TTAdSdk.init(AdManager2.getManager().application, configBuilder.build(), new InitCallbackImpl());

        }
        initState = 1;
    }

    /**
     * Reads the app's display label from its own package info. It returns null when the package
     * cannot be found, and that null is then passed to the config builder as the app name.
     */
    private static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appName = info.applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }
}
