/*
 * Loads and shows Baidu express interstitial ads, one per AdParam, kept in a cache keyed by the
 * param's id. loadIntersitial creates the ad, attaches a listener that forwards SDK events to the
 * AdParam, starts loading and caches the ad; openIntersitial later shows the cached ad if it is
 * ready, and clearTimeOutAd drops it. Load success is not reported on onADLoaded but two seconds
 * after the video has downloaded, and in bidding mode it is held back until the param's win
 * callback fires.
 */
package ad.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import ads.baidu.BaiduAdAdapter;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;

import app.os.MainThreadHandler;

public class BaiduInterstitialAgent {
    /**
     * Keyed by param.getId(); a second load with the same id replaces the earlier entry, and every
     * open, load failure or timeout removes it.
     */
    private SparseArray<ExpressInterstitialAd> adCache = new SparseArray<>();

    public void loadIntersitial(final AdParam param) {
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AdManager2.getManager().getActivity2(), param.getCode());

        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            //广告加载成功的回调
            @Override
            public void onADLoaded() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
            }

            // 视频物料下载成功的回调
            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess " + adCache.get(param.getId()).isReady());
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // In bidding mode success is not reported here: a win/fail listener is
                        // installed on the param and the price is handed over through setEcpm, so
                        // handleLoadSuccess runs only from onWin.
                        if (param.isBidding()) {
                            // The entry may have been removed during the two-second delay by
                            // onAdFailed, openIntersitial or clearTimeOutAd; then nothing is
                            // reported.
                            if (adCache.get(param.getId()) == null) {
                                return;
                            }
                            Log.i(BaiduAdAdapter.TAG, "1BaiduInterstitialAgent bid onADLoaded" + adCache.get(param.getId())
                                    .getECPMLevel());

                            final ExpressInterstitialAd ad = adCache.get(param.getId());
                            param.winFailListener = new AdParam.WinFailListener() {
                                @Override
                                public void onFail() {
                                    ad.biddingFail("203");
                                }

                                @Override
                                public void onWin() {
                                    // On a win the SDK is told the ad's own eCPM as the winning
                                    // price before load success is reported.
                                    ad.biddingSuccess(ad.getECPMLevel());
                                    param.handleLoadSuccess();
                                }
                            };

                            String price = ad.getECPMLevel();
                            if (!TextUtils.isEmpty(price)) {
                                // The eCPM level is parsed as a whole number, e.g. "350" becomes
                                // 350; a non-integer string would throw NumberFormatException
                                // inside the posted task.
                                int p = Integer.parseInt(price);
                                param.setEcpm(p);
                            } else {
                                // An empty price cannot take part in bidding, so it is reported as
                                // a load failure.
                                param.onLoadFail2("", "", "", "ECPM爲空");
                            }
                        } else {
                            param.handleLoadSuccess();
                        }
                    }
                };
                // Runs on the main thread after 2000 ms rather than immediately inside the SDK
                // callback.
                MainThreadHandler.MainHandler.postDelayed(task, 2000);

            }

            //广告加载失败的回调
            @Override
            public void onAdFailed(int code, String msg) {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onAdFailed = " + msg);
                // Dropping the entry makes a later openIntersitial report "expressInterstitialAd
                // is null" unless the failure was already recorded on the param.
                adCache.remove(param.getId());
                param.onLoadFail2("", "", code + "", msg);
            }

            //视频物料下载失败的回调
            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
                // A failed video download reports a load failure but leaves the ad in the cache.
                param.onLoadFail2("", "", "", "onVideoDownloadFailed");
            }

            //广告展示失败的回调
            @Override
            public void onADExposureFailed() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
            }

            //广告展示的回调
            @Override
            public void onADExposed() {
                param.markShown();
            }

            //广告点击的回调
            @Override
            public void onAdClick() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onAdClick");
                param.onAdClicked();
            }

            //广告被关闭的回调
            @Override
            public void onAdClose() {
                Log.i(BaiduAdAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
                // Closing is what reports the open as successful; exposure alone only marks the
                // param shown.
                param.reportOpenSuccess();
                param.close();
            }


            //关闭落地页的回调
            @Override
            public void onLpClosed() {
                Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
            }

            @Override
            public void onNoAd(int code, String msg) {
                Log.i(BaiduAdAdapter.TAG, code + "BaiduInterstitialAgent onNoAd " + msg);
            }
        });

        //加载广告
        Log.i(BaiduAdAdapter.TAG, "开始加载");
        expressInterstitialAd.load();
        // Cached after load() is started; the callbacks look the ad up by id in this cache rather
        // than keeping the local reference.
        adCache.put(param.getId(), expressInterstitialAd);
    }

    public void openIntersitial(AdParam param, AdContainer adContainer) {
        ExpressInterstitialAd expressInterstitialAd = adCache.get(param.getId());
        Log.i(BaiduAdAdapter.TAG, "准备 ：" + (expressInterstitialAd != null && expressInterstitialAd.isReady()));
        // Shows only when an ad is cached and the SDK reports it ready.
        if (expressInterstitialAd != null && expressInterstitialAd.isReady()) {
            expressInterstitialAd.show(adContainer.getActivity());
        } else if (!param.openSuccessReported && !param.loadFailed) {
            param.onOpenFail("", "", "-14", "expressInterstitialAd is null");
        }
        // Removed whether or not it was shown, so each load serves at most one open.
        adCache.remove(param.getId());
    }

    public void clearTimeOutAd(AdParam param) {
        if (param != null) {
            adCache.remove(param.getId());
        }
    }
}
