/*
 * Shows a splash ad inside a container and tears it down when the ad is skipped, times out or
 * cannot be shown. One shared instance holds the state the callbacks use: the current AdParam, the
 * shown and canAutoClose flags, and root views keyed by ad id. Each teardown is posted to the main
 * thread. It detaches the view from its parent, clears splashShowing, reports a successful open
 * only if the ad was shown, and then closes the ad.
 */
package app.headline.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.sdk.base.common.util.MainThreadHandler;
import ad.util.AdLog;

public class HeadlineSplashManager {
    /**
     * The constructor assigns this as well as getInstance, so the most recently constructed
     * manager becomes the shared one.
     */
    public static HeadlineSplashManager instance = null;
    public AdParam currentAd = null;
    public FrameLayout adContainer;
    public RelativeLayout splashLayout = null;
    /**
     * The teardown runnables read these flags. shown decides whether reportOpenSuccess is sent,
     * and canAutoClose is cleared on time-over so the delayed check in onAdShow can find a splash
     * that was left up.
     */
    public boolean splashShowing = false;
    public String adSource = "";
    public boolean shown = false;
    public boolean canAutoClose = true;

    /**
     * rootViews is emptied by removeRootView. failReasons records why an ad's splash ended, for
     * example "onAdSkip" under that ad's id.
     */
    public SparseArray<ViewGroup> rootViews = new SparseArray<>();
    public SparseArray failReasons = new SparseArray();

    /**
     * Teardown through splashLayout, used when no current ad is set or the splash cannot be shown.
     */
    public void dismissSplash() {
        MainThreadHandler.MainHandler.post(new Runnable() {

            public void run() {
                if (HeadlineSplashManager.this.splashLayout != null) {
                    ViewParent parent = HeadlineSplashManager.this.splashLayout.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(HeadlineSplashManager.this.splashLayout);
                    }
                    HeadlineSplashManager.this.splashLayout = null;
                }
                HeadlineSplashManager.this.splashShowing = false;
                if (HeadlineSplashManager.this.currentAd != null) {
                    if (HeadlineSplashManager.this.shown) {
                        HeadlineSplashManager.this.currentAd.reportOpenSuccess();
                    }
                    HeadlineSplashManager.this.currentAd.close();
                }
                // shown is reset after the report, so the next splash starts as not shown.
                HeadlineSplashManager.this.shown = false;
            }
        });
    }

    /**
     * Per-ad teardown: finds the root view by the ad's id, detaches it and drops the entry, then
     * reports and closes the given ad.
     */
    public void removeRootView(final AdParam param) {
        MainThreadHandler.MainHandler.post(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                ViewGroup mRootView = HeadlineSplashManager.this.rootViews.get(param.getId());
                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash mRootView为空" + (mRootView == null));
                if (mRootView != null) {
                    ViewParent parent = mRootView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(mRootView);
                    }
                    HeadlineSplashManager.this.rootViews.remove(param.getId());
                }
                HeadlineSplashManager.this.splashShowing = false;
                if (param != null) {
                    if (HeadlineSplashManager.this.shown) {
                        param.reportOpenSuccess();
                    }
                    param.close();
                }
                HeadlineSplashManager.this.shown = false;
            }
        });
    }

    public HeadlineSplashManager() {
        instance = this;
    }

    /**
     * Creates the shared manager on the first call and returns the same one afterwards.
     */
    public static HeadlineSplashManager getInstance() {
        if (instance == null) {
            instance = new HeadlineSplashManager();
        }
        return instance;
    }

    /**
     * Puts the SDK's splash view into adContainer, replacing anything already there, and wires up
     * its callbacks. With no ad or no splashLayout it tears down at once instead.
     */
    public final void showSplashAd(TTSplashAd ad) {
        if (ad == null || this.splashLayout == null) {
            AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash addSplashAD:" + (ad == null) + (this.splashLayout == null));
            dismissSplash();
            return;
        }
        View mSplashView = ad.getSplashView();
        this.adContainer.removeAllViews();
        this.adContainer.addView(mSplashView);
        // Each callback uses currentAd when it is set. Without one, clicks and shows are only
        // tracked as status events under adSource, and skip or time-over fall back to
        // dismissSplash.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
            public void onAdClicked(View view, int type) {
                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                if (HeadlineSplashManager.this.currentAd != null) {
                    HeadlineSplashManager.this.currentAd.onAdClicked();
                } else {
                    AdParam.trackStatusEvent("headline", AdParam.AdStatus.CLICKED, HeadlineSplashManager.this.adSource);
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
            public void onAdShow(View view, int type) {
                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                // canAutoClose is set to true here, so a time-over flag left from an earlier
                // splash cannot trigger the delayed removal.
                HeadlineSplashManager.this.shown = true;
                HeadlineSplashManager.this.canAutoClose = true;
                if (HeadlineSplashManager.this.currentAd != null) {
                    HeadlineSplashManager.this.currentAd.markShown();
                    // Removes the splash if it is still up after the ad time is over without a skip
                    MainThreadHandler.MainHandler.postDelayed(new Runnable() {

                        @Override // java.lang.Runnable
                        public void run() {
                            // This runs 6000 ms after the show. It removes the splash only if the
                            // ad is still marked shown and onAdTimeOver has cleared canAutoClose
                            // since then.
                            if (HeadlineSplashManager.this.shown && !HeadlineSplashManager.this.canAutoClose) {
                                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash 闪屏未正常关闭");
                                HeadlineSplashManager.this.removeRootView(HeadlineSplashManager.this.currentAd);
                            }
                        }
                    }, 6000);
                    return;
                }
                AdParam.trackStatusEvent("headline", AdParam.AdStatus.SHOW, HeadlineSplashManager.this.adSource);
            }

            @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
            public void onAdSkip() {
                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash onAdSkip");
                if (HeadlineSplashManager.this.currentAd != null) {
                    HeadlineSplashManager.this.currentAd.reportOpenSuccess();
                    HeadlineSplashManager.this.removeRootView(HeadlineSplashManager.this.currentAd);
                    // The skip is recorded under the ad id, and canAutoClose is set so the delayed
                    // check does not remove the splash a second time.
                    HeadlineSplashManager.this.failReasons.put(HeadlineSplashManager.this.currentAd.getId(), "onAdSkip");
                    HeadlineSplashManager.this.canAutoClose = true;
                    return;
                }
                HeadlineSplashManager.this.dismissSplash();
            }

            @Override // com.bytedance.sdk.openadsdk.TTSplashAd.AdInteractionListener
            public void onAdTimeOver() {
                // This is cleared before teardown so that the delayed check from onAdShow can see
                // that the time ran out.
                HeadlineSplashManager.this.canAutoClose = false;
                AdLog.info(HeadlineAdapter.TAG, "HeadlineSplash onAdTimeOver");
                if (HeadlineSplashManager.this.currentAd != null) {
                    HeadlineSplashManager.this.currentAd.reportOpenSuccess();
                    HeadlineSplashManager.this.removeRootView(HeadlineSplashManager.this.currentAd);
                    return;
                }
                HeadlineSplashManager.this.dismissSplash();
            }
        });
    }
}
