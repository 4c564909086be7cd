/*
 * Loads and shows full-screen interstitial ads from the GDT SDK (com.qq.e) for AdParam requests,
 * keyed by each request's id. loadFullScreen creates an ad bound to the manager's current activity
 * and stores it in ads. It registers callbacks that forward SDK events such as exposure, click,
 * load failure, video caching and close to the same AdParam. show later looks the ad up by that id
 * and displays it. openedFlags records per id whether a cached ad was opened, so the close
 * callback can decide whether to report an open success. Closing an ad destroys it and starts a
 * new load for the request most recently passed to loadFullScreen.
 */
package ad.agent;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsdk.base.support.common.debug.log.AdLog;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import adsdk.util.text.codec.ByteDecoder;

public class GdtFullScreenAgent {
    /**
     * Holds the request from the latest loadFullScreen call. onADClosed reloads with this value,
     * so a close starts a load for the latest request rather than necessarily the one that just
     * closed.
     */
    private AdParam adInfo;
    /**
     * Created ads keyed by AdParam id. An entry is added right after the load starts and removed
     * on close, load failure, failed show or timeout.
     */
    private SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    /**
     * Per-id open state: false once the video is cached and true once the ad has opened.
     * onADClosed reads it and then removes it.
     */
    private SparseArray<Boolean> openedFlags = new SparseArray<>();


    public void loadFullScreen(final AdParam adParam) {
        this.adInfo = adParam;
        // The appended boolean is true when no activity is available, which is the case where the
        // load below is skipped.
        AdLog.debug("ad-gdt", ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     code = ").append(adParam.getCode()).append(AdManager2.getManager().getActivity2() == null).toString());
        final Activity currentActivity = AdManager2.getManager().getActivity2();
        // Loading needs a live activity. When there is none, or it is finishing or destroyed, the
        // method returns without calling back into adParam, so no load result is reported.
        if (currentActivity != null && !currentActivity.isFinishing()) {

            if (currentActivity.isDestroyed()) {
                return;
            }
            final UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(currentActivity, adParam.getCode(), new UnifiedInterstitialADListener() {
                public void onADOpened() {
                    StringBuilder builder = ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                    openedFlags.put(adParam.getId(), true);
                }

                public void onADExposure() {
                    StringBuilder builder = ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                    adParam.markShown();
                }

                public void onADClosed() {

                    AdLog.debug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                    // A null flag means the video was never cached for this id. Only a true flag,
                    // set by onADOpened, leads to an open-success report, and the flag is removed
                    // either way.
                    if (openedFlags.get(adParam.getId()) != null) {
                        if (openedFlags.get(adParam.getId())) {
                            adParam.reportOpenSuccess();
                        }
                        openedFlags.remove(adParam.getId());
                    }
                    // The ad is taken out of ads before close and destroy, so a later show for
                    // this id finds nothing instead of a destroyed instance.
                    adParam.close();
                    UnifiedInterstitialAD interstitialAd = ads.get(adParam.getId());
                    ads.remove(adParam.getId());
                    if (interstitialAd != null) {
                        AdLog.debug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                        interstitialAd.close();
                        interstitialAd.destroy();
                    }
                    // load the next ad for the most recent request
                    loadFullScreen(adInfo);
                }

                public void onADLeftApplication() {
                }

                public void onADClicked() {
                    StringBuilder builder = ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                    adParam.onAdClicked();
                }

                public void onNoAD(AdError adError) {
                    AdLog.debug("ad-gdt", ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                    adParam.onLoadFail2("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    // Dropping the entry sends a later show into its else branch for this id.
                    ads.remove(adParam.getId());
                }

                public void onADReceive() {
                    UnifiedInterstitialAD interstitialAd = ads.get(adParam.getId());
                    // request_id is copied into adParam's extras only when the stored ad exposes a
                    // non-empty value for it. Otherwise the load is still reported as successful
                    // below.
                    if (interstitialAd != null && interstitialAd.getExtraInfo() != null && !TextUtils.isEmpty((String) interstitialAd.getExtraInfo().get("request_id"))) {
                        adParam.putExtra("request_id", (String) interstitialAd.getExtraInfo().get("request_id"));
                        AdLog.info("ad-gdt", "request_id3 = " + interstitialAd.getExtraInfo().get("request_id"));
                    }
                    adParam.notifyBannerLoaded();
                    StringBuilder builder = new StringBuilder().append("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                }

                public void onVideoCached() {
                    // Marks the id as cached but not yet opened; onADOpened later sets it to true.
                    openedFlags.put(adParam.getId(), false);
                    final UnifiedInterstitialAD interstitialAD = ads.get(adParam.getId());
                    // For a bidding request the ad's eCPM is reported and a listener is armed for
                    // the auction outcome. A non-bidding request finishes at once.
                    if (adParam.isBidding()) {
                        if (interstitialAD == null) {
                            adParam.onLoadFail2("", "", "", "unifiedInterstitialAD==null");
                            return;
                        }
                        // The price is read once, so the win notification sends the same value
                        // that setEcpm reports below.
                        final int ecpm = interstitialAD.getECPM();
                        adParam.winFailListener = new AdParam.WinFailListener() {
                            @Override
                            public void onWin() {
                                AdLog.debug("ad-gdt", "GDTUnifiedFullScreenAgent bid onWin");
                                interstitialAD.sendWinNotification(ecpm);
                                adParam.onBidFinished();
                            }

                            @Override
                            public void onFail() {
                                AdLog.debug("ad-gdt", "GDTUnifiedFullScreenAgent bid onFail");
                                interstitialAD.sendLossNotification(1, 1, "");
                            }
                        };
                        adParam.setEcpm(ecpm);
                    } else {
                        adParam.onBidFinished();
                    }
                }

                public void onRenderSuccess() {
                    StringBuilder builder = ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                }

                public void onRenderFail() {
                    StringBuilder builder = ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id=");
                    ByteDecoder.appendIdAndLog(adParam, builder, "ad-gdt");
                }
            });
            // The video options are applied before loadFullScreenAD, so they take effect for this
            // load.
            configureVideo(unifiedInterstitialAD);
            unifiedInterstitialAD.loadFullScreenAD();
            unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoLoading");
                }

                @Override
                public void onVideoReady(long l) {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoReady," + l);
                }

                @Override
                public void onVideoStart() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPause");
                }

                @Override
                public void onVideoComplete() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoComplete");
                }

                @Override
                public void onVideoError(AdError adError) {
                    AdLog.info("ad-gdt", ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent     onVideoError,errorCode=").append(adError.getErrorCode()).append(",message=").append(adError.getErrorMsg()).toString());
                }

                @Override
                public void onVideoPageOpen() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageOpen");
                }

                @Override
                public void onVideoPageClose() {
                    AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageClose");
                }
            });
            // The ad is stored under the request id that show, clearTimeOutAd and the callbacks
            // use to find it.
            this.ads.put(adParam.getId(), unifiedInterstitialAD);
            unifiedInterstitialAD.setRewardListener(new ADRewardListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    AdLog.info("ad-gdt", ByteDecoder.newBuilder("GDTUnifiedFullScreenAgent onReward ").append(map.get("transId")).toString());
                    // Grants the reward by setting awardPhase to 1 on adParam rather than by
                    // calling a method on it.
                    adParam.awardPhase = 1;
                }
            });
        }
    }
    private void configureVideo(UnifiedInterstitialAD unifiedInterstitialAD) {
        // Video starts muted with autoplay policy 1, with no detail page, and shows a cover image
        // and a progress bar.
        unifiedInterstitialAD.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(true).setEnableDetailPage(false).setAutoPlayPolicy(1).setNeedCoverImage(true).setNeedProgressBar(true).build());
        // Restricts accepted videos to a length of 5 to 60 seconds.
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
    }

    /**
     * Shows the ad stored for adParam's id on the container's activity. If the ad, the container
     * or its activity is missing, the entry is dropped. An open failure with code -14 is then
     * reported, unless adParam already recorded an open success or a load failure.
     */
    public void show(AdParam adParam, AdContainer adContainer) {
        AdLog.info("ad-gdt", "GDTUnifiedFullScreenAgent     open unified FullScreenIntersitial");
        UnifiedInterstitialAD interstitialAD = ads.get(adParam.getId());
        if (interstitialAD != null && adContainer != null && adContainer.getActivity() != null) {
            interstitialAD.showFullScreenAD(adContainer.getActivity());
        } else {
            ads.remove(adParam.getId());
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "-14", "unifiedInterstitialAD is null");
            }
        }
    }


    /**
     * These static accessors return the agent's own map and request objects, so callers work on
     * the same instances the callbacks use.
     */
    public static SparseArray getAds(GdtFullScreenAgent gdtFullScreenAgent) {
        return gdtFullScreenAgent.ads;
    }

    public static SparseArray getOpenedFlags(GdtFullScreenAgent gdtFullScreenAgent) {
        return gdtFullScreenAgent.openedFlags;
    }

    public static AdParam getAdInfo(GdtFullScreenAgent gdtFullScreenAgent) {
        return gdtFullScreenAgent.adInfo;
    }

    /**
     * Only drops the map entry for the timed-out request so show will not display that ad. A null
     * adParam is ignored.
     */
    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            AdLog.debug("ad-gdt", "clearTimeOutAd");
            this.ads.remove(adParam.getId());
        }
    }

    /**
     * Does nothing for this ad type.
     */
    public void onAdReset(AdParam adParam) {
    }
}
