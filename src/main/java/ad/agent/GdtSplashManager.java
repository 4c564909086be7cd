/*
 * Shows Tencent GDT splash ads in one of two ways. loadSplash builds the splash layout inside
 * AdManager2's "splash" container and fetches and shows a new SplashAD into it. openAwakenSplash
 * inflates the layout into a given AdContainer and shows an already supplied SplashAD after the
 * first layout pass, arming a six-second dismiss timer. SDK callbacks report to currentAdInfo when
 * one is set, otherwise they send status events keyed by adPosId. dismiss closes the AdParam,
 * sends a CLOSE event only if the ad was presented, and calls release, which resets the view,
 * flags and timer.
 */
package ad.agent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.lib.base.core.util.log.AdLog;
import ad.sdk.util.view.AdViewHelper;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;

public class GdtSplashManager {

    /**
     * Only openAwakenSplash assigns it; dismiss closes and clears it.
     */
    private AdParam currentAdInfo = null;
    /**
     * Ad render target, looked up inside splashView by the resource name "splash_container".
     */
    private ViewGroup container;
    /**
     * Countdown label, kept invisible but still updated by onADTick.
     */
    private TextView skipView;
    /**
     * Non-null while a splash layout is up; loadSplash refuses to start a second one until release
     * clears it.
     */
    private RelativeLayout splashView;
    /**
     * Key for status events sent when no AdParam is attached.
     */
    private String adPosId = "";
    /**
     * True from open or load until release; dismissRunnable acts only while it is set.
     */
    public boolean showing = false;
    private static GdtSplashManager instance;

    /**
     * Any previous splash view is detached from its parent and its AdParam closed before the new
     * request replaces them.
     */
    public void openAwakenSplash(final AdContainer adContainer, final SplashAD splashAD, final AdParam adInfo) {
        showing = true;
        AdLog.info("ad-gdt", "GDTSplash   Open awaken splash");
        if (splashView != null) {
            ViewGroup splashContainer = (ViewGroup) splashView.getParent();
            if (splashContainer != null) {
                splashContainer.removeView(splashView);
            }
            if (currentAdInfo != null) {
                currentAdInfo.close();
            }
        }
        currentAdInfo = adInfo;
        splashView = (RelativeLayout) adContainer.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // View ids are resolved by name at runtime from the host activity's package.
        int containerId = AdManager2.getManager().application.getResources().getIdentifier("splash_container", "id", AdManager2.getManager().getActivity2().getPackageName());
        int skipViewId = AdManager2.getManager().application.getResources().getIdentifier("skip_view", "id", AdManager2.getManager().getActivity2().getPackageName());
        adContainer.addADView(splashView, "splash");
        container = splashView.findViewById(containerId);
        skipView = splashView.findViewById(skipViewId);
        skipView.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        // Waiting for layout gives the container a real size before showAd; the listener removes
        // itself so showAd and the 6000 ms timer run once.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdLog.info("ad-gdt", "AdContainer height = " + container.getHeight());
                splashAD.showAd(container);
                handler.postDelayed(dismissRunnable, 6000);
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 拉取开屏广告
     * @param adPosId 广告位id
     * @param appId 应用id
     * @param extra 未使用
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public void loadSplash(String adPosId, String appId, String extra) {
        // The SDK is initialized with appId before the ids are validated, so this happens even for
        // an empty appId.
        AdLog.info("ad-gdt", "GDTSplash   Open first splash");
        AdSdkInitializer.initSdk(appId);
        showing = true;
        // Missing ids end the request at once: the attached AdParam, if any, gets an open failure
        // (unless already settled) and is closed, then dismiss resets state.
        if (appId == null || appId.length() == 0 || adPosId == null || adPosId.length() == 0) {
            if (currentAdInfo != null) {
                if (!currentAdInfo.openSuccessReported && !currentAdInfo.loadFailed) {
                    currentAdInfo.onOpenFail("", "", "", "appId or code is null");
                }
                currentAdInfo.close();
            }
            dismiss();
            return;
        }
        // showing has already been set true here, so an early return leaves it set while the
        // existing splash stays up.
        if (splashView != null) {
            AdLog.info("ad-gdt", "GDTSplash   Splash already opened");
            return;
        }
        this.adPosId = adPosId;
        splashView = (RelativeLayout) AdManager2.getManager().getActivity2().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        int containerId = AdManager2.getManager().getActivity2().getResources().getIdentifier("splash_container", "id", AdManager2.getManager().getActivity2().getPackageName());
        int skipViewId = AdManager2.getManager().getActivity2().getResources().getIdentifier("skip_view", "id", AdManager2.getManager().getActivity2().getPackageName());

        AdManager2.getManager().getContainer("splash").addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container = splashView.findViewById(containerId);
        // An optional view from the factory is placed in the container before the ad is fetched
        // into it.
        View adView = AdViewHelper.AdViewFactory.getInstance().createView(AdManager2.getManager().getActivity2(), false);
        if(adView != null) {
            container.addView(adView);
        }
        skipView = splashView.findViewById(skipViewId);
        skipView.setVisibility(View.INVISIBLE);
        fetchGdtSplash(AdManager2.getManager().getActivity2(), container, adPosId);
    }

    private void fetchGdtSplash(Activity activity, ViewGroup container, String posId) {
        // fetchAndShowIn below both loads and displays, so these callbacks cover the whole life of
        // the ad.
        SplashAD splashAD = new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // 如果加载广告失败则dismiss
                AdLog.info("ad-gdt", "GDTSplash   LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
                // dismiss closes and clears currentAdInfo, so the load failure is tracked by adPosId.
                dismiss();
                AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADFAIL, adPosId);
            }

            /**
             * 开屏广告成功展现
             */
            @Override
            public void onADExposure() {
                AdLog.info("ad-gdt", "GDTSplash   SplashADExposure");
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                AdLog.info("ad-gdt", "GDTSplash   SplashADClicked");
                if (currentAdInfo != null) {
                    currentAdInfo.onAdClicked();
                } else {
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.CLICKED, adPosId);
                }
            }

            /**
             * 倒计时回调，返回广告还将被展示的剩余时间。
             *
             * @param millisUntilFinished 剩余毫秒数
             */
            @Override
            public void onADTick(long millisUntilFinished) {
                AdLog.info("ad-gdt", "GDTSplash   SplashADTick " + millisUntilFinished + "ms");
                // The label shows rounded seconds, e.g. 4600 ms gives round(4.6) = 5, so "5 点击跳过";
                // at 400 ms it shows 0 and 400 % 1000 < 500, so the check below dismisses.
                skipView.setText(String.format("%d 点击跳过", Math.round(millisUntilFinished / 1000f)));
                if (skipView.getText().toString().contains(String.valueOf(0)) && millisUntilFinished % 1000 < 500) {
                    // 倒计时显示含0且本秒剩余不足500ms时结束
                    AdLog.debug("ad-gdt", "GDTSplash   End of countdown!");
                    dismiss();
                }
            }

            /**
             * 广告消失
             */
            @Override
            public void onADDismissed() {
                AdLog.info("ad-gdt", "GDTSplash   onADDismissed");
                dismiss();
            }

            @Override
            public void onADPresent() {
                AdLog.info("ad-gdt", "GDTSplash   SplashADPresent");
                if (currentAdInfo != null) {
                    currentAdInfo.reportOpenSuccess();
                } else {
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.SHOW, adPosId);
                }
                // Marks the ad as presented, which is what lets dismiss send a CLOSE event.
                handled = true;
            }

            @Override
            public void onADLoaded(long l) {
                AdLog.info("ad-gdt", "GDTSplash   onADLoaded  l = " + l);
                if (currentAdInfo != null) {
                    // The load time argument is only logged; an attached AdParam gets
                    // notifyBannerLoaded, otherwise LOADDATA and LOADSUCC events are sent
                    // together.
                    currentAdInfo.notifyBannerLoaded();
                } else {
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADDATA, adPosId);
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADSUCC, adPosId);
                }
            }
        }, 0);

        splashAD.fetchAndShowIn(container);
    }

    /**
     * Can be called from several paths (no ad, countdown end, SDK dismiss, timer); after the first
     * call currentAdInfo is null and the flags are reset, so later calls send nothing more.
     */
    public void dismiss() {
        if (currentAdInfo != null) {
            currentAdInfo.close();
            currentAdInfo = null;
        }
        if (handled && showing) {
            AdParam.trackStatusEvent("gdt", AdParam.AdStatus.CLOSE, adPosId);
        }
        release();
    }

    /**
     * Cancels the pending six-second timer so it cannot dismiss a later splash.
     */
    public void release() {
        AdLog.detach(splashView);
        splashView = null;
        if(handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        showing = false;
        handled = false;
    }

    public GdtSplashManager() {
        instance = this;
    }

    /**
     * The constructor itself assigns instance; this only creates one when none exists.
     */
    public static GdtSplashManager getInstance() {
        if(instance == null) {
            new GdtSplashManager();
        }
        return instance;
    }

    /**
     * Set by onADPresent, reset by release.
     */
    private boolean handled = false; // 是否展现广告

    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (showing) {
                dismiss();
            }
        }
    };
    /**
     * A no-argument Handler binds to the Looper of the thread constructing the manager, which runs
     * the dismiss timer.
     */
    private Handler handler = new Handler();
}
