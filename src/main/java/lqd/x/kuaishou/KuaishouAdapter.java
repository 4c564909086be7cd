/*
 * Connects the Ks ad SDK to the ad framework as one AdPlatform. init creates the helper holders,
 * and loadAdSource starts the SDK with the configured app id. loadAD chooses a load call on
 * KsAdSDK's load manager from the ad type string and hands it a listener that carries the matching
 * holder. openAD later looks up the loaded ad in that holder's map by adParam.getId() and shows it
 * in the caller's container. init must run before loadAD, openAD and closeAD because they
 * dereference the holders, and a show only finds an ad that a load for the same id has already
 * stored. openSplash is a separate splash path that passes its state through static fields of
 * SplashAdLauncher.
 */
package lqd.x.kuaishou;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.nat.vmn.Utils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.HashMap;

import nativead.data.AdRenderer;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.common.support.base.util.log.AdLog;
import adsdk.internal.text.ByteDecoder;
import app.ad.kuaishou.agent.RewardAdListener;
import app.ad.kuaishou.agent.InterstitialAdListener;
import app.ad.kuaishou.agent.RewardVideoLoadListener;
import app.ad.kuaishou.agent.SplashAdLauncher;
import app.ad.kuaishou.agent.SplashLoadListener;
import app.ad.kuaishou.agent.SplashAdListener;
import adsdk.platform.adapter.kuaishou.InterstitialInteractionListener;
import app.ad.kuaishou.agent.CloseListener;
import app.ad.kuaishou.agent.FullScreenVideoAdListener;
import app.ad.kuaishou.agent.FullScreenVideoListener;
import app.ad.kuaishou.agent.FeedAdListener;
import app.ad.kuaishou.agent.InterstitialHolder;
import app.ad.kuaishou.agent.KsAdAgent;
import app.ad.kuaishou.agent.KsAdPlaceholder;
import app.ad.kuaishou.agent.NativeAdLoadListener;
import ad.core.AdConfig;
import ad.core.AdContainer;
import adsdk.platform.adapter.core.AdPlatform;
import ad.core.AdManager2;
import ad.core.AdParam;
import sdk.ad.framework.size.AdWidthConfig;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeMsgView2;

/**
 * Keeps one holder per ad family. Loading and showing for the same ad id meet in these holders,
 * not in this class.
 */
public class KuaishouAdapter extends AdPlatform{

    private static final String adapterName = "kuaishou";
    public static String TAG = "ad-kuaishou";


    /**
     * Shared by the msg, plaqueVideo and video paths. openAD reads its nativeAdHolders,
     * fullScreenVideoAds and rewardVideoAds maps and writes its expressAds and adLoadedFlags maps,
     * all keyed by ad id.
     */
    private KsAdAgent mKSAgent;

    /**
     * Backs the plaque type: InterstitialAdListener is given this holder on load, and openAD reads
     * the ad back from its ads map.
     */
    private InterstitialHolder interstitialAdAgent;

    private KsAdPlaceholder ksMsgModelAgent;

    /**
     * Given to SplashAdListener on load, and read through its splashAds map in openAD.
     */
    private SplashAdLauncher ksSpalsh;



	

    @Override
    public boolean init(Activity application) {
		// The holders are built before super.init, so they already exist whenever the base class
		// runs its own setup.
		mKSAgent = new KsAdAgent();
        interstitialAdAgent = new InterstitialHolder();
        ksMsgModelAgent = new KsAdPlaceholder();
        ksSpalsh = new SplashAdLauncher();
		super.init(application);
		return true;
    }

    @Override
    public boolean onBackPressed() {
        // Has no back handling of its own, so the result is exactly what the base class returns.
        boolean isSubAdBackPress = super.onBackPressed();
        if (isSubAdBackPress) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public void loadAdSource(AdConfig adConfig) {
        // Uses the application held by AdManager2, not an activity, so SDK startup does not depend
        // on which screen is showing.
        KsAdAgent.initSdk(AdManager2.getManager().application, adConfig.getAppId());
    }

    @Override
    public void loadAD(final AdParam adParam) {
        AdLog.info(TAG, "KuaiShouAdapter loadad :" + adParam.getType());
        // Returns without any callback, so a load requested before the SDK is ready reports
        // neither success nor failure.
        if (!KsAdAgent.initialized) {
            return;
        }
        switch (adParam.getType()) {
            // Accepted but not loaded; unlike an unknown type it does not report a load failure.
            case "natVideo":
                break;
            case "yuans":
                // A missing or empty width counts as 0, and a width of 0 falls back to
                // AdWidthConfig.getWidth(). Any other "width" entry must parse as an integer.
                String widthValue = adParam.data.get("width");
                // For example, "" or null gives 0, then the AdWidthConfig width; "360" gives 360;
                // "abc" throws NumberFormatException out of loadAD.
                int trueWidth = widthValue == null || widthValue.length() == 0 ? 0 : Integer.valueOf(widthValue);
                if (trueWidth == 0) {
                    trueWidth = AdWidthConfig.getWidth();
                }
                AdLog.info(TAG, "trueWidth = " + trueWidth);
                // The ad code must be a decimal long. Only splash and plaqueVideo trim it first,
                // so a code with surrounding spaces parses only for those two types.
                KsScene scene_msg = new KsScene.Builder(Long.parseLong(adParam.getCode()))
                        .width(trueWidth)
                        .adNum(1)
                        .build();
                NativeAdContent adContent = new NativeAdContent(AdManager2.getManager().application, adParam);
                // The content object goes to FeedAdListener with render type "model", so the feed
                // result is rendered through it.
                adContent.renderType = "model";
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene_msg, new FeedAdListener(adParam, adContent));
                break;
            case "msg":
                KsScene scene_feed = new KsScene.Builder(Long.parseLong(adParam.getCode()))
                        .adNum(1)
                        .build();
                // openAD later looks for the result of this load in mKSAgent.nativeAdHolders under
                // the same id.
                KsAdSDK.getLoadManager().loadNativeAd(scene_feed, new NativeAdLoadListener(mKSAgent, adParam));
                break;
            case "splash":
                KsScene scene_splash = new KsScene.Builder(Long.parseLong(adParam.getCode().trim()))
                        .build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene_splash, new SplashAdListener(ksSpalsh, adParam));
                break;
            case "plaqueVideo":
                KsScene scene_full = new KsScene.Builder(Long.parseLong(adParam.getCode().trim()))
                        .screenOrientation(mKSAgent.getScreenOrientation(null))
                        .build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene_full, new FullScreenVideoAdListener(mKSAgent, adParam));
                break;
            case "video":
                Long id = Long.parseLong(adParam.getCode());

                JSONObject ext_obj = new JSONObject();
                // A JSONException is only printed, so extraData may then lack tradeId or sid while
                // the load still goes ahead.
                try {
                    ext_obj.put("tradeId",adParam.getTradeId());
                    ext_obj.put("sid",adParam.getSid());
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }

                // Both entries go into the scene as reward callback extra data: thirdUserId is the
                // device's android id and extraData is the JSON text built above.
                HashMap<String, String> rewardExtra = new HashMap<>();
                rewardExtra.put("thirdUserId",Utils.get_androidid());
                rewardExtra.put("extraData",ext_obj.toString());

                AdLog.info("SHLogUtil",Utils.get_androidid()+"+++"+ext_obj.toString());



                KsScene rewardScene = new KsScene.Builder(id)
                        .rewardCallbackExtraData(rewardExtra)
                        .build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(rewardScene, new RewardVideoLoadListener(mKSAgent, adParam));
                break;
            case "plaque":
                KsScene scene_int = new KsScene.Builder(Long.parseLong(adParam.getCode()))
                        .build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene_int, new InterstitialAdListener(interstitialAdAgent, adParam));
                break;
            default:
                // An unrecognised type is the only case in this switch that reports a load
                // failure.
                adParam.onLoadFail("", "", "", "UnKnow ad type");
                break;
        }


    }

    @Override
    public void openAD(final AdParam adParam, final AdContainer adContainer) {
        AdLog.info(TAG, "KuaiShouAdapter openAD :" + adParam.getType());
        switch (adParam.getType()) {
            case "natVideo":
                break;
            case "msg": {
                // A msg view needs a container with a live activity, and both failure branches
                // below report through the same guarded onOpenFail.
                if (adContainer != null && adContainer.getActivity() != null) {
                    AdRenderer nativeAdData = mKSAgent.nativeAdHolders.get(adParam.getId());
                    if (nativeAdData == null) {
                        AdLog.info(TAG, "KSAgent     Msg open failed,native ad is null");
                        // The guard stops a second outcome from being reported for an ad that
                        // already opened or already failed to load.
                        if (!adParam.openSuccessReported && !adParam.loadFailed) {
                            adParam.onOpenFail("", "", "", "native ad is null");
                        }
                        break;
                    }
                    // The holder is removed before rendering, so each loaded native ad opens once.
                    // A second openAD with the same id takes the "native ad is null" branch.
                    mKSAgent.nativeAdHolders.remove(adParam.getId());
                    NativeMsgView2 msgView = new NativeMsgView2(AdManager2.getManager().application);
                    msgView.renderView(nativeAdData, adParam);
                    msgView.setClickCloseListener(new CloseListener(mKSAgent, adParam));
                    ArrayList<View> clickViews = new ArrayList<>();
                    clickViews.add(msgView);
                    // The whole message view is the only click view, so a tap anywhere on it
                    // counts as an ad interaction.
                    nativeAdData.registerViewForInteraction(msgView, clickViews, msgView.getLayoutParams());
                    adContainer.addADView(msgView, "msg");
                    adParam.reportOpenSuccess();
                    // The shown view is kept by id in expressAds. closeAD's msg branch calls
                    // destroyAd with the same adParam.
                    mKSAgent.expressAds.put(adParam.getId(), msgView);
                } else {
                    AdLog.info(TAG, "KSAgent     Msg open failed,adContainer is null");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            case "splash": {
                // The splash ad is only read here, not removed, so it stays in splashAds after the
                // launch.
                KsSplashScreenAd ksSplashScreenAd = ksSpalsh.splashAds.get(adParam.getId());
                if (ksSplashScreenAd != null) {
                    if (adParam.isBidding()) {
                        // For bidding, the bid price reported back is the ad's own ECPM.
                        ksSplashScreenAd.setBidEcpm(ksSplashScreenAd.getECPM());
                    }
                    SplashAdLauncher.launch(ksSplashScreenAd, adParam, adContainer);
                } else {
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "ksSplashScreenAd is null");
                    }
                }
                break;
            }
            case "plaqueVideo": {
                KsFullScreenVideoAd fullScreenVideoAd = mKSAgent.fullScreenVideoAds.get(adParam.getId());
                // The flag is cleared before any check, so even an open that then fails marks this
                // id as not loaded.
                mKSAgent.adLoadedFlags.put(adParam.getId(), Boolean.FALSE);
                if (fullScreenVideoAd != null && adParam.isBidding()) {
                    fullScreenVideoAd.setBidEcpm(fullScreenVideoAd.getECPM());
                }
                AdLog.info(TAG, " ksFullScreenVideoAd.isAdEnable()"
                        + (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()));
                if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()
                        && adContainer != null && adContainer.getActivity() != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(mKSAgent, adParam));
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .showLandscape(mKSAgent.getScreenOrientation(adContainer.getActivity()) == 2)
                            .build();
                    fullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity(), config);
                } else {
                    AdLog.error(TAG, "KSAgent     Full screen video is null or is not enable");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Full screen video is null or is not enable");
                    }
                }
                break;
            }
            case "video": {
                KsRewardVideoAd rewardVideoAd = mKSAgent.rewardVideoAds.get(adParam.getId());
                AdLog.info(TAG, "KSAgent  " + (rewardVideoAd != null) + "---"
                        + (rewardVideoAd != null && rewardVideoAd.isAdEnable()) + "--" + adParam.getId());
                if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                    // Cleared as soon as a usable reward ad is found, before the container is
                    // checked.
                    mKSAgent.bidEnabled = false;
                    // Prefer the container activity's orientation over the application's
                    Configuration configuration = AdManager2.getManager().application.getResources().getConfiguration();
                    if (adContainer != null && adContainer.getActivity() != null) {
                        configuration = adContainer.getActivity().getResources().getConfiguration();
                    }
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .showLandscape(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                            .videoSoundEnable(true)
                            .build();
                    rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(mKSAgent, adContainer, adParam));
                    // Without a container the listener is already attached but nothing is shown,
                    // and only a log line is written; onOpenFail is not called.
                    if (adContainer != null && adContainer.getActivity() != null) {
                        if (adParam.isBidding()) {
                            rewardVideoAd.setBidEcpm(rewardVideoAd.getECPM());
                        }
                        rewardVideoAd.showRewardVideoAd(adContainer.getActivity(), config);
                    } else {
                        AdLog.info(TAG, "KSAgent     container is null");
                    }
                } else {
                    AdLog.error(TAG, "KSAgent     Video is null or is not enable");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
            case "plaque": {
                KsInterstitialAd interstitialAd = interstitialAdAgent.ads.get(adParam.getId());
                // A default play config is used for interstitials, so sound and orientation are
                // left to the SDK.
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(interstitialAdAgent, adParam));
                    if (adContainer != null && adContainer.getActivity() != null) {
                        // As with video, a missing container only logs and reports no open
                        // failure.
                        interstitialAd.showInterstitialAd(adContainer.getActivity(), config);
                    } else {
                        AdLog.info(TAG, "KsInterstitialAdAgent    container is null");
                    }
                } else {
                    AdLog.error(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Video is null or is not enable");
                    }
                }
                break;
            }
        }

    }

    @Override
    public void closeAD(final AdParam adParam) {

        AdLog.info(TAG, "KuaiShouAdapter closeAD :" + adParam.getType());
        // Only msg does any work on close; the other types have nothing to release in this
        // adapter.
        switch (adParam.getType()) {
            case "natVideo":
                break;
            case "msg": {
                mKSAgent.destroyAd(adParam);
                break;
            }
            case "splash": {

                break;
            }
            case "plaqueVideo": {
                break;
            }
            case "video": {
                break;
            }
            case "plaque": {
                break;
            }
        }
    }


    /**
     * Builds its own request from raw codes instead of an AdParam. It creates the static launcher
     * if needed and stores the code in SplashAdLauncher.adParamId before the load, so both are set
     * when the load is requested.
     */
    public void openSplash(String code, String appId, String appKey, String csjWakeup) {
        if (SplashAdLauncher.instance == null) {
            SplashAdLauncher.instance = new SplashAdLauncher();
        }
        ByteDecoder.logStep(ByteDecoder.concat("KSSpalsh   openSplash - id = ", code, " appId = ", appId, "  appKey = "), appKey, TAG);
        // A null code or app id only logs, and no load is attempted.
        if (code == null || appId == null) {
            Log.i(TAG, "KSSpalsh   appId or code is null");
        } else {
            Log.i(TAG, "KSSpalsh   Start load Splash");
            SplashAdLauncher.adParamId = code;
            //初始化 SDK
            KsAdAgent.initSdk(AdManager2.getManager().application, appId);
            //加载开屏广告
            KsScene scene = new KsScene.Builder(Long.parseLong(code)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener());
        }
    }

    /**
     * checkAD and clearTimeOutAd are empty, so calls to them have no effect for this platform.
     */
    @Override
    public void checkAD(final AdParam adParam) {

    }

    @Override
    public void clearTimeOutAd(AdParam adParam) {

    }
}
