/*
 * Routes ad open and close requests either to native views it builds itself or to registered
 * platform adapters, and places the resulting views in overlay containers added to the current
 * activity. A request names an id that must match an AdParam already held in adParams; the
 * request's data is merged into that stored param before anything is shown. Native content for the
 * same id is read from nativeDataArray and removed once an open gets far enough to use or reject
 * it. Opened views are tracked in activeViews, yuansViews or AdViewManager's viewMap, which is
 * where closeAd2 and the next open look for them. Containers are created lazily per activity by
 * getContainer, and several related ad types share one container.
 */
package ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vm.ANat;

import com.qq.e.base.IInApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nativead.data.AdRenderer;
import ad.plaque.RatioFrameLayout;

import ad.lib.log.core.impl.output.AdLog;

import ad.sdk.base.common.singleton.AdRenderBase;
import ad.sdk.base.app.config.AdViewHelper;
import ad.sdk.base.app.lifecycle.ActivityTracker;
import ad.sdk.base.common.util.AppHandler;
import ad.sdk.base.common.util.MainThreadHandler;
import ad.sdk.base.common.util.ScreenSize;
import ad.sdk.res.values.ids.ResId;
import ad.util.text.builder.ByteDecoder;

import ad.nativeview.AdBaseView;
import ad.nativeview.AdCloseHandler;
import ad.nativeview.AdCloseHandler2;
import ad.nativeview.AdCloseListener;
import ad.nativeview.AdCloseListener2;
import ad.nativeview.AdRemoveListener;
import ad.nativeview.AdViewManager;
import ad.nativeview.CloseAdListener;
import ad.nativeview.MixNativeBannerView;
import ad.nativeview.MsgAdView;
import ad.nativeview.NativeAdContent;
import ad.sdk.render.view.NativeBannerView;
import ad.nativeview.NativeIconView;
import ad.nativeview.NativeMsgView;
import ad.nativeview.NativeMsgView2;
import ad.nativeview.NativePlaqueView;
import ad.nativeview.NativeSplashView;
import ad.nativeview.NativeYuansView;
import ad.sdk.render.view.NewMsgView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in instance fields, so an open and its matching close only meet if both run on
 * the same AdManager2 object, the one getManager obtains from AdRenderBase.
 */
public final class AdManager2 extends AdRenderBase {
    public static final List<String> imrIds = new ArrayList<>();

    /**
     * Maps an activity's hash code, written as a decimal string, to that activity's containers
     * keyed by open type. Several keys point at the same FrameLayout; for example, banner and
     * natBanner share one.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> bannerLayouts;
    public Application application;

    /**
     * Adapters searched by findPlatform with a case-insensitive name match, where the first match
     * in list order wins.
     */
    public List<AdPlatformAdapter> platforms;
    /**
     * Registered ad params keyed by id. Here they are only looked up, released or pruned; openAd
     * prunes finished ones once the map holds more than 30.
     */
    public ConcurrentHashMap<Integer, AdParam> adParams;
    /**
     * Native ad content keyed by AdParam id. getNativeData reads it, and openAd removes the entry
     * whenever it returns true and also when no platform matches the agent.
     */
    public SparseArray<AdRenderer> nativeDataArray;
    /**
     * Views opened for msg banner, msg plaque, msg splash, natSplash and msg icon ads, keyed by
     * AdParam id. Close listeners and closeAd2 remove the entries.
     */
    public SparseArray<AdBaseView> activeViews;
    /**
     * Width of the shared banner container, either in pixels or -1 (MATCH_PARENT). It is computed
     * when getContainer builds an activity's containers.
     */
    public int bannerWidth;
    /**
     * Views opened by the yuans branch of openAd. They are keyed by the request's AdParam but
     * looked up and removed by position name through removeAdView.
     */
    public Map<AdParam, AdBaseView> yuansViews;

    public boolean enabled;

    // 1 after showBanner(), 0 after hideBanner()
    public int bannerVisibility;

    /**
     * Casts whatever AdRenderBase.getInstance returns for this class, so every caller works on
     * that shared object's maps.
     */
    public static AdManager2 getManager() {
        return (AdManager2) AdRenderBase.getInstance(AdManager2.class);
    }

    /**
     * bannerWidth starts at -1, the value of MATCH_PARENT, until getContainer computes it. The
     * banner starts in the shown state.
     */
    public AdManager2() {
        new Handler(Looper.getMainLooper());
        bannerLayouts = new ConcurrentHashMap<>();
        application = null;
        platforms = new ArrayList<>();
        adParams = new ConcurrentHashMap<>();
        nativeDataArray = new SparseArray<>();
        activeViews = new SparseArray<>();
        bannerWidth = -1;
        yuansViews = new HashMap<>();
        enabled = true;
        bannerVisibility = 1;
    }

    /**
     * Parses the JSON into a flat string map, finds the registered param whose id the map names
     * and merges the map into it. An unknown or missing id makes the call do nothing.
     */
    public void openAdFromJson(final String str) {
        final AdParam adParam;
        HashMap<String, String> params = parseJson(str);
        // parseAdParam never creates a param, so only ids already in adParams reach openAd.
        adParam = parseAdParam(params, true);
        if (adParam != null) {
            adParam.updateParams(params);
            synchronized (this) {
                // The open is posted through MainThreadHandler.runOnMain because openAd builds
                // views and adds them to the activity. The lock covers only the posting, not the
                // later open, and the posted open always gets a fresh AdContainerImpl.
                MainThreadHandler.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        AdManager2.this.openAd(adParam, new AdContainerImpl(AdManager2.this, adParam));
                    }
                });
            }
        }
    }


    /**
     * Closes the ad named by the argument's id. The argument supplies fresh data and the position
     * name, while the stored param decides the type, open type and agent.
     */
    public void closeAd2(final AdParam adParam2) {
        AdLog.i("ad-manager", "closeAD   adParam = " + adParam2);
        // An unknown or negative id makes the whole method a no-op, including the AdViewManager
        // close below.
        AdParam adParam = getAdParam(adParam2.getId());

        if (adParam != null) {
            adParam.updateParams(adParam2.data);
            String agent = adParam.getAgent();
            final AdPlatformAdapter adPlatform = findPlatform(agent);
            // Whatever the type, any view AdViewManager holds under this position name is closed
            // before the type-specific handling runs.
            AdViewManager.getInstance().closeAdByKey(adParam2.getPositionName());
            AdLog.i("ad-manager", "closeAD   platform : " + agent + "  positionName = "
                    + adParam2.getPositionName() + " type = " + adParam2.getType() + " openType = " + adParam2.getOpenType());
            // A msg-type ad with a tracked view is closed through that view and dropped from
            // activeViews. In that case the method returns before any platform lookup, so the
            // agent need not resolve.
            if (adParam.getType().equalsIgnoreCase("msg")) {
                if (adParam.getType().equalsIgnoreCase("msg") && activeViews.get(adParam.getId()) != null) {
                    activeViews.get(adParam.getId()).closeAd();
                    activeViews.remove(adParam2.getId());
                    return;
                }

            }
            // Without a matching adapter, nothing is closed beyond the AdViewManager step above,
            // but the id is still dropped from activeViews at the end.
            if (adPlatform != null) {
                if (TextUtils.equals(adParam.getType(), "msg")) {
                    if (TextUtils.equals(adParam.getOpenType(), "plaque")) {
                        if (activeViews.get(adParam.getId()) != null) {
                            activeViews.get(adParam.getId()).closeAd();
                        }
                    } else if (TextUtils.equals(adParam.getOpenType(), "icon")) {
                        if (activeViews.get(adParam.getId()) != null) {
                            activeViews.get(adParam.getId()).closeAd();
                        }
                    }

                } else if (TextUtils.equals(adParam.getType(), "yuans")) {
                    // Yuans views are found by position name in yuansViews, not by id, so the
                    // first one registered under that name is closed.
                    closeYuans(adParam2.getPositionName());
                } else if (!TextUtils.equals(adParam.getType(), "natSplash")) {
                    // All remaining types except natSplash are closed by their platform adapter.
                    // natSplash views belong to activeViews and are closed directly.
                    adPlatform.closeAD(adParam);
                } else {
                    if (activeViews.get(adParam.getId()) != null) {
                        activeViews.get(adParam.getId()).closeAd();
                    }
                }
            } else {
                ByteDecoder.logJoined("closeAD  not find this platform : ", agent, "ad-manager");
            }
            // Runs on every path that gets past the id lookup, except the early msg return which
            // removes the id itself, so the next open of this id builds a new view.
            activeViews.remove(adParam2.getId());
        }
    }

    /**
     * Returns the native content stored under the param's id, or null, after handing the caller's
     * data map to that content's own param.
     */
    public AdRenderer getNativeData(AdParam adParam) {
        if (adParam != null) {
            AdLog.d("ad-manager", ByteDecoder.newBuilder("get id:").append(adParam.getId())
                    .append(",name:").append(adParam.getType()).toString());
            AdLog.d("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            AdRenderer adRenderer = nativeDataArray.get(adParam.getId());
            if (adRenderer != null) {
                AdParam rendererParam = adRenderer.mADParam;
                // This assigns the caller's HashMap object itself, not a copy, so later writes
                // through either param are seen by both.
                rendererParam.data = adParam.data;
                // The status string is taken from statusCode before checkNotDestroyed runs and
                // then stored under the status key of the shared map. For example, a statusCode of
                // 3 is written as "3".
                String status = "" + rendererParam.statusCode;
                rendererParam.checkNotDestroyed();
                rendererParam.data.put("status", status);
            }
            return adRenderer;
        }
        // A null param only logs and returns null. Callers that cast the result must handle null
        // themselves.
        AdLog.i("ad-manager", "getNativeData error1 :  param is null");

        return null;
    }

    /**
     * Opens the ad for the argument's id and returns false only when the id is unknown, yuans or
     * msg content is missing, or no platform matches. Views that report onOpenFail afterwards
     * still count as opened and return true.
     */
    public boolean openAd(final AdParam adParam, AdContainer adContainer) {
        AdContainer adContainer2 = adContainer;
        // The stored param is the one shown and reported on, while the argument only contributes
        // its data map.
        final AdParam findAdParam = getAdParam(adParam.getId());
        if (findAdParam != null) {
            HashMap<String, String> hashMap = findAdParam.data;
            // Banner opens skip the parameter log, presumably because they are frequent; the merge
            // still happens.
            if (!adParam.getOpenType().equals("banner")) {
                AdLog.logParams(hashMap);
            }
            findAdParam.updateParams(adParam.data);

            String agent = findAdParam.getAgent();
            // Pruning runs before this open is handled, so it cannot remove the param being opened
            // unless that param already has status 4 or 8.
            if (this.adParams.size() > 30) {
                clearFinishedAds();
            }
            AdLog.i("ad-manager", "SDKManager openAD  param = " + findAdParam);
            // Plaque and video opens schedule a DelayedCheckTask on AppHandler two seconds later.
            // The task receives this manager.
            if (findAdParam.getOpenType().equals("plaque") || findAdParam.getOpenType().equals("video")) {
                DelayedCheckTask delayedCheckTask = new DelayedCheckTask(this);
                AppHandler.handler.postDelayed(delayedCheckTask, 2000L);
            }
            // The yuans type needs native content. Without it the method returns false and keeps
            // the content entry.
            if (findAdParam.getType().equalsIgnoreCase("yuans")) {
                AdRenderer nativeData = getNativeData(findAdParam);
                if (nativeData != null) {
                    NativeYuansView nativeMsgView = new NativeYuansView(getActivity2(), (NativeAdContent) nativeData);
                    nativeMsgView.setOnCloseListener(new AdBaseView.CloseListener() {
                        @Override
                        public void onClose() {
                            AdManager2.this.removeAdView(adParam.getPositionName());
                        }
                    });
                    // The argument's own data, not the stored param's, gets subStyle -1 before the
                    // view is built from the content.
                    adParam.checkNotDestroyed();
                    adParam.data.put("subStyle", "-1");
                    adParam.requestLoad();
                    findAdParam.scheduleSelfShow();
                    // A caller-supplied container is used as given; otherwise a new
                    // AdContainerImpl is built for the argument.
                    nativeMsgView.showAd(adParam, adContainer == null ? new AdContainerImpl(this, adParam) : adContainer2);
                    this.yuansViews.put(adParam, nativeMsgView);
                    // The content is consumed here, so a second open of this id without new
                    // content returns false.
                    this.nativeDataArray.remove(findAdParam.getId());
                    return true;
                }
                AdLog.d("SDKManager", "--原生广告打开失败--");
                return false;
            }
            // The msg open type renders native content itself, using the width, height, x and y
            // from the request's data, and never consults a platform adapter.
            if (findAdParam.getOpenType().equalsIgnoreCase("msg")) {
                String positionName = findAdParam.getPositionName();
                AdRenderer nativeData2 = getNativeData(findAdParam);
                // If ANat reports an ad already open at this position and new content exists, the
                // old one is closed through both AdViewManager and AdManager before the new view
                // is built.
                if (ANat.isAdOpen(positionName)) {
                    if (nativeData2 != null) {
                        AdViewManager.getInstance().closeAdByKey(positionName);

                        AdManager.getInstance().closeAD(positionName);
                    }
                }
                // Missing content returns false before any geometry is parsed, and nothing is
                // removed from nativeDataArray.
                if (nativeData2 == null) {
                    AdLog.d("SDKManager", "--原生广告打开失败--");
                    return false;
                }
                adParam.requestLoad();
                AdViewManager instance = AdViewManager.getInstance();

                // width, height, x and y must all be present as integers; a missing or non-numeric
                // value throws NumberFormatException from Integer.parseInt and aborts the open.
                int parseInt = Integer.parseInt(adParam.getParam("width"));
                int parseInt2 = Integer.parseInt(adParam.getParam("height"));
                int parseInt3 = Integer.parseInt(adParam.getParam("x"));
                int parseInt4 = Integer.parseInt(adParam.getParam("y"));
                // A zero height becomes a 16:9 height from the width; for example, width 640 gives
                // height 360.
                if (parseInt2 == 0) {
                    parseInt2 = (parseInt * 9) / 16;
                }
                AdParam adParam3 = nativeData2.mADParam;
                // The model render type is handled apart from the subStyle switch and always
                // produces a NativeYuansView.
                if (nativeData2.renderType.equals("model")) {
                    ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openNativeMsgWithModel:width=",
                            parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");
                    if (nativeData2.renderType.equals("model")) {

                        // Any view AdViewManager already holds for the same content param is
                        // destroyed first, so each param has at most one view in viewMap.
                        if (instance.viewMap.get(nativeData2.mADParam) != null) {
                            AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                        }
                        Application application2 = getManager().application;

                        ScreenSize screenSize = MainThreadHandler.getScreenSize(getManager().getActivity2());
                        int i2 = screenSize.height;
                        int i3 = screenSize.width;
                        // If y plus width runs past the screen height, the size shrinks to a
                        // square that fits below y and is centred horizontally. For example, on a
                        // 1080x1920 screen with y=1500 and width 600, 2100 > 1920, so width =
                        // height = 420 and x = (1080 - 420) / 2 = 330.
                        if (parseInt4 + parseInt > i2) {
                            int i4 = i2 - parseInt4;
                            parseInt3 = (i3 - i4) / 2;
                            parseInt2 = i4;
                            parseInt = i4;
                        }
                        // This view is built on the Application context, unlike the other msg
                        // styles, which use the current activity.
                        NativeYuansView nativeMsgView = new NativeYuansView(application2, (NativeAdContent) nativeData2);
                        nativeMsgView.setOnCloseListener(new AdCloseHandler2(instance, nativeData2));

                        nativeMsgView.showAd(nativeData2.mADParam, null);
                        ByteDecoder.appendLastAndLog(new StringBuilder()
                                .append("openNativeMsgWithModel2:width=").append(parseInt).append(",height=")
                                .append(parseInt2).append(",x=").append(parseInt3).append(",y=").append(parseInt4)
                                .append(",windowWith=").append(screenSize.width).append(",windowHeight="),
                                screenSize.height, "AdNativeRend");
                        // Registering the view under the content's param lets the destroy step
                        // above, and AdViewManager closes by key, find it later.
                        instance.viewMap.put(nativeData2.mADParam, nativeMsgView);

                    } else {
                        Log.i("AdNativeRend", ByteDecoder.newBuilder("openNativeMsgWithModel openFail ")
                                .append(nativeData2.mADParam.data.toString()).toString());
                        if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                            AdParam adParam4 = nativeData2.mADParam;
                            adParam4.onOpenFail("", "", "", "openNativeMsgWithModel open fail");
                        }
                    }
                } else {
                    // The sub style is read from the content's own param, not from the request.
                    // Every case below first destroys the previous view for that param, though
                    // cases 2 and 4 to 6 do so only after the image check passes.
                    switch (adParam3.getSubStyle()) {
                        case 1:
                            ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openMsgWithBottomButton:width=",
                                    parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");

                            if (instance.viewMap.get(nativeData2.mADParam) != null) {
                                AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                            }
                            // The view is built only if at least one image source exists: a big
                            // bitmap, a non-empty image list, an icon bitmap or an icon URL.
                            if (nativeData2.bigBitmap != null || ((nativeData2.mImageList != null && nativeData2.mImageList.size() > 0) || nativeData2.getIconBitmap() != null || !TextUtils.isEmpty(nativeData2.mIconUrl))) {
                                NativeMsgView nativeMsgView = new NativeMsgView(getManager().getActivity2(), (NativeAdContent) nativeData2);
                                nativeMsgView.setOnCloseListener(new CloseAdListener(instance, nativeData2));
                                nativeMsgView.setId(ResId.dn_id_msg_FullScreen);
                                nativeMsgView.showAd(nativeData2.mADParam, null);
                                instance.viewMap.put(nativeData2.mADParam, nativeMsgView);
                                break;
                            } else {
                                // Failure is reported only once per param, and never after a
                                // reported success or a load failure.
                                if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                                    nativeData2.mADParam.onOpenFail("", "", "", "Bitmap is null");
                                }
                                break;
                            }
                        case 2:
                            ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openNativeMsgWithMainPicture:width=",
                                    parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");


                            // Case 2 also accepts the model render type as an image source,
                            // although that type never reaches this switch.
                            if (nativeData2.bigBitmap == null && ((nativeData2.mImageList == null || nativeData2.mImageList.size() <= 0) && nativeData2.getIconBitmap() == null && !nativeData2.renderType.equals("model") && TextUtils.isEmpty(nativeData2.mIconUrl))) {
                                Log.i("AdNativeRend", ByteDecoder.newBuilder("openNativeMsgWithMainPicture openFail ")
                                        .append(nativeData2.mADParam.data.toString()).toString());
                                if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                                    nativeData2.mADParam.onOpenFail("", "", "", "Not bitmap");
                                    break;
                                }
                                break;
                            } else {
                                if (instance.viewMap.get(nativeData2.mADParam) != null) {
                                    AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                                }
                                ScreenSize screenSize2 = MainThreadHandler.getScreenSize(getManager().getActivity2());
                                int i5 = screenSize2.height;
                                // When the ad would run past the bottom, the width becomes a 16:9
                                // width for the space left and is centred. For example, on a
                                // 1080x1920 screen with y=1600 and width 800, (1920 - 1600) *
                                // 1.7777778 gives 568 and x = (1080 - 568) / 2 = 256. Height is
                                // left unchanged.
                                if (parseInt4 <= i5 && parseInt4 + parseInt > i5) {
                                    parseInt = (int) ((i5 - parseInt4) * 1.7777778F);
                                    parseInt3 = (screenSize2.width - parseInt) / 2;
                                } else if (parseInt4 > i5) {
                                    // A y below the bottom edge reports open failure -19 without
                                    // building a view. This check does not test
                                    // openSuccessReported.
                                    nativeData2.mADParam.onOpenFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder2 = ByteDecoder.joinToBuilder("openMsgWithBottomButton2:width=",
                                        parseInt, ",height=", parseInt2, ",x=");
                                ByteDecoder.appendPairs(builder2, parseInt3, ",y=", parseInt4, ",windowWith=");
                                ByteDecoder.appendLastAndLog(builder2.append(screenSize2.width).append(",windowHeight="),
                                        screenSize2.height, "AdNativeRend");
                                // The adjusted geometry is written into the content param's data
                                // before the view is built and shown with that param.
                                HashMap<String, String> hashMap2 = nativeData2.mADParam.data;
                                hashMap2.put("width", String.valueOf(parseInt));
                                hashMap2.put("height", String.valueOf(parseInt2));
                                hashMap2.put("x", String.valueOf(parseInt3));
                                hashMap2.put("y", String.valueOf(parseInt4));
                                MsgAdView msgAdView = new MsgAdView(getManager().getActivity2(), (NativeAdContent) nativeData2);
                                msgAdView.setOnCloseListener(new AdCloseListener2(instance, nativeData2));
                                msgAdView.showAd(nativeData2.mADParam, null);
                                instance.viewMap.put(nativeData2.mADParam, msgAdView);
                                Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " + nativeData2.mADParam.getId());
                                break;
                            }
                        case 3:
                            ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openMsgWithBottomButton:width=",
                                    parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");
                            if (instance.viewMap.get(nativeData2.mADParam) != null) {
                                AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                            }
                            if (nativeData2.bigBitmap != null || ((nativeData2.mImageList != null && nativeData2.mImageList.size() > 0) || nativeData2.getIconBitmap() != null || !TextUtils.isEmpty(nativeData2.mIconUrl))) {
                                NativeMsgView2 newNativeMsgView2 = new NativeMsgView2(getManager().getActivity2(), NativeMsgView2.NATIVE_MAG_ALL_NO_TYPE, (NativeAdContent) nativeData2);
                                ScreenSize screenSize3 = MainThreadHandler.getScreenSize(getManager().getActivity2());
                                int i7 = screenSize3.height;
                                // The same fit as case 2, but with a 4:3 width. For example, with
                                // y=1600 on a 1920-high screen, 320 * 1.3333334 gives 426 and x =
                                // (1080 - 426) / 2 = 327.
                                if (parseInt4 <= i7 && parseInt4 + parseInt > i7) {
                                    parseInt = (int) ((i7 - parseInt4) * 1.3333334F);
                                    parseInt3 = (screenSize3.width - parseInt) / 2;
                                } else if (parseInt4 > i7) {
                                    nativeData2.mADParam.onOpenFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder3 = ByteDecoder.joinToBuilder("openMsgWithBottomButton2:width=",
                                        parseInt, ",height=", parseInt2, ",x=");
                                ByteDecoder.appendPairs(builder3, parseInt3, ",y=", parseInt4, ",windowWith=");
                                ByteDecoder.appendLastAndLog(builder3.append(screenSize3.width).append(",windowHeight="),
                                        screenSize3.height, "AdNativeRend");
                                HashMap<String, String> hashMap3 = nativeData2.mADParam.data;
                                hashMap3.put("width", String.valueOf(parseInt));
                                hashMap3.put("height", String.valueOf(parseInt2));
                                hashMap3.put("x", String.valueOf(parseInt3));
                                hashMap3.put("y", String.valueOf(parseInt4));
                                // Records which NativeMsgView2 style was used, so case 3 stores
                                // NATIVE_MAG_ALL_NO_TYPE and the default case stores
                                // NATIVE_MAG_ALL_TYPE.
                                hashMap3.put("defStyleAttr", String.valueOf(NativeMsgView2.NATIVE_MAG_ALL_NO_TYPE));
                                newNativeMsgView2.setOnCloseListener(new AdCloseHandler(instance, nativeData2));
                                newNativeMsgView2.setId(ResId.dn_id_msg_RightBottom);
                                newNativeMsgView2.showAd(nativeData2.mADParam, null);
                                instance.viewMap.put(nativeData2.mADParam, newNativeMsgView2);
                                break;
                            } else {
                                if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                                    nativeData2.mADParam.onOpenFail("", "", "", "Bitmap is null");
                                }
                                break;
                            }


                        // Sub styles 4, 5 and 6 share one NewMsgView path that is passed the
                        // geometry explicitly instead of through a container.
                        case 4:
                        case 5:
                        case 6:
                            ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openNewMsg:width=",
                                    parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");


                            if (nativeData2.bigBitmap == null && ((nativeData2.mImageList == null || nativeData2.mImageList.size() <= 0) && nativeData2.getIconBitmap() == null && !nativeData2.renderType.equals("model") && TextUtils.isEmpty(nativeData2.mIconUrl))) {
                                Log.i("AdNativeRend", ByteDecoder.newBuilder("openNewMsg openFail ")
                                        .append(nativeData2.mADParam.data.toString()).toString());
                                if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                                    nativeData2.mADParam.onOpenFail("", "", "", "Not bitmap");
                                    break;
                                }
                                break;
                            } else {
                                if (instance.viewMap.get(nativeData2.mADParam) != null) {
                                    AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                                }
                                ScreenSize screenSize4 = MainThreadHandler.getScreenSize(getManager().getActivity2());
                                int i9 = screenSize4.height;
                                // Here the width becomes the full space left below y. For example,
                                // on a 1080x1920 screen with y=1700 and width 400, width becomes
                                // 220 and x = (1080 - 220) / 2 = 430.
                                if (parseInt4 <= i9 && parseInt4 + parseInt > i9) {
                                    parseInt = i9 - parseInt4;
                                    parseInt3 = (screenSize4.width - parseInt) / 2;
                                } else if (parseInt4 > i9) {
                                    nativeData2.mADParam.onOpenFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder4 = ByteDecoder.joinToBuilder("openMsgWithBottomButton2:width=",
                                        parseInt, ",height=", parseInt2, ",x=");
                                ByteDecoder.appendPairs(builder4, parseInt3, ",y=", parseInt4, ",windowWith=");
                                ByteDecoder.appendLastAndLog(builder4.append(screenSize4.width).append(",windowHeight="),
                                        screenSize4.height, "AdNativeRend");
                                HashMap<String, String> hashMap4 = nativeData2.mADParam.data;
                                hashMap4.put("width", String.valueOf(parseInt));
                                hashMap4.put("height", String.valueOf(parseInt2));
                                hashMap4.put("x", String.valueOf(parseInt3));
                                hashMap4.put("y", String.valueOf(parseInt4));
                                // Unlike the other cases, this one takes the activity straight
                                // from ActivityTracker, without getActivity2's fallback to
                                // AdManager.
                                NewMsgView newMsgView = new NewMsgView(ActivityTracker.getInstance().getActivity(), (NativeAdContent) nativeData2);
                                newMsgView.setOnCloseListener(new AdCloseListener(instance, nativeData2));
                                newMsgView.showAd(nativeData2.mADParam, parseInt, parseInt2, parseInt3, parseInt4);
                                instance.viewMap.put(nativeData2.mADParam, newMsgView);
                                Log.i("AdNativeRend", "openNewMsg success  id is " + nativeData2.mADParam.getId());
                                break;
                            }
                        // Any other sub style, including 0 and negative values, gets a
                        // NativeMsgView2 with the bottom id.
                        default:
                            ByteDecoder.appendAndLog(ByteDecoder.joinToBuilder("openMsgWithBottomButton:width=",
                                    parseInt, ",height=", parseInt2, ",x="), parseInt3, ",y=", parseInt4, "AdNativeRend");

                            if (instance.viewMap.get(nativeData2.mADParam) != null) {
                                AdLog.destroyView(instance.viewMap.get(nativeData2.mADParam));
                            }
                            if (nativeData2.bigBitmap == null && ((nativeData2.mImageList == null || nativeData2.mImageList.size() <= 0) && nativeData2.getIconBitmap() == null && TextUtils.isEmpty(nativeData2.mIconUrl))) {
                                if (!nativeData2.mADParam.openSuccessReported && !nativeData2.mADParam.loadFailed) {
                                    nativeData2.mADParam.onOpenFail("", "", "", "Bitmap is null");
                                }
                                break;
                            } else {
                                NativeMsgView2 newNativeMsgView22 = new NativeMsgView2(getManager().getActivity2(), (NativeAdContent) nativeData2);
                                ScreenSize screenSize5 = MainThreadHandler.getScreenSize(getManager().getActivity2());
                                int i11 = screenSize5.height;
                                if (parseInt4 <= i11 && parseInt4 + parseInt > i11) {
                                    parseInt = i11 - parseInt4;
                                    parseInt3 = (screenSize5.width - parseInt) / 2;
                                } else if (parseInt4 > i11) {
                                    nativeData2.mADParam.onOpenFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder5 = ByteDecoder.joinToBuilder("openMsgWithBottomButton2:width=",
                                        parseInt, ",height=", parseInt2, ",x=");
                                ByteDecoder.appendPairs(builder5, parseInt3, ",y=", parseInt4, ",windowWith=");
                                ByteDecoder.appendLastAndLog(builder5.append(screenSize5.width).append(",windowHeight="),
                                        screenSize5.height, "AdNativeRend");
                                HashMap<String, String> hashMap5 = nativeData2.mADParam.data;
                                hashMap5.put("width", String.valueOf(parseInt));
                                hashMap5.put("height", String.valueOf(parseInt2));
                                hashMap5.put("x", String.valueOf(parseInt3));
                                hashMap5.put("y", String.valueOf(parseInt4));
                                hashMap5.put("defStyleAttr", String.valueOf(NativeMsgView2.NATIVE_MAG_ALL_TYPE));
                                newNativeMsgView22.setOnCloseListener(new AdRemoveListener(instance, nativeData2));
                                newNativeMsgView22.setId(ResId.dn_id_msg_Bottom);
                                newNativeMsgView22.showAd(nativeData2.mADParam, null);
                                instance.viewMap.put(nativeData2.mADParam, newNativeMsgView22);
                                break;
                            }
                    }
                }
                // The content is consumed on every msg path that reaches here, including reported
                // failures, so a retry needs new content.
                this.nativeDataArray.remove(findAdParam.getId());
                return true;
            } else {

                // Every other open type goes through the adapter named by the stored param's
                // agent, even when a native view is drawn here instead.
                AdPlatformAdapter findPlatform = findPlatform(agent);

                AdLog.d("SDKManager", ByteDecoder.newBuilder("openType:").append(findAdParam.getOpenType())
                        .append(",type:").append(findAdParam.getType()).toString());
                // With no adapter, failure is reported, the content is dropped and false is
                // returned.
                if (findPlatform == null) {
                    String message = ByteDecoder.join("not find this platform : ", agent);
                    if (!findAdParam.openSuccessReported && !findAdParam.loadFailed) {
                        findAdParam.onOpenFail("", "", "", message);
                    }

                    ByteDecoder.logJoined("openAD  not find this platform : ", agent, "ad-manager");
                    this.nativeDataArray.remove(findAdParam.getId());
                    return false;
                }
                AdLog.d("SDKManager", ByteDecoder.newBuilder("openAD:   getId ").append(findAdParam.getId()).toString());

                // For a msg banner, an existing view for the id is reused and shown again. Missing
                // content shows nothing, but the method still returns true.
                if (findAdParam.getOpenType().equalsIgnoreCase("banner") && findAdParam.getType().equalsIgnoreCase("msg")) {
                    NativeAdContent nativeData3 = (NativeAdContent) getNativeData(findAdParam);
                    if (nativeData3 != null) {
                        findAdParam.requestLoad();
                        findAdParam.scheduleSelfShow();
                        AdBaseView adBaseView;
                        if (activeViews.get(findAdParam.getId()) != null) {
                            adBaseView = this.activeViews.get(findAdParam.getId());
                        } else {
                            Activity activity2 = getActivity2();
                            AdLog.d("SDKManager", "context:" + activity2);
                            // Sub style 5 selects the mixed banner view; every other value gets
                            // NativeBannerView.
                            if (nativeData3.mADParam.getSubStyle() == 5) {
                                adBaseView = new MixNativeBannerView(activity2, nativeData3);
                            } else {
                                adBaseView = new NativeBannerView(activity2, nativeData3);
                            }
                            activeViews.put(findAdParam.getId(), adBaseView);
                        }
                        // The close listener is replaced on each open, so a reused view keeps only
                        // the latest listener.
                        adBaseView.setOnCloseListener(new AdBaseView.CloseListener() {
                            @Override
                            public void onClose() {
                                AdManager2.this.activeViews.remove(findAdParam.getId());
                            }
                        });
                        if (adContainer != null) {
                            adBaseView.showAd(nativeData3.mADParam, adContainer);
                        } else {
                            adBaseView.showAd(nativeData3.mADParam, new AdContainerImpl(this, adParam));
                        }
                    }
                } else if (TextUtils.equals(findAdParam.getType(), "msg") && TextUtils.equals(findAdParam.getOpenType(), "plaque")) {

                    // A plaque opens only when no view is tracked for this id.
                    if (activeViews.get(findAdParam.getId()) == null) {
                        findAdParam.scheduleSelfShow();
                        AdBaseView adBaseView;
                        // Sub styles 16 to 18 use RatioFrameLayout.PlaqueAdView and all others use
                        // NativePlaqueView. Both are built from getNativeData, which may be null.
                        switch (findAdParam.getSubStyle()) {
                            case 16:
                            case 17:
                            case 18:
                                adBaseView = new RatioFrameLayout.PlaqueAdView(getActivity2(), (NativeAdContent) getNativeData(findAdParam));
                                break;
                            default:
                                adBaseView = new NativePlaqueView(getActivity2(), (NativeAdContent) getNativeData(findAdParam));
                                break;
                        }
                        adBaseView.setOnCloseListener(new AdBaseView.CloseListener() {
                            @Override
                            public void onClose() {
                                AdManager2.this.activeViews.remove(findAdParam.getId());
                            }
                        });
                        // The view is tracked before showAd, so a close fired during showing can
                        // already remove it.
                        this.activeViews.put(findAdParam.getId(), adBaseView);
                        findAdParam.requestLoad();
                        AdLog.v("Test_dev", "onSelfShow -- id:" + adParam.getId() + " -- adparam:" + findAdParam + " -- substyle:" + findAdParam.getSubStyle());
                        adBaseView.showAd(findAdParam, adContainer == null ? new AdContainerImpl(this, adParam) : adContainer2);
                    } else {
                        // A second plaque request while one is showing reports failure and then
                        // closes the current plaque instead of showing a new one.
                        AdBaseView adBaseView3 = this.activeViews.get(adParam.getId());
                        if (!findAdParam.openSuccessReported && !findAdParam.loadFailed) {
                            findAdParam.onOpenFail("", "", "", "NewNativePlaqueView is showing");
                        }

                        adBaseView3.closeAd();
                        AdLog.i("ad-manager", "NewNativePlaqueView is showing");
                    }

                } else if (getNativeData(adParam) != null && (TextUtils.equals(findAdParam.getOpenType(), "splash")
                        && TextUtils.equals(findAdParam.getType(), "msg") || TextUtils.equals("natSplash", findAdParam.getType()))) {
                    // Reached when content exists and either the open type is splash with type
                    // msg, or the type is natSplash. Because && binds before ||, the natSplash
                    // test ignores the open type.
                    findAdParam.scheduleSelfShow();

                    NativeSplashView splashView = new NativeSplashView(ActivityTracker.getInstance()
                            .getActivity(), (NativeAdContent) getNativeData(adParam));
                    splashView.setOnCloseListener(new AdBaseView.CloseListener() {
                        @Override
                        public void onClose() {
                            AdManager2.this.activeViews.remove(adParam.getId());
                        }
                    });
                    AdContainer splashContainer = adContainer == null ? new AdContainerImpl(this, adParam) : adContainer2;
                    findAdParam.requestLoad();

                    // Tracked by id so closeAd2 can close a natSplash view directly.
                    activeViews.put(adParam.getId(), splashView);
                    splashView.showAd(findAdParam, splashContainer);
                } else if (TextUtils.equals(findAdParam.getOpenType(), "icon")
                        && TextUtils.equals(findAdParam.getType(), "msg")) {

                    // The icon view gets no close listener, so its activeViews entry is removed
                    // only by closeAd2.
                    findAdParam.scheduleSelfShow();

                    NativeIconView iconView = new NativeIconView(ActivityTracker.getInstance()
                            .getActivity(), (NativeAdContent) getNativeData(adParam));
                    AdContainer iconContainer = adContainer == null ? new AdContainerImpl(this, adParam) : adContainer2;
                    findAdParam.requestLoad();
                    activeViews.put(adParam.getId(), iconView);
                    iconView.showAd(iconContainer);
                } else {
                    // Types not drawn natively are loaded and opened by the adapter with the same
                    // container fallback.
                    findAdParam.requestLoad();
                    findAdParam.scheduleSelfShow();

                    findPlatform.openAD(findAdParam, adContainer == null ? new AdContainerImpl(this, adParam) : adContainer2);
                }
                // Reached by every adapter-path branch, even a banner with no content, so the
                // content entry is consumed each time.
                this.nativeDataArray.remove(findAdParam.getId());
                return true;
            }
        }
        // An unknown or negative id returns false with no failure report.
        return false;
    }

    /**
     * Returns the overlay container of the current activity for the given ad type,
     * creating the shared containers on first use.
     */
    public FrameLayout getContainer(String openType) {
        // Without a current activity, no container exists, and callers must handle null.
        Activity activity = getActivity2();
        if (activity == null) {
            return null;
        }
        // The banner type gets a container only in activities implementing IInApp; other types
        // have no such restriction.
        if (openType.equals("banner") && !(activity instanceof IInApp)) {
            return null;
        }
        // Containers are kept per activity instance, keyed by hash code, so a new activity gets a
        // new set.
        String key = "" + activity.hashCode();
        HashMap<String, FrameLayout> frameLayoutHashMap = bannerLayouts.get(key);
        FrameLayout frameLayout;

        // The first request for an activity builds four shared containers in a fixed order. Later
        // additions are drawn above earlier ones, so splash covers msg and yuans, which cover the
        // banner and the icon layer.
        if (frameLayoutHashMap == null) {
            frameLayoutHashMap = new HashMap<>();

            frameLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(frameLayout, params);
            // icon and miniVideo share one full-size layer, and addView stacks views in it instead
            // of clearing it.
            frameLayoutHashMap.put("icon", frameLayout);
            frameLayoutHashMap.put("miniVideo", frameLayout);

            frameLayout = new FrameLayout(activity);
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            // Swapping makes w the longer side, so the banner width does not depend on
            // orientation.
            int w = dm.widthPixels;
            int h = dm.heightPixels;
            if (w < h) {
                int tmp = w;
                w = h;
                h = tmp;
            }

            // near-square screens, or config mode 0, get a banner half as wide as the longer side
            if ((float) h / w > 0.8 || AdViewHelper.getInstance().mode == 0) {
                // For example, 1800x1600 gives a ratio of 0.89, so bannerWidth is 900. A 1920x1080
                // screen gives 0.5625 and MATCH_PARENT unless mode is 0.
                bannerWidth = w / 2;
            } else {
                bannerWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            }

            AdLog.i("ad-manager", ByteDecoder.newBuilder("create bannerLayout bannerW=")
                    .append(bannerWidth).append(" -- h=").append(dm.heightPixels).toString());

            // The banner layer wraps its content in height and sits bottom-centre at bannerWidth.
            params = new FrameLayout.LayoutParams(
                    bannerWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(frameLayout, params);
            frameLayoutHashMap.put("banner", frameLayout);
            frameLayoutHashMap.put("natBanner", frameLayout);

            // msg and yuans share one full-size layer.
            frameLayout = new FrameLayout(activity);
            activity.addContentView(frameLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayoutHashMap.put("msg", frameLayout);
            frameLayoutHashMap.put("yuans", frameLayout);

            // splash and natSplash share the last shared layer, above the other three.
            frameLayout = new FrameLayout(activity);
            activity.addContentView(frameLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayoutHashMap.put("splash", frameLayout);
            frameLayoutHashMap.put("natSplash", frameLayout);

            // The map is stored only after all four layers exist, so a request for a shared type
            // returns immediately below.
            bannerLayouts.put(key, frameLayoutHashMap);

            // Types outside the eight shared keys, such as plaque, fall through and get a
            // dedicated layer.
            if (frameLayoutHashMap.get(openType) != null) {
                return frameLayoutHashMap.get(openType);
            }
        } else {
            if (frameLayoutHashMap.containsKey(openType)) {
                return frameLayoutHashMap.get(openType);
            }
        }

        // A dedicated full-size layer is added last and so sits above every layer created before
        // it.
        frameLayout = new FrameLayout(activity);
        activity.addContentView(frameLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayoutHashMap.put(openType, frameLayout);
        bannerLayouts.put(key, frameLayoutHashMap);
        return frameLayout;
    }

    /**
     * Closes and forgets the first yuans view registered under the position name; an unknown name
     * does nothing.
     */
    public void closeYuans(String positionName) {
        Log.i("SHLog", ByteDecoder.newBuilder("yuansMap.size = ").append(yuansViews.size()).toString());
        AdBaseView yuansView = removeAdView(positionName);
        if (yuansView != null) {
            yuansView.closeAd();
        }
    }

    /**
     * The flag changes at once, while the container is hidden later on the main thread.
     */
    public void hideBanner() {
        AdLog.i("ad-manager", "hideBanner -- ");
        this.bannerVisibility = 0;
        MainThreadHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Non-IInApp activities have no banner container, so this does nothing there.
                FrameLayout frameLayout = getContainer("banner");
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Marks the banner as shown and makes its container visible on the main thread, unless a yuans
     * or plaque ad is on screen.
     */
    public void showBanner() {
        AdLog.i("ad-manager", "showBanner -- ");
        this.bannerVisibility = 1;
        MainThreadHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                FrameLayout yuansLayout = getContainer("yuans");
                // Asking for plaque creates that dedicated container on first call, so this check
                // can add an empty layer to the activity.
                FrameLayout plaqueLayout = getContainer("plaque");
                // keep the banner hidden while a yuans or plaque ad is on screen
                if (yuansLayout != null && yuansLayout.getChildCount() > 0
                        || plaqueLayout != null && plaqueLayout.getChildCount() > 0) {
                    // hideBanner sets the flag back to 0 and posts another hide.
                    hideBanner();
                    return;
                }
                FrameLayout frameLayout = getContainer("banner");
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Drops the param from the registry if present, then marks it destroyed, clears its extras and
     * calls destory, the same sequence clearFinishedAds uses.
     */
    public void releaseAdParam(AdParam adParam) {
        int id = adParam.getId();
        boolean loaded = this.adParams.containsKey(id);
        if (loaded) {
            this.adParams.remove(Integer.valueOf(adParam.getId()));
        }
        adParam.destroyed = true;
        ArrayMap<String, String> extras = adParam.extras;
        if (extras != null) {
            extras.clear();
            adParam.extras = null;
        }
        adParam.destory();

    }

    /**
     * Looks up a registered param by the map's id and never creates one. A null map or missing id
     * gives null, and a non-numeric id throws NumberFormatException.
     */
    public final AdParam parseAdParam(HashMap<String, String> hashMap, boolean z) {
        AdParam adParam = null;
        if (hashMap != null) {
            String str = hashMap.get("id");
            if (str != null) {
                adParam = this.adParams.get(Integer.parseInt(str));
                // Data is merged only when asked to and when the map holds more than five entries,
                // so a bare id lookup leaves the param unchanged.
                if (z && adParam != null && hashMap.size() > 5) {
                    adParam.updateParams(hashMap);
                }
            }
        }
        return adParam;
    }

    /**
     * An empty or null string gives null; otherwise the JSON's id selects a registered param with
     * merging enabled.
     */
    public AdParam findAdParam(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return parseAdParam(parseJson(str), true);
    }

    /**
     * Flattens the top level of a JSON object into string values. Nested objects and arrays end up
     * as their JSON text through getString.
     */
    public HashMap<String, String> parseJson(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject(str);
                JSONArray names = jSONObject.names();
                // names() is null for an empty object, which leaves the map empty.
                for (int i = 0; names != null && i < names.length(); i++) {
                    hashMap.put(names.getString(i), jSONObject.getString(names.getString(i)));
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed. Malformed text yields an empty map, and a failure
            // mid-loop keeps the keys already read.
            e.printStackTrace();
        }
        return hashMap;
    }

    /** Releases and drops the ad params whose status is 4 or 8. */
    public void clearFinishedAds() {
        // Synchronized on this, like the posting in openAdFromJson. Removing through the key-set
        // iterator is allowed on a ConcurrentHashMap.
        synchronized (this) {
            Iterator<Integer> it = this.adParams.keySet().iterator();
            while (it.hasNext()) {
                Integer key = it.next();
                AdParam adParam = this.adParams.get(key);
                if (adParam != null) {
                    int statusCode = adParam.statusCode;
                    // Params with any status other than 4 or 8 are kept untouched.
                    if (statusCode != 8 && statusCode != 4) {
                        continue;
                    }
                    adParam.destroyed = true;
                    ArrayMap<String, String> extras = adParam.extras;
                    if (extras != null) {
                        extras.clear();
                        adParam.extras = null;
                    }
                    adParam.destory();
                    it.remove();
                }
            }
        }
    }

    /**
     * Null adapters are skipped. A null name matches nothing, because equalsIgnoreCase(null) is
     * false.
     */
    public final AdPlatformAdapter findPlatform(String str) {
        for (AdPlatformAdapter platform : this.platforms) {
            if (platform != null && platform.getName().equalsIgnoreCase(str)) {
                return platform;
            }
        }
        return null;
    }

    /**
     * Removes and returns the first yuans view whose param has the given position name, or null if
     * none matches.
     */
    public final AdBaseView removeAdView(String str) {
        Iterator<Map.Entry<AdParam, AdBaseView>> it = this.yuansViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<AdParam, AdBaseView> entry = it.next();
            AdParam adParam = entry.getKey();
            if (adParam != null && TextUtils.equals(adParam.getPositionName(), str)) {
                Log.i("SHLog", ByteDecoder.newBuilder("adParam.getId() = ").append(adParam.getId()).toString());
                AdBaseView yuansView = entry.getValue();
                it.remove();
                return yuansView;
            }
        }
        return null;
    }

    /**
     * Negative ids are rejected before the lookup, and an unknown id also gives null.
     */
    public AdParam getAdParam(int id) {
        if (id < 0) {
            return null;
        }
        return this.adParams.get(id);
    }

    /**
     * Prefers ActivityTracker's activity and falls back to AdManager's, which may itself be null.
     */
    public Activity getActivity2() {
        Activity activity = ActivityTracker.getInstance().getActivity();
        return activity == null ? AdManager.getInstance().getActivity() : activity;
    }

    /**
     * Places an ad view in the container for the given open type. Nothing happens when
     * getContainer returns null, for example for banners outside IInApp activities.
     */
    public void addView(View view, String str) {
        FrameLayout container = getContainer(str);
        if (container != null) {
            // Every layer except icon and miniVideo holds one ad at a time, so its earlier views
            // are removed first.
            if (!"icon".equals(str) && !"miniVideo".equals(str)) {
                container.removeAllViews();
            }
            if ("banner".equals(str) || "natBanner".equals(str)) {
                try {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        // Both -1 values are MATCH_PARENT; the view is then centred inside the
                        // banner layer.
                        layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    }
                    layoutParams.gravity = Gravity.CENTER;
                    view.setLayoutParams(layoutParams);
                } catch (Exception e2) {
                    AdLog.d("为什么", e2.getMessage());
                }
            } else if ("splash".equals(str) || "natSplash".equals(str)) {
                // The empty listener makes the splash view clickable, so taps on it do not reach
                // views underneath.
                view.setOnClickListener(new EmptyClickListener());
            }
            // A view that already has a parent cannot be added again, so its parent is added
            // instead.
            container.addView(view.getParent() != null ? (View) view.getParent() : view);
        }
    }
}
