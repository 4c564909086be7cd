/*
 * Preloads Baidu splash ads into a cache keyed by the AdParam id and shows a cached ad in the
 * container's parent view when openSplash is called with the same id. loadSplash stores the
 * requesting AdParam in adInfo, and openSplash stores the shown one in currentAdInfo. The single
 * shared listener sends load results to adInfo and dismiss, click and landing-page callbacks to
 * currentAdInfo. Load success is reported two seconds after the SDK's loaded callback, and for
 * bidding requests only once the win/fail listener fires. An openSplash without a prior successful
 * loadSplash for that id reports "Splash is null".
 */
package ad.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.lang.ref.SoftReference;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.common.tools.debug.DebugUtils;
import ad.sdk.util.thread.main.MainThreadHandler;

import static app.log.config.LogConfig.TAG;

public class BaiduSplashManager {

    /**
     * View the ad is shown in; taken from AdContainer.getParentView in openSplash and emptied by
     * removeSplash.
     */
    private ViewGroup container;

    /**
     * Most recent load request; every SDK load callback reports to it, so a newer loadSplash
     * redirects callbacks still pending for an older one.
     */
    private AdParam adInfo = null;

    /**
     * Assigned by the constructor, so the last constructed manager is the one getInstance returns.
     */
    private static BaiduSplashManager instance;

    /**
     * Loaded ads by AdParam id; an entry leaves when shown, on load failure or through
     * clearTimeOutAd.
     */
    private SparseArray<SplashAd> adCache = new SparseArray<>();
    private ViewGroup defaultContainer;
    /**
     * defaultContainer has no value when this initializer runs, so the reference holds null and
     * the constructor's get() yields null.
     */
    private SoftReference<ViewGroup> containerRef = new SoftReference(defaultContainer);
    /**
     * Ad currently on screen; removeSplash destroys it.
     */
    private SplashAd ad;
    private AdParam currentAdInfo;

    /**
     * The open-fail report is guarded by openSuccessReported and loadFailed, so a request that
     * already succeeded or failed to load gets no second outcome.
     */
    public void openSplash(AdParam adInfo, AdContainer adContainer) {
        this.currentAdInfo = adInfo;
        container = adContainer.getParentView();
        if (adContainer.getActivity() == null) {
            Log.i(TAG, "Splash open failed,adContainer is null");
            if (!adInfo.openSuccessReported && !adInfo.loadFailed) {
                adInfo.onOpenFail("", "", "", "adContainer is null");
            }
            return;
        }
        SplashAd splashAd = adCache.get(adInfo.getId());
        this.ad = splashAd;
        if (splashAd != null) {
            // Removing before show means a second openSplash for the same id finds nothing and
            // reports failure instead of reusing the ad.
            adCache.remove(adInfo.getId());
            this.ad.show(container);
        } else if (!adInfo.openSuccessReported && !adInfo.loadFailed) {
            adInfo.onOpenFail("", "", "", "Splash is null");
        }
    }


    /**
     * Posted to the main thread because it touches views; does nothing while container is still
     * null.
     */
    public void removeSplash() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    if (ad != null) {
                        ad.destroy();
                        ad = null;
                    }
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
            }
        };
        MainThreadHandler.handler.post(runnable);
    }

    public BaiduSplashManager() {
        container = containerRef.get();
        instance = this;
    }

    public static BaiduSplashManager getInstance() {
        if (instance == null) {
            new BaiduSplashManager();
        }
        return instance;
    }

    /**
     * Only drops the cache entry without destroying the SplashAd, so a later openSplash for this
     * id reports "Splash is null".
     */
    public void clearTimeOutAd(AdParam adInfo) {
        if (adInfo != null) {
            adCache.remove(adInfo.getId());
        }
    }

    public void loadSplash(AdParam adInfo) {
        this.adInfo = adInfo;
        // Asks for a 720x1280 ad with a 5200 ms timeout passed as an extra.
        RequestParameters requestParameter = new RequestParameters.Builder()
                .setHeight(1280)
                .setWidth(720)
                .addExtra("timeout", "5200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false")
                .build();
        Log.i(TAG, adInfo.getCode() + "SDKManager.getInstance().getCurrentActivity()" + (AdManager2.getManager().getActivity2() == null));
        SplashAd splashAd = new SplashAd(AdManager2.getManager().getActivity2(), adInfo.getCode(), requestParameter, splashListener);

        splashAd.load();
        // 存入广告池
        adCache.put(adInfo.getId(), splashAd);
    }

    /**
     * One listener shared by every SplashAd this manager creates, which is why it reads the adInfo
     * and currentAdInfo fields instead of per-ad state.
     */
    public SplashInteractionListener splashListener = new SplashInteractionListener() {
        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");
            if (currentAdInfo != null) {
                currentAdInfo.reportOpenSuccess();
                currentAdInfo.close();
            }
            removeSplash();
        }

        @Override
        public void onAdFailed(final String arg0) {
            DebugUtils.logWithTag("baidu加载失败:", arg0, TAG);
            if (adInfo != null) {
                adCache.remove(adInfo.getId());
                adInfo.onLoadFail2("-20", "平台错误", "arg0", arg0);
            }
            if (adInfo == null || adInfo == currentAdInfo) {
                removeSplash();
            }
        }

        @Override
        public void onAdPresent() {
            Log.i(TAG, "onAdPresent");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            if (currentAdInfo != null) {
                currentAdInfo.onAdClicked();
            }
        }

        @Override
        public void onLpClosed() {
            Log.i(TAG, "lp页面关闭");
            if (currentAdInfo != null) {
                currentAdInfo.reportOpenSuccess();
                currentAdInfo.close();
            }
            removeSplash();
        }

        @Override
        public void onADLoaded() {
            if (adInfo == null) return;
            Log.i(TAG, "BaiduSplash onADLoaded");
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // Bidding ads wait for the auction: onWin confirms the price and reports load
                    // success, while onFail sends loss code 203.
                    if (adInfo.isBidding()) {
                        final SplashAd splashAd = adCache.get(adInfo.getId());
                        if (splashAd == null) return;
                        Log.i(TAG, DebugUtils.createBuilder("BaiduSplash bid onADLoaded").append(splashAd.getECPMLevel()).toString());
                        adInfo.winFailListener = new AdParam.WinFailListener() {

                            @Override
                            public void onFail() {
                                splashAd.biddingFail("203");
                            }

                            @Override
                            public void onWin() {
                                splashAd.biddingSuccess(splashAd.getECPMLevel());
                                adInfo.handleLoadSuccess();
                            }
                        };
                        // The eCPM level is a numeric string, e.g. "150" becomes setEcpm(150); an
                        // empty level is reported as a load failure instead.
                        if (!TextUtils.isEmpty(splashAd.getECPMLevel())) {
                            int ecpm = Integer.parseInt(splashAd.getECPMLevel());
                            adInfo.setEcpm(ecpm);
                        } else {
                            adInfo.onLoadFail2("", "", "", "ECPM\u7232\u7a7a");
                        }
                    } else {
                        adInfo.handleLoadSuccess();
                    }
                }
            };
            MainThreadHandler.handler.postDelayed(r, 2000);
        }

        @Override
        public void onAdCacheFailed() {
            Log.i(TAG, "BaiduSplash onAdCacheFailed");
        }

        @Override
        public void onAdCacheSuccess() {
            Log.i(TAG, "BaiduSplash onAdCacheSuccess");
        }
    };
}
