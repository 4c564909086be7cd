/*
 * Loads and shows Baidu rewarded video ads for AdParam requests, keyed by each request's id in
 * ads. loadRewardVideo creates the ad on the manager's current activity, starts the load and
 * stores the ad. The SDK callbacks forward show, click, verified reward, close and failures to
 * that AdParam. After the video downloads, the load result is reported two seconds later; for
 * bidding requests this adds the eCPM and an auction listener. openRewardVideo shows the stored ad
 * and removes it from the map.
 */
package ad.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import ads.baidu.BaiduAdAdapter;

import ad.core.AdManager2;
import ad.core.AdParam;

import adsdk.util.text.codec.ByteDecoder;
import adsdk.ad.common.os.thread.MainThreadHandler;

public class RewardVideoAgent {
    /**
     * Ads keyed by AdParam id. An entry is removed on load failure, when the ad is shown, or on
     * timeout.
     */
    private SparseArray<RewardVideoAd> ads = new SparseArray<>();

    public void loadRewardVideo(final AdParam adParam) {
        RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager2.getManager().getActivity2(),adParam.getCode(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onAdShow :");
                adParam.markShown();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onAdClick :");
                adParam.onAdClicked();
            }

            @Override
            public void onRewardVerify(boolean b) {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onRewardVerify ："+b);
                // The reward is forwarded only when the SDK passes true for verification.
                if (b) {
                    adParam.onReward();
                }
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdClose(float v) {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onAdClose :");
                // Each close is reported as an open success before adParam is closed.
                adParam.reportOpenSuccess();
                adParam.close();
            }

            @Override
            public void onAdFailed(String s) {
                ByteDecoder.logConcat("BaiduRewardVideo onAdFailed :", s, BaiduAdAdapter.TAG);
                // Removing the entry means the delayed download handler and openRewardVideo will
                // no longer find this ad.
                RewardVideoAgent.getAds(RewardVideoAgent.this).remove(adParam.getId());
                adParam.onLoadFail2("","","",s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onVideoDownloadSuccess ："+"");
                // report the load result after a short delay
                MainThreadHandler.MainHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (adParam.isBidding()) {
                            // The ad may have been removed by a failure, a show or a timeout
                            // during the 2000 ms delay. In that case the handler returns without
                            // reporting anything to adParam.
                            if (RewardVideoAgent.getAds(RewardVideoAgent.this).get(adParam.getId()) == null) {
                                return;
                            }
                            Log.i(BaiduAdAdapter.TAG, ByteDecoder.newBuilder("BaiduRewardVideo bid onADLoaded").append(((RewardVideoAd) RewardVideoAgent.getAds(RewardVideoAgent.this).get(adParam.getId())).getECPMLevel()).toString());
                            final RewardVideoAd baiduRewardVideo = (RewardVideoAd) RewardVideoAgent.getAds(RewardVideoAgent.this).get(adParam.getId());
                            adParam.winFailListener = new AdParam.WinFailListener() {
                                @Override
                                public void onWin() {
                                    baiduRewardVideo.biddingSuccess(baiduRewardVideo.getECPMLevel());
                                    adParam.onBidFinished();
                                }

                                @Override
                                public void onFail() {
                                    baiduRewardVideo.biddingFail("203");
                                }
                            };
                            // The SDK gives the price as a string. For example, "150" becomes an
                            // eCPM of 150, while an empty value fails the load instead of entering
                            // the auction.
                            if(!TextUtils.isEmpty(baiduRewardVideo.getECPMLevel()) ) {
                                int ecpm =  Integer.parseInt(baiduRewardVideo.getECPMLevel());
                                adParam.setEcpm(ecpm);
                            }else{
                                adParam.onLoadFail2("","","","ECPM爲空");
                            }
                        } else {
                            adParam.onBidFinished();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onVideoDownloadFailed ："+"");
                adParam.onLoadFail2("","","","onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo playCompletion ："+"");
            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdAdapter.TAG,"BaiduRewardVideo onAdLoaded ："+"");
            }
        },false);
        rewardVideoAd.load();
        // The ad is stored after load() is called. The download handler reads the map only after
        // its delay.
        ads.put(adParam.getId(),rewardVideoAd);
    }

    public void openRewardVideo(AdParam adParam) {
        RewardVideoAd rewardVideoAd = ads.get(adParam.getId());
        // Readiness is only logged; show is called whatever isReady returns, and the entry is then
        // removed so the same ad is not shown twice.
        Log.i(BaiduAdAdapter.TAG, ByteDecoder.newBuilder("准备 ：").append(rewardVideoAd.isReady()).toString());
        rewardVideoAd.show();
        ads.remove(adParam.getId());
    }

    public static SparseArray getAds(RewardVideoAgent agent) {
        return agent.ads;
    }

    /**
     * Drops the stored ad for a timed-out request. A null adParam is ignored.
     */
    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            ads.remove(adParam.getId());
        }
    }
}
