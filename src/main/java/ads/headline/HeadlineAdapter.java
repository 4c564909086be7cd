/*
 * Connects the host ad framework's generic load, open and close calls to the TT ad SDK for a fixed
 * set of ad type strings. init creates five helper objects, and each one holds per-type state
 * keyed by the AdParam id. loadAD builds an AdSlot and hands the matching helper to an SDK
 * listener, and openAD later reads and removes the cached entry under the same id to show it. For
 * banner, natBanner and message banner, the SDK request is made at open time instead. Splash state
 * lives in the HeadlineSplashManager and HeadlineNativeSplash singletons, which closeAD,
 * openSplash and onBackPressed also read and reset.
 */
package ads.headline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.Objects;

import nativead.data.AdRenderer;

import ad.util.AdLog;
import app.headline.ad.AdLoader;
import app.headline.ad.AdViewCache;
import app.headline.ad.ExpressAdListener;
import app.headline.ad.CloseHandler;
import app.headline.ad.DislikeCallback;
import app.headline.ad.EmptyClickListener;
import app.headline.ad.FeedDislikeCallback;
import app.headline.ad.HeadlineAdManager;
import app.headline.ad.HeadlineExpressAds;
import app.headline.ad.HeadlineFeedAdListener;
import app.headline.ad.HeadlineNativeAdListener;
import app.headline.ad.HeadlineNativeSplash;
import app.headline.ad.HeadlinePlaqueVideoListener;
import app.headline.ad.HeadlineSplashListener;
import app.headline.ad.HeadlineSplashManager;
import app.headline.ad.HeadlineVideoManager;
import sdk.platform.headline.LayoutIds;
import app.headline.ad.MessageNativeAdLoader;
import sdk.platform.headline.MessageSplashImageCallback;
import app.headline.ad.ActionClickListener;
import sdk.platform.headline.NativeBannerAdListener;
import sdk.platform.headline.NativeFeedListener;
import app.headline.ad.PlaqueAdListener;
import sdk.platform.headline.PlaqueDelayedTask;
import app.headline.ad.HeadlineDownloadListener;
import app.headline.ad.RewardVideoListener;
import app.headline.ad.SimpleCloseHandler;
import app.headline.ad.SplashAdView;
import sdk.platform.headline.SplashFeedListener;
import app.headline.ad.SplashLoadListener;
import app.headline.ad.ViewCache;
import ad.core.AdConfig;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;
import sdk.ad.framework.size.AdWidthConfig;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeMsgView2;
import ad.nativeview.NativePlaqueView2;
import app.image.loader.ImageLoader;
import ad.sdk.common.util.display.ImageSizeCalculator;
import ad.sdk.platform.service.thread.MainHandler;
import ad.sdk.base.common.util.ScreenSize;
import ad.sdk.util.view.AdViewHelper.AdViewFactory;
import sdk.ad.res.app.R;

/**
 * Every ad type is dispatched with a string switch on AdParam.getType(), and "msg" is dispatched
 * again on getOpenType(). A type string that no switch lists is reported as a load failure by
 * loadAD and is ignored by openAD and closeAD.
 */
public class HeadlineAdapter extends AdPlatformAdapter
{
    /**
     * Same value that getName returns.
     */
    public static final String adapterName = "Headline";
    /**
     * Non-final static log tag shared by every log call in this adapter.
     */
    public static String TAG = "ad-headline";
    /**
     * Express ad holder used by the splash, plaque, banner, video and yuans paths. It keeps the
     * cached splash ads, interstitial express ads, reward videos, message express ads and views,
     * the banner layouts by id, and the screen and message sizes that openAD reads.
     */
    private HeadlineExpressAds mHeadlineExpress;
    /**
     * Native cache used by natPlaque, natSplash and natBanner. It keeps ad holders, native ads and
     * bitmaps by id, plus the size fields and the canShow flag that openAD sets.
     */
    private AdViewCache mHeadlineNative;
    /**
     * Message native loader used by all "msg" open types and by getNativeAd. Its nativeAds map is
     * filled by id and emptied by openAD, and adViews is released by closeAD.
     */
    private MessageNativeAdLoader mHeadlineMessageNative;
    /**
     * View cache for the "yuans" type. loadAD sets its index field to the shorter screen side, and
     * closeAD releases its views by id.
     */
    private ViewCache headlineMessageM;

    /**
     * Full-screen video holder for "plaqueVideo". It keeps loaded ads by id and the image size
     * taken from the screen at load time.
     */
    private HeadlineVideoManager mHeadlinePlaqueVideo;

    /**
     * Leaves every helper field null, so init must run before any load, open or close call
     * dereferences them.
     */
    public HeadlineAdapter()
    {

    }

    /**
     * Returns the same name as the adapterName constant.
     */
    @Override
    public String getName()
    {
        return "Headline";
    }

    /**
     * Creating fresh helpers here drops every ad cached by an earlier init, because the old maps
     * are no longer referenced. This method always returns true.
     */
    @Override
    public boolean init(Activity activity){

        this.mHeadlineExpress = new HeadlineExpressAds();
        this.mHeadlineMessageNative = new MessageNativeAdLoader();
        this.mHeadlinePlaqueVideo = new HeadlineVideoManager();
        this.mHeadlineNative = new AdViewCache();
        this.headlineMessageM = new ViewCache();
        super.init(activity);
        return true;
    }

    /**
     * Has no body, so cached entries stay in place until openAD or closeAD removes them.
     */
    @Override
    public void checkAD(AdParam adParam)
    {
    }

    /**
     * Has no body, so no timed-out entry is cleared here.
     */
    @Override
    public void clearTimeOutAd(AdParam adParam)
    {
    }

    /**
     * Releases views and cache entries by the param id for each type. Only some branches also call
     * adParam.close(): banner, video, natBanner, plaqueVideo and the message banner leave that to
     * other code, and an unknown type does nothing.
     */
    @Override
    public void closeAD(AdParam adParam)
    {
        String type = adParam.getType();
        AdLog.info(TAG, "HeadlineAdapter Close type " + type + ",openType=" + adParam.getOpenType());
        // Locals reused across several case branches to hold the helper that the branch works on.
        MessageNativeAdLoader mHeadlineMessageNative;
        AdViewCache mHeadlineNative;
        switch (type) {
            // Closes according to the open type used for the message ad; an open type this switch
            // does not list, "splash" included, closes nothing here.
            case "msg":
                switch (adParam.getOpenType()) {
                    case "msg":
                        mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        AdLog.info(TAG, "HeadlineMessageNative    Msg CloseMsg");
                        // The view stored under this id is released first and its entry removed
                        // next, so a later close or open with the same id cannot reach a view that
                        // has already been released.
                        AdLog.release(mHeadlineMessageNative.adViews.get(adParam.getId()));
                        mHeadlineMessageNative.adViews.remove(adParam.getId());
                        adParam.close();
                        break;
                    case "banner":
                        // The loader's release takes the whole param, and this branch does not
                        // call adParam.close().
                        this.mHeadlineMessageNative.release(adParam);
                        break;
                    case "plaque":
                        mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        AdLog.info(TAG, "HeadlineMessageNative    Plaque closed");
                        // No view is tracked for a message plaque, so closing only notifies the
                        // param.
                        adParam.close();
                }
                break;

            case "plaque":
                // Dropping the cached interstitial stops a later openAD with this id from showing
                // it again.
                this.mHeadlineExpress.expressAds.remove(adParam.getId());
                adParam.close();
                break;
            case "splash":
                Objects.requireNonNull(this.mHeadlineExpress);
                // Removes the root view that openAD "splash" stored in rootViews under this
                // param's id.
                HeadlineSplashManager.getInstance().removeRootView(adParam);
                adParam.close();
                break;
            case "banner":
                // The express holder handles the banner close, and this branch does not call
                // adParam.close().
                this.mHeadlineExpress.closeBanner(adParam);
                break;
            case "video":
                // Only forgets the reward video, and the param is not closed here.
                this.mHeadlineExpress.rewardVideoAds.remove(adParam.getId());
                break;

            case "natPlaque":
                mHeadlineNative = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);
                adParam.close();
                break;
            case "natSplash":
                mHeadlineNative = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);

                // Checked before isShowing is reset just below, so a close that follows a native
                // splash which actually displayed still reports open success, while a close of one
                // that never showed does not.
                if (HeadlineNativeSplash.getInstance().isShowing) {
                    adParam.reportOpenSuccess();
                }
                // The singleton is reset so the next native splash open starts with no layout, no
                // countdown and isShowing false.
                HeadlineNativeSplash nativeSplash = HeadlineNativeSplash.getInstance();
                nativeSplash.isShowing = false;
                AdLog.release(nativeSplash.splashLayout);

                // The skip countdown is cancelled only if one was created, because skipView may be
                // null when the splash never rendered.
                if (nativeSplash.skipView != null) {
                    nativeSplash.skipView.cancel();
                }
                nativeSplash.splashLayout = null;
                adParam.close();
                break;
            case "natBanner":
                this.mHeadlineNative.removeAd(adParam);
                break;
            case "yuans":
                ViewCache headlineMessageM = this.headlineMessageM;
                Objects.requireNonNull(headlineMessageM);
                AdLog.info(TAG, "HeadlineMessageM     Msg CloseMsg");
                // Both the view from the message-M cache and the wrapper layout that openAD
                // "yuans" put into bannerLayouts are released, and then both entries are removed
                // under the same id.
                AdLog.release(headlineMessageM.views.get(adParam.getId()));
                AdLog.release(this.mHeadlineExpress.bannerLayouts.get(adParam.getId()));
                this.mHeadlineExpress.bannerLayouts.remove(adParam.getId());

                headlineMessageM.views.remove(adParam.getId());
                adParam.close();
                break;
            case "plaqueVideo":
                // Only forgets the loaded video, with no release or close call.
                this.mHeadlinePlaqueVideo.ads.remove(adParam.getId());
        }
    }

    /**
     * Initializes the shared HeadlineAdManager with the configured app id; openSplash runs the
     * same init with the app id passed to it.
     */
    @Override
    public void loadAdSource(AdConfig config)
    {
        AdLog.info(TAG, "HeadlineAdapter loadAdSource");
        HeadlineAdManager.getInstance().init(config.getAppId());
    }

    /**
     * Starts an asynchronous message native load and always returns null, so the content is not
     * delivered through this return value.
     */
    @Override
    public NativeAdContent getNativeAd(AdParam param)
    {
        this.mHeadlineMessageNative.loadAd(param);

        return null;
    }

    /**
     * Builds an AdSlot for the type and starts an SDK request whose listener receives the matching
     * helper and the param. Banner and natBanner report success at once with no request, natVideo
     * does nothing, and an unknown type reports a load failure.
     */
    @Override
    public void loadAD(AdParam adParam) {
        String type = adParam.getType();
        AdLog.info(TAG, "HeadlineAdapter loadAD type " + type);
       AdViewCache mHeadlineNative;
        switch (type) {
            // Splash image size follows the current configuration. In landscape (orientation value
            // 2) it uses the measured screen size; otherwise it is fixed at 1080 by 1920.
            case "splash": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                // Refreshes screenWidth and screenHeight so the landscape branch below reads
                // current values.
                mHeadlineExpress.updateScreenSize();
                int orientation = AdManager2.getManager().application.getResources().getConfiguration().orientation;
                AdSlot.Builder splashBuilder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true);
                AdSlot.Builder sizedBuilder;
                int imageWidth;
                int imageHeight;
                if (orientation == 2) {
                    sizedBuilder = splashBuilder.setOrientation(2);
                    imageWidth = mHeadlineExpress.screenWidth;
                    imageHeight = mHeadlineExpress.screenHeight;
                } else {
                    sizedBuilder = splashBuilder.setOrientation(1);
                    imageHeight = 1920;
                    imageWidth = 1080;
                }
                // The size is set on the builder returned by setOrientation, while the slot is
                // built from splashBuilder. Both refer to the same builder only because the setter
                // chain returns that builder.
                sizedBuilder.setImageAcceptedSize(imageWidth, imageHeight);
                AdSlot splashSlot = splashBuilder.build();
                // Splash request with a 5000 ms timeout. SplashLoadListener gets the express
                // holder, where openAD later looks up the splash by param id.
                TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application).loadSplashAd(splashSlot, new SplashLoadListener(mHeadlineExpress, adParam), 5000);
                break;
            }
            // No request is made here, because openAD "banner" fetches the express banner itself.
            // Reporting success now lets the framework proceed to the open call.
            case "banner":
                Objects.requireNonNull(this.mHeadlineExpress);
                adParam.handleLoadSuccess();
                break;
            // Same pattern as banner: openAD "natBanner" makes the actual native request.
            case "natBanner":
                mHeadlineNative = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);
                adParam.handleLoadSuccess();
                break;
            // One express interstitial is requested at an accepted view size of 300 by 450.
            // AdLoader gets the express holder, whose expressAds map openAD "plaque" reads.
            case "plaque": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                mHeadlineExpress.updateScreenSize();
                AdLog.info(TAG, "HeadlineExpress      loadIntersitial ----------- " + mHeadlineExpress.screenWidth);
                AdSlot.Builder plaqueBuilder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true);
                Objects.requireNonNull(HeadlineAdManager.getInstance());
                AdSlot plaqueSlot = plaqueBuilder.setDownloadType(0).setAdCount(1).setExpressViewAcceptedSize(300.0F, 450.0F).build();
                TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application).loadInteractionExpressAd(plaqueSlot, new AdLoader(mHeadlineExpress, adParam));
                break;
            }
            // The express holder builds and sends the reward video request; openAD "video" later
            // reads rewardVideoAds by id.
            case "video":
                this.mHeadlineExpress.loadRewardVideoAd2(adParam);
                break;

            // Accepted but never requested, so neither success nor failure is reported for this
            // type.
            case "natVideo":
                break;
            case "natPlaque":
                mHeadlineNative = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);
                AdLog.info(TAG, "HeadlineNative  load NativeIntersitial    adParam.getId:" + adParam.getId());
                ScreenSize screenSize = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application);
                // Stores the shorter screen side. For example, a 1080 by 2340 screen gives 1080,
                // and openAD "natPlaque" then draws the ad at 80% of it, 864 px wide.
                mHeadlineNative.currentPosition = screenSize.width > screenSize.height ? screenSize.height : screenSize.width;
                // Native ad type 2 with a 690 by 690 image; PlaqueAdListener gets the native cache
                // that openAD "natPlaque" reads from adHolders.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(2).build();
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application);
                mTTAdNative.loadNativeAd(adSlot, new PlaqueAdListener(mHeadlineNative, adParam));
                break;
            case "natSplash":
                mHeadlineNative= this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);
                AdSlot adSlot1;
                // Image size matches the screen orientation: 1080 by 1920 in portrait, 1920 by
                // 1080 otherwise.
                if (AdLog.isPortrait(AdManager2.getManager().application)) {
                    adSlot1 = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
                } else {
                    adSlot1 = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080).build();
                }

                TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application);
                // The feed listener gets the native cache, so openAD "natSplash" requires both a
                // native ad and a bitmap under this id.
                ttAdNative.loadFeedAd(adSlot1, new NativeFeedListener(mHeadlineNative, adParam));
                break;
            case "msg":
                // Every message open type loads through the same loader, and openAD then reads its
                // nativeAds map by id, except the banner open type, which issues its own feed
                // request.
                this.mHeadlineMessageNative.loadAd(adParam);
                break;
            case "plaqueVideo": {
                HeadlineVideoManager mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                Objects.requireNonNull(mHeadlinePlaqueVideo);
                AdManager2.getManager().getActivity2();
                ScreenSize videoScreenSize = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application);
                // The current screen size becomes the image size accepted by the video slot below.
                mHeadlinePlaqueVideo.imageWidth = videoScreenSize.width;
                mHeadlinePlaqueVideo.imageHeight = videoScreenSize.height;
                AdLog.info(TAG, "HeadlinePlaqueVideo  NativeInterstitial    adParam.getId:" + adParam.getId());
                int videoOrientation = AdManager2.getManager().application.getResources().getConfiguration().orientation;
                // Two full-screen video ads are requested with a 500 by 500 express size. The
                // orientation is 2 when the configuration is landscape and 1 otherwise.
                AdSlot videoSlot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setAdCount(2)
                        .setImageAcceptedSize(mHeadlinePlaqueVideo.imageWidth, mHeadlinePlaqueVideo.imageHeight)
                        .setExpressViewAcceptedSize(500.0F, 500.0F).setUserID("user123")
                        .setMediaExtra("media_extra").setOrientation(videoOrientation == 2 ? 2 : 1).build();
                // HeadlinePlaqueVideoListener gets the video holder, whose ads map openAD
                // "plaqueVideo" reads by id.
                TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application).loadFullScreenVideoAd(videoSlot, new HeadlinePlaqueVideoListener(mHeadlinePlaqueVideo, adParam));
                break;
            }

            case "yuans":
                ViewCache headlineMessageM = this.headlineMessageM;
                Objects.requireNonNull(headlineMessageM);
                ScreenSize screenSizeM = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application);
                // index holds the shorter screen side; for a 1080 by 2340 screen it is 1080.
                headlineMessageM.index = screenSizeM.width > screenSizeM.height ? screenSizeM.height : screenSizeM.width;
                // One native express ad is requested with the PRELOAD load type.
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).setAdLoadType(TTAdLoadType.PRELOAD).setAdCount(1);
                AdLog.info("SHLogUtil", AdWidthConfig.getWidth() + "adParam.getParam(\"width\") =" + adParam.data.get("width"));
                // A missing or empty width counts as 0. Integer.valueOf throws NumberFormatException
                // if the width value is not numeric. A width of 0 falls back to AdWidthConfig.getWidth().
                String widthValue = adParam.data.get("width");
                int limit = widthValue == null || widthValue.length() == 0 ? 0 : Integer.valueOf(widthValue);
                AdLog.reportEvent("headline", "yuansWidth", 0);
                limit = limit == 0 ? AdWidthConfig.getWidth() : limit;
                // Only the width is set from the parameter here. For example, a width of "360"
                // gives 360, while an empty width falls back to AdWidthConfig.getWidth().
                builder.setExpressViewAcceptedSize(limit, 0.0F);
                AdSlot adSlot2 = builder.build();
                TTAdNative ttAdNativeM = TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application);
                // The listener gets the message-M view cache, which closeAD "yuans" releases by
                // id.
                ttAdNativeM.loadNativeExpressAd(adSlot2, new HeadlineNativeAdListener(headlineMessageM, adParam));
                break;
            default:
                // An unknown type is reported as a load failure that carries the slot code.
                adParam.onLoadFail2("", "", adParam.getCode(), "未发现该类型");

        }
    }

    /**
     * Shows an ad for the param's type, mostly by taking the entry that loadAD cached under the
     * param id. Throughout, onOpenFail is called only while neither openSuccessReported nor
     * loadFailed is set, so each param reports at most one failure and none after a success or a
     * load failure.
     */
    @Override
    public void openAD(AdParam adParam, AdContainer adContainer)
    {
        String type = adParam.getType();
        AdLog.info(TAG, "HeadlineAdapter openAD type " + type + ",openType=" + adParam.getOpenType());
        TTFullScreenVideoAd ttFullScreenVideoAd;
        switch (type) {
            // The video stays cached after it is shown; closeAD "plaqueVideo" removes it. The two
            // failure paths only log and never call onOpenFail.
            case "plaqueVideo": {
                ttFullScreenVideoAd = this.mHeadlinePlaqueVideo.ads.get(adParam.getId());
                String message;
                if (ttFullScreenVideoAd != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                       // The interaction listener is attached before the show call, so it sees
                       // events from the start of playback.
                       ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new LayoutIds(mHeadlinePlaqueVideo, adParam));

                         ttFullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity());
                         // Leaving the switch here skips the debug log meant for the two failure
                         // paths.
                         break;
                    } else {
                        message = "HeadlinePlaqueVideo  adContainer is null or activity is null";
                    }

                }else{
                       message = "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  请先加载广告";
                }


                AdLog.debug(TAG, message);
                break;
            }

            // Shows a splash that loadAD cached under this id. If none is cached, nothing happens
            // and no failure is reported, but a missing container is reported as a failure.
            case "splash": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                Objects.requireNonNull(mHeadlineExpress);
                if (adContainer != null && adContainer.getActivity() != null) {
                    TTSplashAd splashAd = mHeadlineExpress.splashAds.get(adParam.getId());
                    if (splashAd != null) {
                        HeadlineSplashManager splashManager = HeadlineSplashManager.getInstance();
                        RelativeLayout oldLayout = splashManager.splashLayout;
                        // A splash layout still on screen from an earlier open is detached, and
                        // that open's param is closed, before a new one is built.
                        if (oldLayout != null) {
                            // Remove a splash layout left from an earlier open before showing the new one
                            ViewGroup parent = (ViewGroup) oldLayout.getParent();
                            if (parent != null) {
                                parent.removeView(splashManager.splashLayout);
                            }
                            splashManager.splashLayout = null;
                            AdParam previousParam = splashManager.currentAd;
                            if (previousParam != null) {
                                previousParam.close();
                            }
                        }
                        // Marks the splash as showing for onBackPressed and makes this param the
                        // current ad before the new layout is inflated.
                        splashManager.splashShowing = true;
                        AdLog.info(TAG, "HeadlineSplash openSplash - ad&param");
                        splashManager.currentAd = adParam;
                        splashManager.shown = false;
                        // The layout is inflated with the application context and added to the
                        // framework container under the "splash" key.
                        splashManager.splashLayout = (RelativeLayout) View.inflate(AdManager2.getManager().application, R.layout.activity_splash_headline, null);
                        adContainer.addADView(splashManager.splashLayout, "splash");
                        splashManager.adContainer = (FrameLayout) splashManager.splashLayout.findViewById(R.id.splash_container);
                        splashManager.splashLayout.setVisibility(View.VISIBLE);
                        splashManager.adContainer.setVisibility(View.VISIBLE);
                        // Registered by id so that closeAD "splash" can later remove this root
                        // view.
                        splashManager.rootViews.put(splashManager.currentAd.getId(), splashManager.splashLayout);
                        splashManager.showSplashAd(splashAd);
                        // The cached splash ad is consumed, so a second open with the same id
                        // finds nothing and returns without reporting.
                        mHeadlineExpress.splashAds.remove(adParam.getId());
                    }
                } else {
                    AdLog.info(TAG, "HeadlineExpress   Splash open failed,adContainer is null");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            // Requests and shows an express banner in one step; nothing is cached by loadAD for
            // this type. The width comes from the display of the activity returned by
            // getActivity2, and ExpressAdListener gets the container to place the view.
            case "banner": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                Objects.requireNonNull(mHeadlineExpress);
                Activity activity = AdManager2.getManager().getActivity2();
                AdLog.info(TAG, "HeadlineExpress      openBanner --- " + adParam.getCode());
                if (adContainer != null && adContainer.getActivity() != null) {
                    AdManager2.getManager().application.getResources().getDisplayMetrics();
                    float density = AdManager2.getManager().application.getResources().getDisplayMetrics().density;
                    int screenOrientation = AdViewFactory.getInstance().screenOrientation;
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    AdLog.info(TAG, "HeadlineExpress  screenSize.x" + point.x);
                    int bannerWidth;
                    // Orientation value 0 gives a banner 13/32 of the screen width; for example,
                    // 1920 px becomes 1920*13/32 = 780 px. Any other value uses the full screen
                    // width.
                    if (screenOrientation == 0) {
                        int x = point.x;
                        bannerWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        AdLog.info(TAG, "HeadlineExpress      展示横屏banner");
                    } else {
                        AdLog.info(TAG, "HeadlineExpress      展示竖屏banner");
                        bannerWidth = point.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    AdLog.info(TAG, "HeadlineExpress      screenWidth1 = " + bannerWidth);
                    // At a density of 3.0, the 780 px example gives (int)(780/3.0 + 0.5) = 260, so
                    // the slot asks for 260 by 55.
                    float scale = AdManager2.getManager().getActivity2().getResources().getDisplayMetrics().density;
                    AdLog.info(TAG, "HeadlineExpress      scale = " + scale);
                    // Banner width converted from pixels to dp
                    int bannerWidthDp = (int) (bannerWidth / scale + 0.5F);
                    AdLog.info(TAG, "HeadlineExpress      screenWidth2 = " + bannerWidthDp);
                    AdSlot bannerSlot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(bannerWidthDp, 55.0F).setImageAcceptedSize(640, 100)
                            .build();
                    TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application)
                            .loadBannerExpressAd(bannerSlot, new ExpressAdListener(mHeadlineExpress, adParam, adContainer));
                } else {
                    AdLog.info(TAG, "HeadlineExpress      Banner open failed,adContainer is null");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            // Shows the interstitial that loadAD cached. The entry stays in expressAds until
            // closeAD "plaque" removes it.
            case "plaque": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                Objects.requireNonNull(mHeadlineExpress);
                AdLog.info(TAG, "HeadlineExpress      openIntersitial --- ");
                TTNativeExpressAd expressAd = mHeadlineExpress.expressAds.get(adParam.getId());
                if (expressAd != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        // After the show call, PlaqueDelayedTask is posted to run 5000 ms later on
                        // the main handler. The dislike callback is set with the container's
                        // activity and gets the express holder and param.
                        expressAd.showInteractionExpressAd(adContainer.getActivity());
                        PlaqueDelayedTask delayedTask = new PlaqueDelayedTask();
                        MainHandler.handler.postDelayed(delayedTask, 5000L);
                        expressAd.setDislikeCallback(adContainer.getActivity(), new FeedDislikeCallback(mHeadlineExpress, adParam));
                    } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "container is null or activity is null");
                    }
                } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                    adParam.onOpenFail("", "", "", "expressAd is null");
                }
                break;
            }
            // Reward video playback reuses the ad cached by loadAD. Both listeners are attached
            // before the show call. A missing ad or container is only logged, and onOpenFail is
            // not called.
            case "video": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                TTRewardVideoAd rewardVideoAd = mHeadlineExpress.rewardVideoAds.get(adParam.getId());
                String message;
                if (rewardVideoAd != null) {
                    if (adContainer != null && adContainer.getActivity() != null) {
                        AdLog.debug(TAG, "HeadlineExpress      openVideo : showRewardVideoAd");
                        rewardVideoAd.setRewardAdInteractionListener(new RewardVideoListener(mHeadlineExpress, adParam, rewardVideoAd));
                        rewardVideoAd.setDownloadListener(new HeadlineDownloadListener());
                        rewardVideoAd.showRewardVideoAd(adContainer.getActivity());
                        break;
                    } else {
                        message = "HeadlineExpress      adContainer is null or activity is null";
                    }
                } else {
                    message = "HeadlineExpress      openVideo : mttRewardVideoAd == null  请先加载广告";
                }

                AdLog.debug(TAG, message);
                break;
            }
            // Message ads are opened according to the open type; an open type this switch does not
            // list reports a failure.
            case "msg":
                switch (adParam.getOpenType()) {
                    case "msg": {
                        MessageNativeAdLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        if (adContainer != null && adContainer.getActivity() != null) {
                            // The entry is removed before the null check, so a later open with
                            // this id cannot reuse the same content whether or not this one
                            // succeeds.
                            AdRenderer msgContent = mHeadlineMessageNative.nativeAds.get(adParam.getId());
                            mHeadlineMessageNative.nativeAds.remove(adParam.getId());
                            if (msgContent == null) {
                                if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                    adParam.onOpenFail("", "", "", "Msg data is null");
                                }
                                break;
                            }
                            // The view is built with the application context, registered as the
                            // clickable view of the ad, added on top of the activity content and
                            // then reported as opened.
                            NativeMsgView2 msgView = new NativeMsgView2(AdManager2.getManager().application);
                            msgView.renderView(msgContent, adParam);
                            msgView.setClickCloseListener(new SimpleCloseHandler(adParam));
                            ArrayList<View> msgViews = new ArrayList<>();
                            msgViews.add(msgView);
                            msgContent.registerView(msgView, msgViews, msgView.getLayoutParams());
                            adContainer.getActivity().addContentView(msgView, msgView.getLayoutParams());
                            adParam.reportOpenSuccess();
                        } else {
                            AdLog.info(TAG, "HeadlineMessageNative    Msg open failed,adContainer is null");
                            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "adContainer is null");
                            }
                        }
                        break;
                    }
                    // The message banner is requested only at open time. active is set to true
                    // before the 690 by 388 feed request, and HeadlineFeedAdListener gets the
                    // container.
                    case "banner": {
                        MessageNativeAdLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        if (adContainer != null && adContainer.getActivity() != null) {
                            AdLog.info(TAG, "HeadlineMessageNative    openBanner");
                            mHeadlineMessageNative.active = true;
                            AdSlot msgBannerSlot = new AdSlot.Builder().setCodeId(adParam.getCode())
                                    .setSupportDeepLink(true).setImageAcceptedSize(690, 388).build();
                            TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application)
                                    .loadFeedAd(msgBannerSlot, new HeadlineFeedAdListener(mHeadlineMessageNative, adParam, adContainer));
                        } else {
                            AdLog.info(TAG, "HeadlineMessageNative    Banner open failed,adContainer is null");
                            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "adContainer is null");
                            }
                        }
                        break;
                    }
                    case "plaque": {
                        MessageNativeAdLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        if (adContainer != null && adContainer.getActivity() != null) {
                            // The cached content's data is cast to TTFeedAd, so the message loader
                            // must have stored a feed ad under this id.
                            SparseArray<NativeAdContent> nativeAds = mHeadlineMessageNative.nativeAds;
                            if (nativeAds != null && nativeAds.get(adParam.getId()) != null) {
                                NativeAdContent plaqueContent = mHeadlineMessageNative.nativeAds.get(adParam.getId());
                                TTNativeAd data = (TTFeedAd) plaqueContent.data;
                                mHeadlineMessageNative.nativeAds.remove(adParam.getId());
                                // Image height scaled to 90% of the screen width, keeping the image's aspect ratio
                                // Stays -2 when the first image is missing or has no width.
                                int imageHeight = -2;
                                if (data.getImageList() != null && data.getImageList().size() > 0 && data.getImageList().get(0) != null && data.getImageList().get(0).getWidth() > 0) {
                                    // Example: with a screenWidth of 1080 and a first image of 690
                                    // by 388, the height is (int)(1080*0.9*388/690) = 546 and the
                                    // width is 972. The view height then adds 52 dp converted to
                                    // pixels.
                                    imageHeight = (int) (mHeadlineMessageNative.screenWidth * 0.9
                                            * data.getImageList().get(0).getHeight()
                                            / data.getImageList().get(0).getWidth());
                                }
                                int viewWidth = (int) (mHeadlineMessageNative.screenWidth * 0.9);
                                int viewHeight = AdLog.dp2px(AdManager2.getManager().application, 52.0F) + imageHeight;
                                NativePlaqueView2 plaqueView = new NativePlaqueView2(adContainer.getActivity());
                                plaqueView.renderView(plaqueContent, viewWidth, viewHeight);
                                plaqueView.setClickCloseListener(new CloseHandler(adParam));
                                ArrayList<View> plaqueViews = new ArrayList<>();
                                plaqueViews.add(plaqueView);
                                // The plaque view is the only view registered for clicks, and no
                                // layout params are passed.
                                plaqueContent.registerView(plaqueView, plaqueViews, null);
                            } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "Plaque data is null");
                            }
                        } else {
                            AdLog.info(TAG, "HeadlineMessageNative    Plaque open failed,adContainer is null");
                            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "adContainer is null");
                            }
                        }
                        break;
                    }
                    case "splash": {
                        MessageNativeAdLoader mHeadlineMessageNative = this.mHeadlineMessageNative;
                        Objects.requireNonNull(mHeadlineMessageNative);
                        if (adContainer != null && adContainer.getActivity() != null) {
                            SparseArray<NativeAdContent> nativeAds = mHeadlineMessageNative.nativeAds;
                            // Needs cached content with at least one image, since only the first
                            // image is loaded for the splash.
                            if (nativeAds != null && nativeAds.get(adParam.getId()) != null && !nativeAds.get(adParam.getId()).mImageList.isEmpty()) {
                                AdRenderer splashContent = mHeadlineMessageNative.nativeAds.get(adParam.getId());
                                mHeadlineMessageNative.nativeAds.remove(adParam.getId());
                                // Creates the SplashAdView when none exists; the code then reads
                                // SplashAdView.instance, so the constructor is expected to fill
                                // it.
                                if (SplashAdView.instance == null) {
                                    new SplashAdView();
                                }
                                SplashAdView splashAdView = SplashAdView.instance;
                                splashAdView.entry = adParam;
                                // scheduleSelfShow is called on the param before the image request
                                // starts. MessageSplashImageCallback receives the splash view, the
                                // container and the feed ad once the first image is loaded.
                                adParam.scheduleSelfShow();
                                TTFeedAd feedAd = (TTFeedAd) splashContent.data;
                                ImageLoader.getInstance().loadImage(adContainer.getActivity(), splashContent.mImageList.get(0),
                                        new MessageSplashImageCallback(splashAdView, adContainer, feedAd));
                            } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "Splash data is null");
                            }
                        } else {
                            AdLog.info(TAG, "HeadlineMessageNative    Splash open failed,adContainer is null");
                            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "adContainer is null");
                            }
                        }
                        break;
                    }
                    default:
                        if (!adParam.openSuccessReported && !adParam.loadFailed) {
                            adParam.onOpenFail("", "", "", "没有该类型");
                        }
                }
                break;
            // Nothing is shown and nothing is reported.
            case "natVideo":
                break;

            case "natPlaque":

                AdViewCache mHeadlineNative1 = this.mHeadlineNative;
                // The holder is taken out of the cache first, so any outcome of this open uses it
                // up.
                NativeAdContent natPlaque = mHeadlineNative1.adHolders.get(adParam.getId());
                mHeadlineNative1.adHolders.remove(adParam.getId());

                    if (natPlaque != null) {
                        if (adContainer != null && adContainer.getActivity() != null) {
                            // Width is 80% of the shorter screen side that loadAD stored, for
                            // example 1080 becomes 864. The height is the cache's lastPosition
                            // value.
                            int picsWidth = (int) (mHeadlineNative1.currentPosition * 0.8);

                                NativePlaqueView2 nativePlaqueView2 = new NativePlaqueView2(adContainer.getActivity());
                                nativePlaqueView2.renderView(natPlaque, picsWidth, mHeadlineNative1.lastPosition);
                                nativePlaqueView2.setClickCloseListener(new CloseHandler(adParam));
                                ArrayList<View> nvs = new ArrayList<>();
                                nvs.add(nativePlaqueView2);
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(picsWidth, mHeadlineNative1.lastPosition);
                                lp.gravity = Gravity.CENTER;
                                // The plaque view is registered as the clickable view, and success
                                // is reported right after.
                                natPlaque.registerView(nativePlaqueView2, nvs, null);
                                adParam.reportOpenSuccess();

                        } else if (!adParam.openSuccessReported && !adParam.loadFailed) {

                            adParam.onOpenFail("", "", "", "container is null or activity is null");
                        }
                    } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Plaque data is null");
                    }

                break;
            case "natSplash":

               AdViewCache mHeadlineNative2 = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative2);

                // A missing container leaves the cached ad and bitmap in place, while any open
                // that has a container removes both after it runs.
                if (adContainer != null && adContainer.getActivity() != null) {
                    // Both the native ad and its bitmap must be cached under this id. If either is
                    // missing, nothing is shown and an open failure is reported.
                    if (mHeadlineNative2.nativeAds.get(adParam.getId()) != null && this.mHeadlineNative.bitmaps.get(adParam.getId()) != null) {
                        HeadlineNativeSplash headlineNativeSplash = HeadlineNativeSplash.getInstance();
                        TTNativeAd nativeAd = this.mHeadlineNative.nativeAds.get(adParam.getId());
                        Bitmap bitmap = this.mHeadlineNative.bitmaps.get(adParam.getId());
                        Objects.requireNonNull(headlineNativeSplash);
                        // setupSplashViews must succeed before the splash is flagged as showing
                        // and rendered. If it fails, a failure is reported and the param closed.
                        if (headlineNativeSplash.setupSplashViews(adContainer.getActivity(), adContainer)) {
                            headlineNativeSplash.isShowing = true;
                            // Storing the param lets closeAD and openSplash reach it through
                            // adListener.
                            headlineNativeSplash.adListener = adParam;
                            headlineNativeSplash.renderSplash(adContainer.getActivity(), nativeAd, bitmap);
                        } else {
                            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                                adParam.onOpenFail("", "", "", "init ui failed");
                            }

                            adParam.close();
                        }
                    } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Splash data is null");
                    }

                    // Both entries are removed whether the open succeeded, failed in setup or
                    // found no data.
                    this.mHeadlineNative.nativeAds.remove(adParam.getId());
                    this.mHeadlineNative.bitmaps.remove(adParam.getId());
                } else {
                    AdLog.info(TAG, "HeadlineNative  Splash open failed,adContainer is null");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            case "natBanner": {
                // The native banner is requested at open time with no check for a container here;
                // NativeBannerAdListener gets the container along with the native cache.
                AdViewCache mHeadlineNative = this.mHeadlineNative;
                // canShow is set before the native banner request is sent.
                mHeadlineNative.canShow = true;
                // One native ad of type 1 with a 690 by 690 image.
                AdSlot natBannerSlot = new AdSlot.Builder().setCodeId(adParam.getCode()).setAdCount(1)
                        .setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
                TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application)
                        .loadNativeAd(natBannerSlot, new NativeBannerAdListener(mHeadlineNative, adParam, adContainer));
                break;
            }
            // Wraps the cached message express view in an inflated layout and adds it over the
            // activity content, using the x, y, width and height parameters.
            case "yuans": {
                HeadlineExpressAds mHeadlineExpress = this.mHeadlineExpress;
                Objects.requireNonNull(mHeadlineExpress);
                if (adContainer != null && adContainer.getActivity() != null) {
                    // The dislike callback is attached only when an express ad is cached under
                    // this id. The view shown below comes from the separate msgViews map.
                    TTNativeExpressAd msgExpressAd = mHeadlineExpress.msgExpressAds.get(adParam.getId());
                    if (msgExpressAd != null) {
                        msgExpressAd.setDislikeCallback(adContainer.getActivity(), new DislikeCallback(mHeadlineExpress, adParam));
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    String width = adParam.getParam("width");
                    // A positive width is used as is and a non-positive one falls back to
                    // screenWidth. An empty width keeps the msgWidth left by an earlier open.
                    if (width.length() > 0) {
                        mHeadlineExpress.msgWidth = Integer.parseInt(width) > 0 ? Integer.parseInt(width)
                                : mHeadlineExpress.screenWidth;
                    }
                    params.width = mHeadlineExpress.msgWidth;
                    String height = adParam.getParam("height");
                    // A non-positive height falls back to 56% of screenWidth, for example
                    // 1080*56/100 = 604. An empty height keeps the previous msgHeight.
                    if (height.length() > 0) {
                        mHeadlineExpress.msgHeight = Integer.parseInt(height) > 0 ? Integer.parseInt(height)
                                : mHeadlineExpress.screenWidth * 56 / 100;
                    }
                    params.height = mHeadlineExpress.msgHeight;
                    int maxMsgHeight = mHeadlineExpress.maxMsgHeight;
                    // A maxMsgHeight of -1 means no cap; otherwise the height is clamped to it,
                    // for example 604 becomes 500 when the cap is 500.
                    if (maxMsgHeight != -1 && params.height >= maxMsgHeight) {
                        params.height = maxMsgHeight;
                    }
                    // x and y must parse as integers; a non-numeric value throws
                    // NumberFormatException before anything is shown.
                    int x = Integer.parseInt(adParam.getParam("x"));
                    int y = Integer.parseInt(adParam.getParam("y"));
                    AdLog.info(TAG, "HeadlineExpress      x=" + x + " y=" + y + " width" + mHeadlineExpress.msgWidth
                            + " height=" + mHeadlineExpress.msgHeight);
                    // When position and size all equal -1, both dimensions switch to wrap content
                    // (-2).
                    if (x == -1 && y == -1 && mHeadlineExpress.msgWidth == -1 && mHeadlineExpress.msgHeight == -1) {
                        AdLog.warn(TAG, "HeadlineExpress      No param of x,y,width,height");
                        params.width = -2;
                        params.height = -2;
                    }
                    // x and y become the left and top margins of the layout inside the activity
                    // content.
                    params.setMargins(x, y, -1, -1);
                    View msgAdView = mHeadlineExpress.msgViews.get(adParam.getId());
                    // The view is taken out of msgViews before the null check, so it can be
                    // attached only once.
                    mHeadlineExpress.msgViews.remove(adParam.getId());
                    if (msgAdView != null) {
                        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(AdManager2.getManager().application)
                                .inflate(R.layout.tt_native_m_msg, null);
                        FrameLayout adLayout = (FrameLayout) layout.findViewById(R.id.fl_ad_container);
                        // The ad frame fills the wrapper's width and wraps its height, with the
                        // express view centered inside it.
                        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -2);
                        containerParams.setMargins(-1, -1, -1, -1);
                        adLayout.setLayoutParams(containerParams);
                        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(-1, -2);
                        viewParams.gravity = Gravity.CENTER;
                        adLayout.addView(msgAdView, viewParams);
                        // Each freshly inflated layout gets the close and logo icons.
                        ImageView closeView = new ImageView(AdManager2.getManager().application);
                        closeView.setImageResource(R.drawable.tt_close);
                        closeView.setScaleType(ImageView.ScaleType.FIT_XY);
                        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                                AdLog.dp2px(AdManager2.getManager().application, 18.0F),
                                AdLog.dp2px(AdManager2.getManager().application, 18.0F));
                        closeParams.topMargin = AdLog.dp2px(AdManager2.getManager().application, 3.0F);
                        closeParams.rightMargin = AdLog.dp2px(AdManager2.getManager().application, 3.0F);
                        closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
                        adLayout.addView(closeView, closeParams);
                        // The close icon sits 3 dp from the top right corner and is 18 dp square;
                        // its click goes to ActionClickListener with the express holder and the
                        // param.
                        closeView.setOnClickListener(new ActionClickListener(mHeadlineExpress, adParam));
                        ImageView logoView = new ImageView(AdManager2.getManager().application);
                        logoView.setImageResource(R.drawable.tt_logo);
                        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
                        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                                AdLog.dp2px(AdManager2.getManager().application, 18.0F),
                                AdLog.dp2px(AdManager2.getManager().application, 18.0F));
                        logoParams.topMargin = AdLog.dp2px(AdManager2.getManager().application, 3.0F);
                        logoParams.rightMargin = AdLog.dp2px(AdManager2.getManager().application, 3.0F);
                        // The logo uses the same 18 dp size in the bottom left corner.
                        logoParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        adLayout.addView(logoView, logoParams);
                        // The wrapper is added to the activity content with the computed params
                        // and success is reported. The layout is stored in bannerLayouts so that
                        // closeAD "yuans" can release it.
                        adContainer.getActivity().addContentView(layout, params);
                        adParam.reportOpenSuccess();
                        mHeadlineExpress.bannerLayouts.put(adParam.getId(), layout);
                    } else if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "Msg view is null");
                    }
                } else {
                    AdLog.info(TAG, "HeadlineExpress      Msg open failed,adContainer is null");
                    if (!adParam.openSuccessReported && !adParam.loadFailed) {
                        adParam.onOpenFail("", "", "", "adContainer is null");
                    }
                }
                break;
            }


            // Types this switch does not list are ignored, with no failure reported.
            default:

                ;
        }
    }

    /**
     * Starts a splash outside the loadAD and openAD flow. The type "splash" loads an express
     * splash into HeadlineSplashManager; any other type loads a native feed splash through
     * HeadlineNativeSplash. Both paths initialize HeadlineAdManager with the given appId.
     */
    public void openSplash(String id, String appId, String appKey, String type)
    {
        if (type.equals("splash")) {
            HeadlineSplashManager splashManager = HeadlineSplashManager.getInstance();
            Objects.requireNonNull(splashManager);
            AdLog.info(TAG, "HeadlineSplash openSplash - id = " + id + " appId = " + appId);
            splashManager.adSource = id;
            splashManager.splashShowing = true;
            splashManager.shown = false;
            Activity activity1 = AdManager2.getManager().getActivity2();

            // Reuses a splash layout already present in the activity. Only when none is found is a
            // new one inflated and added, full size, to the framework's "splash" container.
            RelativeLayout splashLayout = (RelativeLayout)activity1.findViewById(R.id.headline_splash_layout);
            splashManager.splashLayout = splashLayout;
            if (splashLayout == null) {
                splashManager.splashLayout = (RelativeLayout)View.inflate(AdManager2.getManager().getActivity2(), R.layout.activity_splash_headline, null);
                AdManager2.getManager().getContainer("splash").addView(splashManager.splashLayout, new ViewGroup.LayoutParams(-1, -1));
            }

            splashManager.adContainer = (FrameLayout)splashManager.splashLayout.findViewById(R.id.splash_container);
            // A view from AdViewFactory is placed in the splash container when one is returned,
            // and the container gets an EmptyClickListener.
            View configView = AdViewFactory.getInstance().createView(AdManager2.getManager().getActivity2(), false);
            if (configView != null) {
                splashManager.adContainer.addView(configView);
            }

            splashManager.adContainer.setVisibility(View.VISIBLE);
            splashManager.adContainer.setOnClickListener(new EmptyClickListener());
            splashManager.splashLayout.setVisibility(View.VISIBLE);
            HeadlineAdManager.getInstance().init(appId);
            AdLog.info(TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
            Activity activity = AdManager2.getManager().getActivity2();
            int orientation = activity.getResources().getConfiguration().orientation;
            AdSlot.Builder builder = new AdSlot.Builder().setAdLoadType(TTAdLoadType.LOAD).setCodeId(id).setSupportDeepLink(true);
            // Landscape (value 2) asks for 1920 by 1080, and any other orientation asks for 1080
            // by 1920. The request uses the LOAD type and a 5000 ms timeout.
            if (orientation == 2) {
                builder.setOrientation(2).setImageAcceptedSize(1920, 1080);
            } else {
                builder.setOrientation(1).setImageAcceptedSize(1080, 1920);
            }

            AdSlot adSlot = builder.build();
            AdLog.info(TAG, "HeadlineSplash 开始请求开屏广告");
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            ttAdNative.loadSplashAd(adSlot, new HeadlineSplashListener(splashManager), 5000);
        } else {
            HeadlineNativeSplash nativeSplash = HeadlineNativeSplash.getInstance();
            Objects.requireNonNull(nativeSplash);
            AdLog.info("SHLogUtil", "头条开屏");
            // When setupSplashViews fails, this branch does nothing further: no request is made
            // and no failure is reported.
            if (nativeSplash.setupSplashViews(AdManager2.getManager().getActivity2(), (AdContainer)null)) {
                nativeSplash.isShowing = true;
                AdLog.info(TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + id);
                boolean result = true;
                // result stays true only when both the code id and the appId are non-empty.
                if (id != null && id.length() != 0) {
                    if (appId == null || appId.length() == 0) {
                        result = false;
                    }
                } else {
                    result = false;
                }

                if (result) {
                    HeadlineAdManager.getInstance().init(appId);
                    Activity activity = AdManager2.getManager().getActivity2();
                    AdSlot adSlot;
                    if (!nativeSplash.isLandscape) {
                        adSlot = (new AdSlot.Builder()).setCodeId(id).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setAdCount(1).build();
                    } else {
                        adSlot = (new AdSlot.Builder()).setCodeId(id).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080).setAdCount(1).build();
                    }

                    // posId records the code id, and SplashFeedListener gets the splash singleton,
                    // the id and the activity.
                    nativeSplash.posId = id;
                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
                    ttAdNative.loadFeedAd(adSlot, new SplashFeedListener(nativeSplash, id, activity));
                } else {
                    // When either id is empty, the splash is finished with false, and any stored
                    // listener param gets at most one failure report and is then closed.
                    nativeSplash.finishSplash(false);
                    if (nativeSplash.adListener != null) {
                        if (!nativeSplash.adListener.openSuccessReported && !nativeSplash.adListener.loadFailed) {
                            nativeSplash.adListener.onOpenFail("", "", "", "AppId or code is empty");
                        }

                        nativeSplash.adListener.close();
                    }
                }


            }

        }
    }

    /**
     * Returns true while either the express splash or the native splash is flagged as showing. The
     * non-short-circuit operator evaluates both getInstance calls.
     */
    @Override
    public boolean onBackPressed() {
        return HeadlineSplashManager.getInstance().splashShowing | HeadlineNativeSplash.getInstance().isShowing;
    }
}
