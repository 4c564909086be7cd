/*
 * Loads a Baidu full-screen video ad for an AdParam, keeps the ad object in a SparseArray keyed by
 * the param id until it is shown or discarded, and forwards SDK callbacks to the param. Readiness
 * is reported only after the video download succeeds plus a 2-second delay. In bidding mode the
 * ECPM is set on the param, and a win/fail listener later decides whether the ad reports ready.
 * openFullScreenVideo needs a prior loadFullScreenVideo with the same id whose entry is still
 * stored.
 */
package ad.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import ads.baidu.BaiduAdAdapter;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.core.util.thread.handler.MainThreadHandler;

public class BaiduFullScreenAgent {
    /**
     * One ad per param id. An entry is added when loading starts and removed on failure, on
     * clearTimeOutAd or on show, so a missing entry means the ad is no longer in use.
     */
    private SparseArray<FullScreenVideoAd> ads = new SparseArray<FullScreenVideoAd>();

    public void loadFullScreenVideo(final AdParam param) {
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(AdManager2.getManager().application,
                param.getCode()
                , new FullScreenVideoAd.FullScreenVideoAdListener() {


            @Override
            public void onAdClick() {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdClick");
                param.onAdClicked();
            }

            @Override
            public void onAdClose(float v) {
                Log.i(BaiduAdAdapter.TAG, " BaiduFullScreenVideoAgent onAdDismissed");
                // Open success is reported at close time, before param.close(), rather than in
                // onAdShow.
                param.reportOpenSuccess();
                param.close();
            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onADLoaded");
            }

            @Override
            public void onAdShow() {
                param.markShown();
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdShow");
            }

            @Override
            public void onAdSkip(float v) {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdSkip ");
            }


            @Override
            public void onAdFailed(String s) {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdFailed = " + s);
                // Dropping the entry makes the delayed readiness check return without reporting
                // anything.
                ads.remove(param.getId());
                param.onLoadFail2("", "", "", s);
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent playCompletion ");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadSuccess " + ads.get(param.getId()).isReady());
                //延迟2s
                Runnable runnable = new Runnable() {
                    public void run() {
                        // The 2-second wait gives a failure, timeout clear or show time to remove
                        // the entry; in that case this check stops silently.
                        if (ads.get(param.getId()) == null) {
                            return;
                        }
                        if (param.isBidding()) {
                            Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent bid onADLoaded" + ads.get(param.getId()).getECPMLevel());
                            final FullScreenVideoAd ad = ads.get(param.getId());
                            // In bidding, ready is not reported here. On a win, the listener
                            // confirms the ad's own ECPM level as the winning price and then
                            // reports ready or "not ready"; on a loss it reports a bidding failure
                            // to the SDK.
                            param.winFailListener = new AdParam.WinFailListener() {
                                @Override
                                public void onWin() {
                                    ad.biddingSuccess(ad.getECPMLevel());
                                    if (ads.get(param.getId()).isReady()) {
                                        param.onAdReady();
                                    } else {
                                        param.onLoadFail2("", "", "", "not ready");
                                    }
                                }

                                @Override
                                public void onFail() {
                                    ad.biddingFail("203");
                                }
                            };
                            // The ECPM level arrives as text, so "150" becomes 150. An empty value
                            // ends the load as a failure, and the bid is never entered.
                            if (!TextUtils.isEmpty(ad.getECPMLevel())) {
                                int ecpm = Integer.parseInt(ad.getECPMLevel());
                                param.setEcpm(ecpm);
                            } else {
                                param.onLoadFail2("", "", "", "ECPM爲空");
                            }
                        } else {
                            if (ads.get(param.getId()).isReady()) {
                                param.onAdReady();
                            } else {
                                param.onLoadFail2("", "", "", "not ready");
                            }
                        }
                    }
                };
                MainThreadHandler.MainHandler.postDelayed(runnable, 2000);
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadFailed ");
                param.onLoadFail2("", "", "", "onVideoDownloadFailed");
            }

        }, false);
        fullScreenVideoAd.load();
        // Keyed by param id so the callbacks, clearTimeOutAd and openFullScreenVideo all find this
        // same ad object.
        ads.put(param.getId(), fullScreenVideoAd);
    }


    public void clearTimeOutAd(AdParam param) {
        if (param != null) {
            ads.remove(param.getId());
        }
    }

    public void openFullScreenVideo(AdParam param) {
        FullScreenVideoAd fullScreenVideoAd = ads.get(param.getId());
        Log.i(BaiduAdAdapter.TAG, "准备 ：" + fullScreenVideoAd.isReady());
        fullScreenVideoAd.show();
        // Removed after show, so a second open with the same id finds no ad.
        ads.remove(param.getId());
    }

}
