/*
 * Routes ad requests for the Baidu platform to one of five per-format agents, chosen by the type
 * string carried in each AdParam. init must run before the other methods, because it creates the
 * agents that every load, open, close and timeout call uses. loadAdSource hands the configured app
 * id to the message agent only. Splash and interstitial loads are posted to the main thread two
 * seconds later. Every other type loads at once, and an unknown type is answered with a failure
 * callback.
 */
package ads.baidu;

import android.app.Activity;
import android.util.Log;

import sdk.ad.baidu.ApiClient;
import ad.agent.BaiduFullScreenAgent;
import ad.agent.BaiduInterstitialAgent;
import ad.agent.BaiduMsgAgent;
import ad.agent.BaiduSplashManager;
import ad.agent.RewardVideoAgent;
import ad.core.AdConfig;
import ad.core.AdContainer;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;
import sdk.plugin.util.thread.handler.MainThreadHandler;

public class BaiduAdAdapter extends AdPlatformAdapter {

    /**
     * All five agents are null until init runs, so calling loadAD, openAD, closeAD or
     * clearTimeOutAd before init throws a NullPointerException.
     */
    private BaiduMsgAgent msgHandler;
    private BaiduSplashManager splashHandler;
    private BaiduInterstitialAgent plaqueHandler;
    private RewardVideoAgent rewardVideoHandler;
    private BaiduFullScreenAgent plaqueVideoHandler;
    public static String TAG = "ad-baidu";

    @Override
    public String getName() {
        return "baidu";
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, whatever ads are showing.
        return false;
    }

    @Override
    public boolean init(Activity mActivity) {
        msgHandler = new BaiduMsgAgent();
        splashHandler = new BaiduSplashManager();
        plaqueHandler = new BaiduInterstitialAgent();
        rewardVideoHandler = new RewardVideoAgent();
        plaqueVideoHandler = new BaiduFullScreenAgent();
        // The agents are created before the base init runs, so they already exist if that call
        // reaches back into this adapter; the method reports success unconditionally.
        super.init(mActivity);
        return true;
    }

    @Override
    public void loadAdSource(AdConfig config) {
        Log.i(TAG, "百度初始化");
        // Only the message agent receives the app id here; config must be non-null.
        msgHandler.init(config.getAppId());
    }

    @Override
    public void loadAD(AdParam adParam) {
        // Switching on a null String throws a NullPointerException, so every AdParam must carry a
        // type.
        String type = adParam.getType();
        Log.i(TAG, "loadAD type " + type);
        switch (type) {
            case "msg": //消息流
                msgHandler.loadMsg(adParam);
                break;
            case "splash"://开屏
                // The runnable looks up the splash agent through the static getter when it runs,
                // so it uses the field's value two seconds later, not the value at posting time.
                Runnable next = new Runnable() {

                    @Override
                    public void run() {
                        getSplashHandler(BaiduAdAdapter.this).loadSplash(adParam);
                    }
                };
                // The 2000 ms delay runs on the main handler; a caller sees loadAD return before
                // any splash loading has begun.
                MainThreadHandler.mainHandler.postDelayed(next, 2000);
                break;
            case "plaque":// 插屏
                Runnable next2 = new Runnable() {

                    @Override
                    public void run() {
                        getPlaqueHandler(BaiduAdAdapter.this).loadIntersitial(adParam);
                    }
                };
                MainThreadHandler.mainHandler.postDelayed(next2, 2000);
                break;
            case "video":// 激励视频
                rewardVideoHandler.loadRewardVideo(adParam);
                break;
            case "plaqueVideo":// 全屏视频
                plaqueVideoHandler.loadFullScreenVideo(adParam);
                break;
            default:
                // An unknown type reports a load failure at once, with empty strings for the first
                // three arguments.
                adParam.onLoadFail("", "", "", "Acme don't have this type Ad");
                break;
        }
    }

    @Override
    public void openAD(AdParam adParam, AdContainer container) {
        String type = adParam.getType();
        Log.i(TAG, "openAD type " + type);
        switch (type) {
            case "msg": //消息流
                msgHandler.openMsg(adParam, container);
                break;
            case "splash"://开屏
                splashHandler.openSplash(adParam, container);
                break;
            case "plaque":// 插屏
                plaqueHandler.openIntersitial(adParam, container);
                break;
            case "video"://激励视频
                // Reward and full-screen videos open without the container; only msg, splash and
                // plaque receive it.
                rewardVideoHandler.openRewardVideo(adParam);
                break;
            case "plaqueVideo":// 全屏视频
                plaqueVideoHandler.openFullScreenVideo(adParam);
                break;
            default:
                // The failure is reported only if neither an open success nor a load failure was
                // already recorded, so one AdParam never gets a second, conflicting outcome.
                if (!adParam.openSuccessReported && !adParam.loadFailed) {
                    adParam.onOpenFail("", "", "", "Acme doesn't have this type Ad");
                }
                break;
        }
    }

    @Override
    public void checkAD(AdParam adParam) {
    }

    @Override
    public void closeAD(AdParam adParam) {
        String type = adParam.getType();
        switch (type) {
            case "msg"://消息流
                msgHandler.closeMsg(adParam);
                break;
            default:
                // Only message ads can be closed; every other type is logged and ignored.
                Log.i("baidu", "没有该广告类型");
        }
    }

    @Override
    public void clearTimeOutAd(AdParam adParam) {
        String type = adParam.getType();
        switch (type) {
            case "splash":
                splashHandler.clearTimeOutAd(adParam);
                break;
            // Message ads have no timeout cleanup, and unknown types are ignored in the same way.
            case "msg":
                break;
            case "plaque":
                plaqueHandler.clearTimeOutAd(adParam);
                break;
            case "video":
                rewardVideoHandler.clearTimeOutAd(adParam);
                break;
            case "plaqueVideo":
                plaqueVideoHandler.clearTimeOutAd(adParam);
                break;
            default:
                break;
        }
    }

    public void openSplash(String app_id, String place_id, String appName, String versionName) {
        Log.i(TAG, "百度开屏" + app_id);
        // Forwards the app id, place id and app name to the ApiClient singleton.
        ApiClient.getInstance().openSplash(app_id, place_id, appName);
    }


    /**
     * Static accessors let the delayed anonymous runnables in loadAD reach the private agent
     * fields.
     */
    public static BaiduSplashManager getSplashHandler(BaiduAdAdapter be) {
        return be.splashHandler;
    }

    public static BaiduInterstitialAgent getPlaqueHandler(BaiduAdAdapter be) {
        return be.plaqueHandler;
    }
}
