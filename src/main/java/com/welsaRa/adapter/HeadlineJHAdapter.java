/*
 * Adapter for an ad mediation platform that turns generic load, open and close calls into calls on
 * three loader objects, chosen by the ad's type string and, for "msg", by its open type. init must
 * run before any load, open or close, because it creates the loaders and the fields stay null
 * until then. "video" and "plaqueVideo" loads are posted 200 ms later on a Handler, while the
 * other types run at once. Splash display and back-press handling go through the SplashManager and
 * MessageSplashManager singletons instead of the loaders.
 */
package com.welsaRa.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.bytedance.msdk.api.TTMediationAdSdk;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;

import adlib.headline.mediation.SplashManager;
import adlib.headline.mediation.AppContext;
import adlib.headline.mediation.NumberUtils;
import adlib.headline.mediation.AdRenderBannerNativeBinding;
import adlib.headline.mediation.MessageSplashManager;
import adlib.headline.mediation.AdSourceManager;
import ad.core.AdManager;
import ad.core.AdConfig;
import ad.core.AdContainer;
import ad.nativeview.NativeAdContent;

/**
 * Routes ad calls by AdParam type. mainAdLoader handles splash, banner, plaque and video.
 * messageAdLoader handles native and message types. videoAdLoader handles plaqueVideo.
 */
public class HeadlineJHAdapter extends AdPlatformAdapter {

    public static String TAG = "ad-HeadlineJH";
    /**
     * Ads waiting for a later load, keyed by an int. delayLoad sends each entry through loadAD.
     */
    public SparseArray<AdParam> pendingAds = new SparseArray();
    public AdRenderBannerNativeBinding mainAdLoader;
    public AppContext messageAdLoader;
    public NumberUtils videoAdLoader;

    public HeadlineJHAdapter() {
        // Reloads the pending ads when a message arrives; the handler is not kept.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.i(TAG, "定时" + pendingAds.size());
                delayLoad(pendingAds);
            }
        };
    }

    public void delayLoad(SparseArray ad) {
        // Indexing with keyAt reads every entry whatever its key, because SparseArray keys need
        // not be contiguous. Each value is cast to AdParam.
        for (int i = 0; i < ad.size(); i++) {
            loadAD((AdParam) ad.get(ad.keyAt(i)));
        }
    }

    @Override
    public void checkAD(final AdParam ad) {
    }

    @Override
    public String getName() {
        return "Mjuhe";
    }

    @Override
    public boolean init(Activity activity) {
        // The loaders are built before super.init so they exist by the time the base class
        // finishes initialising. The method returns true in every case.
        mainAdLoader = new AdRenderBannerNativeBinding();
        messageAdLoader = new AppContext();
        videoAdLoader = new NumberUtils();
        super.init(activity);
        return true;
    }

    @Override
    public void applicationOnCreate(Application app) {
    }

    @Override
    public void loadAD(final AdParam ad) {
        String type = ad.getType();
        Log.i(TAG, "loadAD type " + type);
        // This only logs whether the mediation SDK config has loaded. Loading goes ahead either
        // way.
        Log.i(TAG, "loadAD type configLoadSuccess" + TTMediationAdSdk.configLoadSuccess());
        // Switching on a String calls equals on it, so a null type throws NullPointerException.
        switch (type) {
            case "splash":

                mainAdLoader.loadSplash(ad);

                break;
            // natSplash, msg and natPlaque all load the same way through loadNativeAd. They differ
            // only in how openAD shows them.
            case "natSplash":
                messageAdLoader.loadNativeAd(ad);
                break;
            case "banner":
                mainAdLoader.loadBanner(ad);
                break;
            case "plaque":
                mainAdLoader.loadPlaque(ad);
                break;
            case "plaqueVideo":
                // new Handler() binds to the calling thread's Looper, so loadAD must run on a
                // thread that has one. The load then runs 200 ms later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoAdLoader.loadPlaqueVideo(ad);
                    }
                },200);
                break;
            case "video":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainAdLoader.loadVideo(ad);
                    }
                },200);
                break;
            case "msg":
                messageAdLoader.loadNativeAd(ad);
                break;
            case "natBanner":
                messageAdLoader.loadNativeBanner(ad);
                break;
            case "natPlaque":
                messageAdLoader.loadNativeAd(ad);
                break;
            case "natVideo":
                // natVideo is accepted but starts no load and reports no failure.
                break;
            case "yuans":
                // "yuans" reports failure with an empty code. Unknown types in the default branch
                // pass the ad's own code.
                ad.onLoadFail2("", "", "", "Not have this type");
                break;
            default:
                ad.onLoadFail2("", "", ad.getCode(), "未发现该类型");
                break;
        }

    }

    @Override
    public void openAD(AdParam info, AdContainer callBack) {
        String type = info.getType();
        Log.i(TAG, "openAD type " + type + ",openType=" + info.getOpenType());
        switch (type) {
            case "splash":
                mainAdLoader.openSplashAd(info, callBack);
                break;
            case "natSplash":
                messageAdLoader.openNativeSplash(info, callBack);
                break;
            case "banner":
                mainAdLoader.openBanner(info, callBack);
                break;
            case "plaque":
                mainAdLoader.openPlaque(info, callBack);
                break;
            case "plaqueVideo":
                videoAdLoader.openPlaqueVideo(info, callBack);
                break;
            case "video":
                mainAdLoader.openVideo(info, callBack);
                break;
            case "msg":
                // The open type decides the display: splash, plaque, msg or banner. Any other open
                // type reports an open failure.
                switch (info.getOpenType()) {
                    case "splash":
                        messageAdLoader.openNativeSplash(info, callBack);
                        break;
                    case "plaque":
                        messageAdLoader.openNativePlaque(info, callBack);
                        break;
                    case "msg":
                        messageAdLoader.openMessage(info, callBack);
                        break;
                    case "banner":
                        messageAdLoader.openNativeBanner(info, callBack);
                        break;
                    default:
                        info.onOpenFailSimple("", "没有该类型");
                        break;
                }
                break;
            case "natBanner":
                messageAdLoader.openNativeBanner(info, callBack);
                break;
            case "natPlaque":
                messageAdLoader.openNativePlaque(info, callBack);
                break;
            case "natVideo":
                break;
            case "yuans":
                info.onOpenFailSimple("", "Not have this type");
                break;
            // Unknown types are ignored here without a callback, unlike loadAD, which reports a
            // failure for them.
            default:
                break;
        }
    }

    @Override
    public void closeAD(final AdParam ad) {
        String type = ad.getType();
        Log.i(TAG, "Close type " + type + ",openType=" + ad.getOpenType());
        switch (type) {
            case "natSplash":
                // The native splash closes through the MessageSplashManager singleton, not through
                // messageAdLoader.
                MessageSplashManager.getInstance().closeNativeSplash(ad);
                break;
            case "natBanner":
                messageAdLoader.closeNativeBanner(ad);
                break;
            case "natPlaque":
                messageAdLoader.closeNativePlaque(ad);
                break;
            case "natVideo":
                break;
            case "plaque":
                mainAdLoader.closePlaque(ad);
                break;
            case "video":
                mainAdLoader.closeVideo(ad);
                break;
            case "plaqueVideo":
                videoAdLoader.closePlaqueVideo(ad);
                break;
            case "splash":
                mainAdLoader.closeSplash(ad);
                break;
            case "banner":
                mainAdLoader.closeBanner(ad);
                break;
            case "msg":
                // Only the plaque, banner and msg open types close anything here. Any other open
                // type, splash included, does nothing.
                switch (ad.getOpenType()) {
                    case "plaque":
                        messageAdLoader.closeNativePlaque(ad);
                        break;
                    case "banner":
                        messageAdLoader.closeNativeBanner(ad);
                        break;
                    case "msg":
                        // There is no break here, so control falls into default, which only
                        // breaks.
                        messageAdLoader.closeMessage(ad);
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearTimeOutAd(AdParam info) {

    }

    @Override
    public void loadAdSource(AdConfig adSource) {
        // Only the app id from the config is used, and the singleton loads the source from it.
        AdSourceManager.getInstance().loadSource(adSource.getAppId());
    }

    @Override
    public NativeAdContent getNativeAd(AdParam ad) {
        // This only starts a native load and returns null in every case.
        messageAdLoader.loadNativeAd(ad);
        return null;
    }


    /**
     * Shows the mediation splash when openType is "splash", otherwise the message splash.
     */

    public void openSplash(String type, String subType, String splashStr, String openType) {

        // openType must be non-null, because equals is called on it. The message splash runs on
        // whatever activity AdManager currently holds.
        if (openType.equals("splash")) {
            Log.i("SHLog","头条聚合开屏HeadlineJHSplash");

            SplashManager.getInstance().showSplash(type, subType, splashStr);
        } else {
            Log.i("SHLog","头条聚合开屏HeadlineJHMessageSplash");
            MessageSplashManager.getInstance().showMessageSplash(AdManager.getInstance().getActivity(), type, subType, splashStr);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true if either a splash is handling back or a message splash is showing. The
        // non-short-circuit | reads both flags on every call.
        return SplashManager.getInstance().backPressed | MessageSplashManager.getInstance().messageShowing;
    }
}
