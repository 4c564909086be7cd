/*
 * Shows a GDT native-unified ad as a full-screen splash: it inflates a layout with a countdown,
 * puts the ad image in it, binds clickable views through the SDK, and ends when the countdown
 * finishes or the countdown view is clicked. renderSplash uses ad data and a bitmap that are
 * already loaded and reports to an AdParam; openSplash requests the ad itself, downloads its image
 * and then binds it, and with no AdParam stored it sends events to AdParam.trackStatusEvent. A
 * non-null rootLayout marks a splash on screen, and close() removes it. Each constructor call
 * replaces the static instance that getInstance returns.
 */
package ad.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.util.AdLog;
import ads.widget.CountDownView;
import app.image.loader.ImageLoader;

public class NativeAdData2 {

    /**
     * Set only by renderSplash; while null, load, show and click events are recorded as tracked
     * status events keyed by adPosId instead.
     */
    private AdParam callback = null;
    private CountDownView countDownView;
    private RelativeLayout splashBg;
    private ImageView landscapeImage;
    private ImageView verticalImage;
    private LinearLayout rootLayout;
    private boolean screenPortrait;
    /**
     * Set on exposure and passed to finishSplash when the countdown view is clicked, so a click
     * after exposure counts as shown and a click before it as an open failure.
     */
    private boolean exposed = false;

    public boolean opened = false;

    public void renderSplash(AdContainer adContainer, NativeUnifiedADData adData, AdParam callback, Bitmap bitmap) {
        this.opened = true;
        // A splash is already on screen: this new request is reported failed, unless already
        // reported, and closed, while the current splash stays untouched.
        if (rootLayout != null) {
            if (!callback.openSuccessReported && !callback.loadFailed) {
                callback.onOpenFail("", "", "", "Native splash already opened");
            }
            callback.close();
            return;
        }
        // Must be stored before inflating and binding, because finishSplash, bindAdView and the
        // listeners all read the field.
        this.callback = callback;
        inflateSplashView(adContainer.getActivity(), adContainer);

        this.bindAdView(adData, bitmap);

    }

    public void openSplash(String codeId, String appId, String uidCode) {

        this.opened = true;
        AdLog.info("ad-gdt", "GDTNativeRendererSplash  Open first splash");
        AdSdkInitializer.initSdk(appId);

        if (rootLayout != null) {
            AdLog.info("ad-gdt", "GDTNativeRendererSplash  Native splash already opened");
            return;
        }
        // With no AdContainer the layout is added as a full-screen content view of the AdManager2
        // activity.
        this.inflateSplashView(AdManager2.getManager().getActivity2(), null);

        // Kept so the exposure and click listeners in bindAdView can tag tracked events with this
        // position id.
        this.adPosId = codeId;
        new NativeUnifiedAD(AdManager2.getManager().application, codeId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                AdLog.debug("ad-gdt", "GDTNativeRendererSplash  Renderer splash load success");
                // Only the first ad of the list is used; a null or empty list ends the splash as
                // not shown.
                if (list != null && list.size() > 0 && list.get(0) != null) {

                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADDATA, codeId);

                    final NativeUnifiedADData ad = list.get(0);
                    String imgUrl = null;
                    // Image source in order of preference: getImgUrl, then the first entry of
                    // getImgList; with neither, the splash ends as not shown.
                    if (ad.getImgUrl() != null) {
                        imgUrl = ad.getImgUrl();
                    } else if (ad.getImgList().size() > 0 && ad.getImgList().get(0) != null) {
                        imgUrl = ad.getImgList().get(0);
                    } else {
                        AdLog.info("ad-gdt", "GDTNativeRendererSplash  Splash imgUrl is null");
                        finishSplash(false);
                        return;
                    }

                    ImageLoader loader = new ImageLoader();
                    loader.loadBitmap(AdManager2.getManager().application, imgUrl, new ImageLoader.LoadCallback() {
                        @Override
                        public void onLoadFail(String code, String message) {
                            AdLog.error("ad-gdt", "GDTNativeRendererSplash  SplashAd picture is null");
                            finishSplash(false);
                        }

                        @Override
                        public void onLoadSuccess(String urls, Bitmap bitmap) {
                            AdLog.info("ad-gdt", "GDTNativeRendererSplash  Splash load success");
                            // Load success goes to the AdParam if one is stored, otherwise it
                            // becomes a tracked LOADSUCC event.
                            if (callback != null) {
                                callback.handleLoadSuccess();
                            } else {
                                AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADSUCC, codeId);
                            }
                            bindAdView(ad, bitmap);
                        }
                    });
                } else {
                    finishSplash(false);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("ad-gdt", "GDTNativeRendererSplash  Renderer splash no ad,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                if (callback != null) {
                    callback.onLoadFail2("", "", "" + adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.LOADFAIL, codeId);
                }
                finishSplash(false);
            }
        }).loadData(1);
        // The countdown starts while the request is still pending, and bindAdView calls start()
        // again once the image is ready.
        countDownView.start();
        countDownView.bringToFront();
    }

    private String adPosId;

    /**
     * With shown true the open is reported successful and exposed is reset; with false an open
     * failure is reported unless success or load failure was already recorded. Either way the
     * AdParam is closed and the layout removed; without an AdParam only the layout is removed.
     */
    private void finishSplash(boolean shown) {

        if (this.callback != null) {

            if (shown) {
                this.callback.reportOpenSuccess();
                exposed = false;
            } else {
                if (!callback.openSuccessReported && !callback.loadFailed) {
                    this.callback.onOpenFail("", "", "", "");
                }
            }
            this.callback.close();
        }

        this.close();
    }


    private static NativeAdData2 instance;

    public NativeAdData2() {
        // Every construction overwrites the static reference, so getInstance returns the most
        // recently built object, not only one it created itself.
        instance = this;
    }

    public static NativeAdData2 getInstance() {
        if (instance == null) new NativeAdData2();
        return instance;
    }

    private void bindClickListener() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSplash(exposed);
            }
        });
    }

    private void inflateSplashView(Activity activity, AdContainer adContainer) {
        // Orientation is read once here and later decides which image view in bindAdView receives
        // the bitmap.
        screenPortrait = AdLog.isScreenPortrait(activity);
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        if (adContainer != null) {
            adContainer.addADView(rootLayout, "splash");
        } else {
            activity.addContentView(rootLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        splashBg = rootLayout.findViewById(R.id.tt_native_splash_bg);
        countDownView = rootLayout.findViewById(R.id.countDownView);
        landscapeImage = rootLayout.findViewById(R.id.img_landscape_big);
        verticalImage = rootLayout.findViewById(R.id.img_vertical_big);

        countDownView.setCountDownTimerListener(new CountDownView.CountDownListener() {
            @Override
            public void onStart() {
                AdLog.debug("ad-gdt", "GDTNativeRendererSplash  Start time Count");
            }

            @Override
            public void onFinish() {
                AdLog.debug("ad-gdt", "GDTNativeRendererSplash  Countdown time finish");
                // The countdown ending is treated as a completed showing and reports open success.
                finishSplash(true);
            }
        });

        bindClickListener();
    }


    private void bindAdView(NativeUnifiedADData data, Bitmap bitmap) {
        // If close() ran before the image finished loading, rootLayout is null and nothing is
        // bound.
        if (rootLayout == null)
            return;
        countDownView.start();
        countDownView.bringToFront();
        AdLog.info("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + screenPortrait);
        ImageView iv = screenPortrait ? verticalImage : landscapeImage;
        iv.setImageBitmap(bitmap);

        // INVISIBLE hides the placeholder background but keeps its layout space.
        splashBg.setVisibility(View.INVISIBLE);

        // The native container, both image views and the splash container are all registered, so a
        // click on any of them reaches the SDK whichever image is showing.
        List<View> clickableViews = new ArrayList<>();

        NativeAdContainer container = rootLayout.findViewById(R.id.native_container);
        clickableViews.add(container);
        clickableViews.add(verticalImage);
        clickableViews.add(landscapeImage);
        clickableViews.add((RelativeLayout) rootLayout.findViewById(R.id.rl_splash_container));

        if (this.callback != null) {
            this.callback.requestLoad();
        }
        // Binds with the AdManager2 activity even when renderSplash was given an AdContainer.
        data.bindAdToView(AdManager2.getManager().getActivity2(), container, null, clickableViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                exposed = true;
                if (callback != null) {
                    callback.markShown();
                } else
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.SHOW, adPosId);
            }

            @Override
            public void onADClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                } else
                    AdParam.trackStatusEvent("gdt", AdParam.AdStatus.CLICKED, adPosId);
            }

            @Override
            public void onADError(AdError adError) {
                if (callback != null) {
                    // Ad errors are reported only when an AdParam is stored; in tracked mode they
                    // are dropped.
                    callback.onOpenFailSimple(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }

    public void close() {
        opened = false;
        AdLog.removeView(this.rootLayout);
        // Clearing rootLayout lets the next renderSplash or openSplash open a new splash instead
        // of being refused.
        this.rootLayout = null;
    }
}
