package adsdk.gdt.agent;

import android.app.Activity;
import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.agent.GdtSplashManager;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.util.AdLog;

/**
 * The GDT agent for splash ("splash") and reward video ("video", "natVideo") slots: a splash is
 * loaded on its own and shown later through GdtSplashManager; a reward video is loaded, then shown
 * full screen. Loaded ads are kept per request id until they are shown, closed or timed out.
 */
public class AdLoader {
    private static final String TAG = "ad-gdt";
    private final SparseArray<SplashAD> splashAds = new SparseArray<>();
    private final SparseArray<RewardVideoAD> videoAds = new SparseArray<>();

    public void loadSplash(final AdParam adParam) {
        Activity activity = AdManager2.getManager().getActivity2();
        if (activity == null) {
            adParam.onLoadFail2("", "", "", "activity is null");
            return;
        }
        SplashAD splashAD = new SplashAD(activity, adParam.getCode(), new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AdLog.info(TAG, "GDTAgent splash load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                splashAds.remove(adParam.getId());
                adParam.onLoadFail2("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                adParam.markShown();
            }

            @Override
            public void onADClicked() {
                adParam.onAdClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                AdLog.info(TAG, "GDTAgent splash dismissed");
                GdtSplashManager.getInstance().dismiss();
            }

            @Override
            public void onADPresent() {
                adParam.reportOpenSuccess();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                AdLog.info(TAG, "GDTAgent splash loaded,id=" + adParam.getId());
                adParam.onAdResponse();
                adParam.handleLoadSuccess();
            }
        }, 0);
        splashAds.put(adParam.getId(), splashAD);
        splashAD.fetchAdOnly();
    }

    /** Shows the loaded splash in the container; without a loaded splash the open fails. */
    public void openSplash(AdParam adParam, AdContainer adContainer) {
        SplashAD splashAD = splashAds.get(adParam.getId());
        splashAds.remove(adParam.getId());
        if (splashAD == null || adContainer == null || adContainer.getActivity() == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "splashAD is null");
            }
            adParam.close();
            return;
        }
        GdtSplashManager.getInstance().openAwakenSplash(adContainer, splashAD, adParam);
    }

    public void closeSplash(AdParam adParam) {
        splashAds.remove(adParam.getId());
        GdtSplashManager.getInstance().release();
    }

    public void loadVideo(final AdParam adParam) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager2.getManager().application, adParam.getCode(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AdLog.info(TAG, "GDTAgent video loaded,id=" + adParam.getId());
                adParam.onAdResponse();
            }

            @Override
            public void onVideoCached() {
                AdLog.info(TAG, "GDTAgent video cached,id=" + adParam.getId());
                final RewardVideoAD ad = videoAds.get(adParam.getId());
                if (adParam.isBidding() && ad != null) {
                    final int ecpm = ad.getECPM();
                    adParam.winFailListener = new AdParam.WinFailListener() {
                        @Override
                        public void onWin() {
                            ad.sendWinNotification(ecpm);
                            adParam.onBidFinished();
                        }

                        @Override
                        public void onFail() {
                            ad.sendLossNotification(1, 1, "");
                        }
                    };
                    adParam.setEcpm(ecpm);
                } else {
                    adParam.onBidFinished();
                }
            }

            @Override
            public void onADShow() {
                AdLog.info(TAG, "GDTAgent video show,id=" + adParam.getId());
            }

            @Override
            public void onADExpose() {
                adParam.markShown();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                AdLog.info(TAG, "GDTAgent video reward " + map.get("transId"));
                adParam.awardPhase = 1;
                adParam.onReward();
            }

            @Override
            public void onADClick() {
                adParam.onAdClicked();
            }

            @Override
            public void onVideoComplete() {
                AdLog.info(TAG, "GDTAgent video complete,id=" + adParam.getId());
            }

            @Override
            public void onADClose() {
                AdLog.info(TAG, "GDTAgent video closed,id=" + adParam.getId());
                adParam.reportOpenSuccess();
                adParam.close();
            }

            @Override
            public void onError(AdError adError) {
                AdLog.info(TAG, "GDTAgent video error,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                videoAds.remove(adParam.getId());
                if (adParam.status.ordinal() >= AdParam.AdStatus.LOADSUCC.ordinal()) {
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    adParam.onLoadFail2("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }
        });
        videoAds.put(adParam.getId(), rewardVideoAD);
        rewardVideoAD.loadAD();
    }

    /** Shows the loaded video once; without a valid loaded video the open fails. */
    public void openVideo(AdParam adParam, AdContainer adContainer) {
        RewardVideoAD rewardVideoAD = videoAds.get(adParam.getId());
        videoAds.remove(adParam.getId());
        if (rewardVideoAD != null && rewardVideoAD.isValid() && adContainer != null && adContainer.getActivity() != null) {
            rewardVideoAD.showAD(adContainer.getActivity());
        } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
            adParam.onOpenFail("", "", "-14", "rewardVideoAD is null");
        }
    }

    public void closeVideo(AdParam adParam) {
        videoAds.remove(adParam.getId());
    }

    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            videoAds.remove(adParam.getId());
        }
    }
}
