package adsdk.gdt.agent;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.util.AdLog;

/**
 * The GDT agent for the unified banner ("banner") and interstitial ("plaque") slots. A banner's
 * load only marks the slot ready: its view is made and loaded when it is opened, into the banner
 * container at the bottom. An interstitial is loaded, kept per request id, and shown once.
 */
public class LabelConsumer {
    private static final String TAG = "ad-gdt";
    private final SparseArray<UnifiedBannerView> banners = new SparseArray<>();
    private final SparseArray<UnifiedInterstitialAD> plaques = new SparseArray<>();

    public void loadBanner(AdParam adParam) {
        adParam.handleLoadSuccess();
    }

    public void openBanner(final AdParam adParam, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "ADContainer is null");
            }
            return;
        }
        Activity activity = adContainer.getActivity();
        final UnifiedBannerView bannerView = new UnifiedBannerView(activity, adParam.getCode(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AdLog.info(TAG, "GDTUnifiedAgent banner no ad,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                removeBanner(adParam);
                adParam.onOpenFailSimple(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                AdLog.info(TAG, "GDTUnifiedAgent banner received,id=" + adParam.getId());
                adParam.notifyBannerLoaded();
                adParam.reportOpenSuccess();
            }

            @Override
            public void onADExposure() {
                adParam.markShown();
            }

            @Override
            public void onADClosed() {
                closeBanner(adParam);
            }

            @Override
            public void onADClicked() {
                adParam.onAdClicked();
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, AdLog.dpToPx(AdManager2.getManager().application, 50.0f));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerView.setLayoutParams(params);
        banners.put(adParam.getId(), bannerView);
        adContainer.addADView(bannerView, "banner");
        bannerView.loadAD();
    }

    private void removeBanner(AdParam adParam) {
        UnifiedBannerView bannerView = banners.get(adParam.getId());
        banners.remove(adParam.getId());
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public void closeBanner(AdParam adParam) {
        removeBanner(adParam);
        adParam.close();
    }

    public void loadPlaque(final AdParam adParam) {
        Activity activity = AdManager2.getManager().getActivity2();
        if (activity == null || activity.isFinishing()) {
            adParam.onLoadFail2("", "", "", "activity is null");
            return;
        }
        UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(activity, adParam.getCode(), new UnifiedInterstitialADListener() {
            public void onADReceive() {
                AdLog.info(TAG, "GDTUnifiedAgent plaque received,id=" + adParam.getId());
                adParam.onAdResponse();
            }

            public void onVideoCached() {
                final UnifiedInterstitialAD ad = plaques.get(adParam.getId());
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

            public void onNoAD(AdError adError) {
                AdLog.info(TAG, "GDTUnifiedAgent plaque no ad,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                plaques.remove(adParam.getId());
                adParam.onLoadFail2("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            public void onADOpened() {
            }

            public void onADExposure() {
                adParam.markShown();
            }

            public void onADClicked() {
                adParam.onAdClicked();
            }

            public void onADLeftApplication() {
            }

            public void onADClosed() {
                AdLog.info(TAG, "GDTUnifiedAgent plaque closed,id=" + adParam.getId());
                adParam.reportOpenSuccess();
                adParam.close();
                UnifiedInterstitialAD ad = plaques.get(adParam.getId());
                plaques.remove(adParam.getId());
                if (ad != null) {
                    ad.destroy();
                }
            }

            public void onRenderSuccess() {
            }

            public void onRenderFail() {
                AdLog.info(TAG, "GDTUnifiedAgent plaque render fail,id=" + adParam.getId());
            }
        });
        plaques.put(adParam.getId(), interstitialAD);
        interstitialAD.loadAD();
    }

    /** Shows the loaded interstitial once; without one the open fails. */
    public void openPlaque(AdParam adParam, AdContainer adContainer) {
        UnifiedInterstitialAD interstitialAD = plaques.get(adParam.getId());
        if (interstitialAD != null) {
            interstitialAD.show();
        } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
            adParam.onOpenFail("", "", "-14", "unifiedInterstitialAD is null");
        }
    }

    public void closePlaque(AdParam adParam) {
        UnifiedInterstitialAD interstitialAD = plaques.get(adParam.getId());
        plaques.remove(adParam.getId());
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
        }
    }

    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            plaques.remove(adParam.getId());
        }
    }
}
