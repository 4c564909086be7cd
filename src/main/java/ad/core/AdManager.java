/*
 * Connects the app to ANat: the public load, open and readiness methods forward to ANat's static
 * calls, while the callback methods (changeStatus, onShow, openSuccess, openFail and others) pass
 * results on to registered AdParamCallback listeners, AdManager3 callbacks and AdSlot2 renders.
 * Platform adapters are found in XML assets in applicationAttachBaseContext, created by
 * reflection, and then driven through the application and activity lifecycle methods. Because
 * applicationOnCreate only iterates the adapters the attach step added, attach must run first. A
 * lifecycle callback counts started activities that are not white-listed to set inBackground,
 * which openGameAwaken uses once to open a return-from-background ad.
 */
package ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nativead.data.AdRenderer;

import adsdk.common.util.log.platform.helper.AdLog;

import adsdk.ads.base.config.settings.AdConfig;
import adsdk.ads.base.config.sdk.AdSdk;
import adsdk.ads.res.ui.values.ResId;
import adsdk.ads.res.ui.values.ResLayout;
import adsdk.ads.base.render.api.AdRenderBase;
import adsdk.ads.base.render.thread.MainThreadHandler;
import adsdk.ads.base.render.image.BitmapLoader;
import app.image.loader.ImageLoader;
import app.image.loader.CallbackWrapper;
import ad.nativeview.BigImageLoadListener;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeEmbeddedAdView;
import ad.nativeview.AdBaseView;
import ad.nativeview.AdViewManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AdManager extends AdRenderBase {
    /**
     * Init result per message string, written by setADInitState and replayed to a listener that
     * setADInitListener attaches later.
     */
    public HashMap<String, Boolean> initStates = new HashMap<String, Boolean>();
    public AdResultCallback initListener;

    /**
     * Slots registered through addRender; onLoadEnd walks this list inside synchronized (renders),
     * and changeStatus can unbind and remove a slot when its ad closes.
     */
    public final ArrayList<AdSlot2> renders = new ArrayList<>();
    /**
     * The array under the list key of wb/adwhitelist.json, loaded in applicationOnCreate; while it
     * is null, checkActivityName counts every activity.
     */
    public JSONArray adWhiteList = null;
    public List<AdParamCallback> paramCallbacks = new ArrayList<>();
    /**
     * Started, non-white-listed activities not yet stopped; the stop handler only decrements it
     * while it is above zero, so it never goes negative.
     */
    public int activeActivityCount = 0;
    /**
     * Set when the last counted activity stops with no dialog ad and no icon dialog showing;
     * cleared by openGameAwaken, by creating a white-listed activity, or by any destroy while the
     * count is zero.
     */
    public boolean inBackground = false;
    /**
     * Raised in onShow for video or splash ads and lowered when such an ad reaches status 8; while
     * above zero, inBackground is not set and isDialogADShowing returns true.
     */
    public int dialogAdCount = 0;
    /**
     * Set through setIconDialog; while true, stopping the last counted activity does not set
     * inBackground.
     */
    public boolean iconDialog;

    /**
     * The last title overlay inflated by onShow; a newer video show replaces the reference, and
     * reward or onRemoveFloatView hides it through AdLog.hideView.
     */
    public View videoFloatView;

    public static AdManager getInstance() {
        // Fetches the instance AdRenderBase keeps for AdManager.class and casts it.
        return (AdManager) AdRenderBase.getInstance(AdManager.class);
    }

    /**
     * Returns false when the activity name matches an entry of the ad white list.
     */
    public static boolean checkActivityName(AdManager manager, String name) {
        AdLog.d("kkk", "checkActivityName  name : " + name);
        // An empty name or a list not yet loaded falls to the else branch, so the activity is
        // counted (true).
        if (!TextUtils.isEmpty(name) && manager.adWhiteList != null) {

            for (int i = 0; i < manager.adWhiteList.length(); i++) {
                try {
                    // Matching is case-insensitive and works in both directions. For example, a
                    // name of MainActivity and an entry of main gives false because the name
                    // contains the entry. An entry of splashmainactivity also gives false, because
                    // the entry contains the name.
                    name = name.toLowerCase();
                    String white = manager.adWhiteList.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(white)) {
                        if (name.contains(white)) {
                            return false;
                        } else if (white.contains(name)) {
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public void activityOnCreate(Activity activity) {
        AdManager2.getManager();
    }

    public void activityOnDestory(Activity activity) {
        // Each adapter gets onDestroy for any activity that is destroyed, not only the one that
        // created it.
        AdManager2 adManager = AdManager2.getManager();
        List<AdPlatformAdapter> platforms = adManager.platforms;
        for (AdPlatformAdapter platform : platforms) {
            if (platform != null) {
                platform.onDestroy();
            }
        }

        // bannerLayouts keys are the activity's hashCode in decimal text, so entries must be added
        // in this same form for removal to find them.
        String key = activity.hashCode() + "";
        if (adManager.bannerLayouts.contains(key)) {
            adManager.bannerLayouts.remove(key);
        }
    }

    public void activityOnPause(Activity activity) {
        // Null adapter entries are skipped; every other adapter is paused whichever activity is
        // pausing.
        List<AdPlatformAdapter> platforms = AdManager2.getManager().platforms;
        for (AdPlatformAdapter platform : platforms) {
            if (platform != null) {
                platform.onPause();
            }
        }
    }

    public void activityOnResume(Activity activity) {
        AdManager2 adManager = AdManager2.getManager();
        AdLog.d("ad-manager", "activityOnResume   ------------   ");
        // Like the pause handler, this resumes every non-null adapter for any activity resume.
        for (AdPlatformAdapter platform : adManager.platforms) {
            if (platform != null) {
                platform.onResume();
            }
        }
    }

    public void activityOnStop(Activity activity) {
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        // Stored before the asset reads below, which go through this application.
        AdManager2.getManager().application = application;

        // imrIds is static, so it is emptied first; that way each call collects adapter ids only
        // from the current asset files.
        AdManager2.imrIds.clear();
        try {
            // The directory name comes from AdConfig key wbADFiles. Each .xml child is parsed, and
            // the text of its first adaptername element is taken as an adapter class name, kept
            // only once.
            String dir = AdConfig.getInstance().getString("wbADFiles");
            String[] children = AdManager2.getManager().application.getAssets().list(dir);
            if (children != null && children.length > 0) {
                for (String child : children) {
                    if (child.endsWith(".xml")) {
                        InputStream is = AdManager2.getManager().application
                                .getAssets().open(dir + "/" + child);
                        Document document;
                        // The stream is closed in finally, whether or not parsing throws.
                        try {
                            DocumentBuilderFactory db2 = DocumentBuilderFactory.newInstance();
                            DocumentBuilder da = db2.newDocumentBuilder();
                            document = da.parse(is);
                        } finally {
                            is.close();
                        }
                        Element rootElement = document.getDocumentElement();
                        if (rootElement != null) {
                            Element adNameTextElement = (Element) rootElement.getElementsByTagName("adaptername").item(0);
                            if (adNameTextElement != null) {
                                String adName = adNameTextElement.getTextContent();
                                if (!AdManager2.imrIds.contains(adName)) {
                                    AdManager2.imrIds.add(adName);
                                }
                            }
                        }
                    }
                }
            }

        } catch (IOException | ParserConfigurationException | SAXException e) {
            // An IO or parse failure ends the scan at that file, but the ids gathered up to then
            // are still instantiated below.
            e.printStackTrace();
        }

        // Instantiate every adapter class named in the asset files
        for (String id : AdManager2.imrIds) {
            if (id == null) {
                continue;
            }
            ClassLoader loader2 = AdManager2.class.getClassLoader();
            try {
                Class<AdPlatformAdapter> adPlatformClass = AdPlatformAdapter.class;
                // Each id is loaded through AdManager2's class loader and created with its
                // no-argument constructor. It is kept only if it is an AdPlatformAdapter and init
                // returns true for getActivity2(); failures are logged and skipped.
                Class<?> loadedClass = loader2.loadClass(id);
                if (adPlatformClass.isAssignableFrom(loadedClass)) {
                    AdPlatformAdapter platform = (AdPlatformAdapter) loadedClass.newInstance();
                    if (platform.init(AdManager2.getManager().getActivity2())) {
                        AdManager2.getManager().platforms.add(platform);
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        // Adapters are kept in asset order, and each gets the attach call only after all of them
        // have been created.
        if (AdManager2.getManager().platforms.size() > 0) {
            for (int i = 0; i < AdManager2.getManager().platforms.size(); i++) {
                AdManager2.getManager().platforms.get(i).applicationAttachBaseContext(application, context);
            }
        }
    }

    public void applicationOnCreate(Application application) {
        AdManager2.getManager().application = application;

        // Depends on the platforms list filled by applicationAttachBaseContext; without that step,
        // no adapter receives this call.
        if (AdManager2.getManager().platforms.size() > 0) {
            for (int i = 0; i < AdManager2.getManager().platforms.size(); i++) {
                AdManager2.getManager().platforms.get(i).applicationOnCreate(application);
            }
        }

        // A missing list key leaves adWhiteList unchanged; malformed JSON is logged and also
        // leaves it unchanged.
        String adWhiteString = AdLog.readAsset("wb/adwhitelist.json", application);
        try {
            JSONObject jsonObject = new JSONObject(adWhiteString);
            if (jsonObject.has("list")) {
                adWhiteList = jsonObject.getJSONArray("list");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The activity in front, which the ad views that AdManager2 makes are drawn in.
        application.registerActivityLifecycleCallbacks(ad.sdk.base.app.lifecycle.ActivityTracker.getInstance());
        // Tracks foreground and background state, leaving white-listed activities out of the
        // count.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                String activityName = activity.getLocalClassName();
                // Creating a white-listed activity clears inBackground, so a later openGameAwaken
                // does nothing until the flag is set again.
                if (!checkActivityName(AdManager.this, activityName)) {
                    if (inBackground) {
                        inBackground = false;
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                String activityName = activity.getLocalClassName();
                if (checkActivityName(AdManager.this, activityName)) {
                    activeActivityCount++;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                String activityName = activity.getLocalClassName();
                // For example, with two counted activities started the count is 2. Stopping one
                // gives 1. Stopping the other gives 0 and sets inBackground, as long as
                // dialogAdCount is 0 and iconDialog is false.
                if (activeActivityCount > 0 && checkActivityName(AdManager.this, activityName)) {
                    activeActivityCount--;
                    if (activeActivityCount == 0 && dialogAdCount == 0 && !iconDialog) {
                        inBackground = true;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // When no counted activity is started, destroying any activity clears the
                // background flag.
                if (activeActivityCount == 0) {
                    inBackground = false;
                }
            }
        });
    }

    public void changeStatus(AdParam ad) {
        // Listeners hear every status before the manager acts on it.
        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {
                callback.onStatusChanged(ad, ad.statusCode);
            }
        }
        AdLog.d("ad-manager", "changeStatus   " + ad.statusCode);
        int statusCode = ad.statusCode;
        if (statusCode == 8) {
            // ad closed
            if (ad.isVideoOrSplashType()) {
                // onShow only counted video or splash ads, so only those are uncounted here; the
                // guard keeps the count from going negative.
                if (dialogAdCount > 0) {
                    dialogAdCount--;
                }
            }

            AdManager3 adManager = AdManager3.getAdManager();
            AdLog.d("ad-manager", "close   " + adManager.adCallbacks.size());

            // After this ad's callback is notified, its entry keyed by the boxed ad id is dropped
            // from adCallbacksById.
            AdManager3.AdCallback adCallback = adManager.getAdCallback(ad);
            if (adCallback != null) {
                AdLog.d("ad-manager", "close  111111 ");
                adCallback.onAdLoaded(ad);
                if (adManager.adCallbacksById.size() > 0) {

                    adManager.adCallbacksById.remove(Integer.valueOf(ad.getId()));
                }
            }

            // Only the first slot showing this ad is unregistered, unlocked with lock status 0 and
            // emptied. The break right after removeRender matters, because going on iterating
            // renders after removing from it would make the iterator throw.
            for (AdSlot2 slot : renders) {
                if (slot != null && ad.isSameAd(slot.ad)) {
                    getInstance().removeRender(slot);
                    if (slot.ad != null) {
                        slot.ad.setLockStatus(0);
                    }
                    slot.ad = null;
                    break;
                }
            }
        } else if (statusCode == 3) {
            // The load listener for this ad is notified. The first non-null slot gets the ad bound
            // only when the ad's sessionId param is -1 and that slot has no ad. With any other
            // sessionId, no slot is touched.
            AdManager3.LoadListener loadListener = AdManager3.getAdManager().getLoadListener(ad);
            if (loadListener != null) {
                loadListener.onLoadFailed(ad);
            }
            for (AdSlot2 slot : renders) {
                if (slot != null && ad.getIntParam("sessionId") == -1) {
                    if (slot.ad == null) {
                        slot.bindAd(ad);
                    }
                    break;
                }
            }
        }
    }

    public void closeAD(AdSlot2 slot) {
        // A null slot, or a slot with no bound ad, is ignored.
        if (slot != null && slot.ad != null) {
            AdManager2 adManager2 = AdManager2.getManager();
            adManager2.closeAd2(slot.ad);
        }
    }

    public void closeMSGAD(AdParam ad) {
        AdManager2 manager = AdManager2.getManager();
        // Copies the incoming data into the param AdManager2 already holds for this id, then
        // closes the view that showMsgAD stored under that id; an unknown id does nothing.
        AdParam adParam = manager.getAdParam(ad.getId());
        if (adParam != null) {
            adParam.updateParams(ad.data);
            AdBaseView adView = manager.activeViews.get(ad.getId());
            if (adView != null) {
                adView.closeAd();
            }
        }
    }

    public void onADReward(AdParam ad) {
        // Only the natVideo and video types hide the title overlay; other types are ignored.
        switch (ad.getType()) {
            case "natVideo":
            case "video":
                AdLog.hideView(videoFloatView);
                break;
        }
    }

    public void onClicked(AdParam ad) {
        if (ad != null) {
            // The click goes to ANat first, then to each listener, then to the AdManager3
            // callback; a null ad is ignored.
            ANat.nativeOnAdClicked(ad.getId());
            if (paramCallbacks.size() > 0) {
                for (AdParamCallback callback : paramCallbacks) {
                    callback.onClicked(ad);
                }
            }
            for (AdSlot2 render : renders) {
                if (render != null && ad.isSameAd(render.ad)) {
                    break;
                }
            }
            AdManager3.AdCallback callback = AdManager3.getAdManager().getAdCallback(ad);
            if (callback != null) {
                callback.onClicked(ad);
            }
        }
    }

    public void onLoadEnd(int code, String adType, AdParam ad) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (AdSlot2 slot : renders) {
                        // With code -1, each slot not yet initialized is marked initialized and
                        // gets the ad bound if the ad is non-null and the slot is empty. Later -1
                        // calls skip that slot even if nothing was bound.
                        if (slot != null && code == -1) {
                            if (slot.initialized) {
                                continue;
                            }
                            slot.initialized = true;

                            if (ad != null && (slot != null && slot.ad == null)) {
                                slot.bindAd(ad);
                            }
                        }
                    }
                }

                // The listener is looked up by adType in loadListeners, whatever the code was.
                AdManager3.LoadListener listener = AdManager3.getAdManager().loadListeners.get(adType);
                if (listener != null) {
                    listener.onLoadStart();
                }
            }
        };
        // All of this runs on the main thread after a 10 ms delay, so the caller returns before
        // any slot is bound.
        MainThreadHandler.handler.postDelayed(run, 10L);
    }

    public void onLoadFail(AdParam ad, AdError2 error) {
        for (AdSlot2 slot : renders) {
            if (slot != null && ad.isSameAd(slot.ad)) {
                break;
            }
        }
        // The listener found for this ad receives both the ad and the error.
        AdManager3.LoadListener loadListener = AdManager3.getAdManager().getLoadListener(ad);
        if (loadListener != null) {
            loadListener.onLoadSuccess(ad, error);
        }
    }

    public void onNativeLoaded(AdParam ad) {
        // The native data handling below runs once, after every registered callback is told.
        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {
                callback.onNativeLoaded(ad);
            }
        }
        if (ad != null) {
            AdViewManager adViewManager = AdViewManager.getInstance();
            AdManager2 adManager = AdManager2.getManager();
            // A null native renderer fails the open with code -19. The branches below are tried in
            // order, and only the first that matches runs.
            final AdRenderer nativeAd = adManager.getNativeData(ad);
            if (nativeAd == null) {
                ad.onOpenFail("-19", "NativeData is null", "", "");
            } else if (nativeAd.mImageList != null && nativeAd.mImageList.size() > 0) {
                // Only the first URL is fetched, through BitmapLoader into a BigImageLoadListener;
                // the other URLs are only logged.
                List<String> imageList = new ArrayList<>();
                imageList.add(nativeAd.mImageList.get(0));
                for (String url : nativeAd.mImageList) {
                    Log.i("AdNativeRend", "code:" + ad.getCode() + " -- download image url = " + url);
                }
                ImageLoader.getDefault();
                Application application = adManager.application;
                BigImageLoadListener loadListener = new BigImageLoadListener(nativeAd, ad);
                BitmapLoader.getInstance().loadBitmap(application, imageList.get(0), new CallbackWrapper(loadListener));
            } else if (nativeAd.bigBitmap != null) {
                if (nativeAd.mADParam != null) {
                    HashMap<String, String> data = nativeAd.mADParam.data;
                    if (data != null) {
                        // A bitmap already present gives its size to the param data as decimal
                        // strings, for example 720 and 1280.
                        data.put("width", String.valueOf(nativeAd.bigBitmap.getWidth()));
                        data.put("height", String.valueOf(nativeAd.bigBitmap.getHeight()));
                    }
                }
            } else if (TextUtils.isEmpty(nativeAd.mIconUrl)
                    && nativeAd.getIcon() == null
                    && !TextUtils.equals(nativeAd.renderType, "model")) {
                // Reached only when there are no image URLs and no bitmap, and also no icon URL,
                // no icon object, and a renderType other than model.
                ad.onLoadFail2("-19", "NativeAd load failed.", "", "");
            }
        }
    }

    public void onShow(AdParam ad) {
        AdManager3.AdCallback adCallback = AdManager3.getAdManager().getAdCallback(ad);
        if (adCallback != null) {
            adCallback.onAdShown(ad);
        }

        for (AdSlot2 render : renders) {
            if (render != null && ad.isSameAd(render.ad)) {
                break;
            }
        }

        if (ad != null && ad.isVideoOrSplashType()) {
            // Counts as a dialog ad until changeStatus sees status 8 for it.
            dialogAdCount++;
        }

        // Shows the video title in a floating view over the current activity
        if (ad != null && !TextUtils.isEmpty(ad.getParam("videoTitle"))) {
            switch (ad.getType()) {
                case "natVideo":
                case "video":
                    // The reflection lookup is tried first, with AdSdk's currentActivity as the
                    // fallback; if neither finds an activity, no overlay is made.
                    Activity activity = getActivity();
                    if (activity == null) {
                        activity = AdSdk.getInstance().currentActivity;
                    }
                    AdLog.d("ADManager", "onshow activity:" + activity);
                    if (activity == null) {
                        return;
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Inflated without a parent and added over the activity's content at full
                    // width and height. It is kept in the field so a reward or onRemoveFloatView
                    // can hide it.
                    videoFloatView = activity.getLayoutInflater().inflate(ResLayout.video_float_view, null);
                    TextView tipView = (TextView) videoFloatView.findViewById(ResId.tv_tip);
                    activity.addContentView(videoFloatView, params);
                    tipView.setText(ad.getParam("videoTitle"));
                    break;
            }
        }
    }

    public boolean openAD(AdParam adParam, int adWidth, int adHeight, int offsetX, int offsetY) {
        AdLog.d("ad-manager", "openAD  param  ");
        // Each put is preceded by checkNotDestroyed, and size and offsets are stored as strings.
        // False is returned only for a null param; otherwise AdManager2 opens it with a
        // ParamAdListener.
        if (adParam != null) {
            AdLog.d("ad-manager", "openAD  param = " + adParam);
            adParam.checkNotDestroyed();
            adParam.data.put("width", String.valueOf(adWidth));
            adParam.checkNotDestroyed();
            adParam.data.put("height", String.valueOf(adHeight));
            adParam.checkNotDestroyed();
            adParam.data.put("x", String.valueOf(offsetX));
            adParam.checkNotDestroyed();
            adParam.data.put("y", String.valueOf(offsetY));
            AdManager2.getManager().openAd(adParam, new ParamAdListener(adParam));
            return true;
        }
        AdLog.d("ad-manager", "openAD  param  fail, param  is  null  ");
        return false;
    }

    public void openFail(AdParam ad, AdError2 error) {
        // Passes 1 to ANat.nativeOpenResult here; openSuccess passes 0 for the same id.
        ANat.nativeOpenResult(ad.getId(), 1);

        AdManager3.AdCallback adCallback = AdManager3.getAdManager().getAdCallback(ad);
        if (adCallback != null) {
            adCallback.onAdError(ad, error);
        }

        for (AdSlot2 render : renders) {
            if (render != null && ad.isSameAd(render.ad)) {
                break;
            }
        }

        for (AdParamCallback paramCallback : paramCallbacks) {
            // Each listener receives FAIL along with the error, after the AdManager3 callback.
            paramCallback.onOpenResult(ad, AdResult.FAIL, error);
        }
    }

    public void onRemoveFloatView(String type) {
        // Uses the same natVideo and video filter as onADReward.
        switch (type) {
            case "natVideo":
            case "video":
                AdLog.hideView(videoFloatView);
                break;
        }
    }

    public void openResultNative(AdParam ad, int code) {

    }

    public void openSuccess(AdParam ad) {
        // Calls ANat first, then the AdManager3 callback, then each listener with SUCCESS and a
        // null error.
        ANat.nativeOpenResult(ad.getId(), 0);

        AdManager3.AdCallback adCallback = AdManager3.getAdManager().getAdCallback(ad);
        if (adCallback != null) {
            adCallback.onAdShown(ad);
        }

        for (AdSlot2 render : renders) {
            if (render != null) {
                if (ad.isSameAd(render.ad)) {
                    break;
                }
            }
        }

        for (AdParamCallback paramCallback : paramCallbacks) {
            paramCallback.onOpenResult(ad, AdResult.SUCCESS, null);
        }
    }

    public void showMsgAD(AdRenderer ad, String jsonResult) {
        AdLog.d("ad-manager", "showMsgAD  param  ");
        if (ad != null && ad.mADParam != null) {
            AdParam adParam = ad.mADParam;
            AdLog.d("ad-manager", "openAD  param = " + adParam);
            adParam.checkNotDestroyed();
            // The view JSON is stored under view_json before anything else, and showAd reads it
            // back from there.
            adParam.data.put("view_json", jsonResult);
            AdManager2 manager = AdManager2.getManager();
            AdViewCallback dd = new MsgAdListener();
            if (adParam != null) {
                try {
                    // oldAd is the param AdManager2 already holds for this id. If there is none,
                    // updateParams throws, and the catch below logs it so no view is shown.
                    AdParam oldAd = manager.getAdParam(adParam.getId());
                    HashMap<String, String> dataTemp = adParam.data;
                    String openType = adParam.getOpenType();
                    // The data map is dumped to the log for every open type except banner.
                    if (!openType.equals("banner")) {
                        AdLog.dumpMap(dataTemp);
                    }
                    oldAd.updateParams(adParam.data);
                    // Finished params are cleared once more than 30 are held, that is, from 31
                    // upward.
                    if (manager.adParams.size() > 30) {
                        manager.clearFinishedAds();
                    }
                    AdLog.d("ad-manager", "SDKManager openAD  param = " + adParam);
                    adParam.scheduleSelfShow();
                    adParam.requestLoad();
                    // The renderer is cast to NativeAdContent; a renderer of any other kind throws
                    // and ends up in the catch.
                    NativeEmbeddedAdView view = new NativeEmbeddedAdView(manager.getActivity2(),
                            (NativeAdContent) ad);
                    view.setOnCloseListener(new AdCloseListener(manager, adParam));
                    view.showAd(adParam.getParam("view_json"), dd);
                    // Stored by id so that closeMSGAD can find and close this view.
                    manager.activeViews.put(adParam.getId(), view);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        } else {
            AdLog.d("ad-manager", "showMsgAD  param  fail, param  is  null  ");
        }
    }

    public void addADParamCallback(AdParamCallback callback) {
        paramCallbacks.add(callback);
    }

    public void addRender(AdSlot2 render) {
        renders.add(render);
    }

    public void closeAD(String type) {
        ANat.closeAD(type);
    }

    public void closeBanner() {
        closeBanner(false);
    }

    public void closeBanner(boolean isAuto) {
        // Passes 1 for an automatic close and 0 otherwise.
        int isAutoClose = isAuto ? 1 : 0;
        ANat.closeBanner(isAutoClose);
    }

    /**
     * Returns the first activity that is not paused, looked up through ActivityThread.
     */
    public Activity getActivity() {
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            // Reads the mActivities map of the current ActivityThread, and the paused and activity
            // fields of each record, through reflection. The map's iteration order decides which
            // of several unpaused activities is returned.
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(currentActivityThread);
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Any caught reflection failure is logged and gives null, the same result as when every
        // activity is paused.
        return null;
    }

    public HashMap getInitState() {
        return initStates;
    }

    public AdParam getReadyParam(String type) {
        // Queries ANat's cache with zero sizes and offsets. A non-empty answer is parsed into a
        // map and merged into the matching param, which is returned even when it is null.
        String json = ANat.getADCache(type, 0, 0, 0, 0, 0);
        if (null != json && json.length() > 0) {
            HashMap<String, String> dataTemp = AdManager2.getManager().parseJson(json);
            AdParam ad = AdManager2.getManager().findAdParam(json);
            if (ad != null) {
                ad.updateParams(dataTemp);
            }
            return ad;
        }
        return null;
    }


    public void init() {
        ANat.init();
    }

    public boolean isADLimit(String type) {
        return ANat.isADLimit(type);
    }

    public boolean isADReady(String type) {

        // A flag of 0 makes every readiness check false before ANat is asked.
        if (Utils.getAFlag() == 0) {
            AdLog.d("ad-manager", "isADReady flag limit");
            return false;
        }

        boolean isADReady = ANat.isADReady(type);

        return isADReady;
    }

    public boolean isAdBeOpenInLevel(String type, int level) {
        return ANat.isAdBeOpenInLevel(type, level);
    }

    public boolean isDialogADShowing() {
        // True while any video or splash ad counted by onShow has not yet closed.
        if (dialogAdCount > 0) {
            return true;
        }
        return false;
    }

    public int loadAD(String type) {
        // Returns -1 when ANat reports no such position; otherwise ANat's own return value is
        // passed through.
        boolean adPositionExist = ANat.isAdPositionExist(type);
        if (adPositionExist) {
            return ANat.loadAD(type);
        } else {
            AdLog.d("ad-manager", "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    public int loadAD(String type, int id, int time) {
        boolean adPositionExist = ANat.isAdPositionExist(type);
        if (adPositionExist) {
            return ANat.loadAD3(type, id, time);
        } else {
            AdLog.d("ad-manager", "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    public void loadAllAD() {
        ANat.loadAllAD();
    }

    public boolean openAD(String type) {
        // Opens with zero size and zero offsets.
        return openAD(type, 0, 0, 0, 0);
    }

    public boolean openAD(String positionName, int adWidth, int adHeight, int offsetX) {
        // offsetY defaults to 0.
        return openAD(positionName, adWidth, adHeight, offsetX, 0);
    }

    public boolean openAD(String positionName, int adWidth, int adHeight, int offsetX, int offsetY) {
        AdLog.d("ad-manager", "openAD  positionName = " + positionName);
        // A flag of 0 blocks every open by position name.
        int af = Utils.getAFlag();
        if (af == 0) {
            AdLog.d("ad-manager", "openAD  limit flag ");
            return false;
        }
        AdParam adParam;

        // Any name containing banner, for example top_banner, only tells ANat a banner was opened,
        // returns true and skips the cache.
        if (positionName.contains("banner")) {
            ANat.openedBanner();
            AdLog.d("ad-manager", "openAD  openedBanner ");
            return true;
        }

        // The cache query carries the size and offsets; a null or empty answer fails the open.
        String json = ANat.getADCache(positionName, adWidth, adHeight, offsetX, offsetY, 0);
        if (null != json && json.length() > 0) {
            adParam = AdManager2.getManager().findAdParam(json);
        } else {
            AdLog.d("ad-manager", "openAD  positionName = " + positionName + " fail, ADCache  error");
            return false;
        }

        if (adParam != null) {

            AdLog.d("ad-manager", "openAD  param = " + adParam);
            // Icon, miniVideo or the mini_video position first closes what is open at this
            // position, then records size and offset as strings.
            if ("icon".equals(adParam.getType()) || "miniVideo".equals(adParam.getType()) || positionName.equals("mini_video")) {
                closeAD(positionName);
                Log.i("xxxx", "open mini_video 4");
                adParam.checkNotDestroyed();
                adParam.data.put("width", adWidth + "");
                adParam.checkNotDestroyed();
                adParam.data.put("height", adHeight + "");
                adParam.checkNotDestroyed();
                adParam.data.put("x", offsetX + "");
                adParam.checkNotDestroyed();
                adParam.data.put("y", offsetY + "");
            }
            // Open type msg, matched case-insensitively, also gets size and offset written.
            if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                adParam.checkNotDestroyed();
                adParam.data.put("width", String.valueOf(adWidth));
                adParam.checkNotDestroyed();
                adParam.data.put("height", String.valueOf(adHeight));
                adParam.checkNotDestroyed();
                adParam.data.put("x", String.valueOf(offsetX));
                adParam.checkNotDestroyed();
                adParam.data.put("y", String.valueOf(offsetY));
            }
            AdManager2 adManager2 = AdManager2.getManager();
            // IconAdListener marks icon-like params as shown when their view is added.
            adManager2.openAd(adParam, new IconAdListener(adParam));
            return true;
        } else {
            AdLog.d("ad-manager", "openAD  positionName = " + positionName + " fail, ADCache  error");
            return false;
        }
    }

    /**
     * Follows the five-argument openAD but uses the caller's callback, does no Utils.getAFlag()
     * check, and also stores positionName in the data.
     */
    public boolean openAD(String positionName, int adWidth, int adHeight, int offsetX, int offsetY, AdViewCallback dd) {
        AdLog.d("ad-manager", "openAD  positionName = " + positionName);

        if (positionName.contains("banner")) {
            ANat.openedBanner();
            AdLog.d("ad-manager", "openAD  openedBanner ");
            return true;
        }

        AdParam adParam;
        String json = ANat.getADCache(positionName, adWidth, adHeight, offsetX, offsetY, 0);
        if (null != json && json.length() > 0) {
            adParam = AdManager2.getManager().findAdParam(json);
        } else {
            AdLog.d("ad-manager", "openAD  positionName = " + positionName + " fail, ADCache  error");
            return false;
        }

        if (adParam != null) {

            AdLog.d("ad-manager", "openAD  param = " + adParam);
            if ("icon".equals(adParam.getType()) || "miniVideo".equals(adParam.getType()) || positionName.equals("mini_video")) {
                closeAD(positionName);
                Log.i("xxxx", "open mini_video 4");
                adParam.checkNotDestroyed();
                adParam.data.put("width", adWidth + "");
                adParam.checkNotDestroyed();
                adParam.data.put("height", adHeight + "");
                adParam.checkNotDestroyed();
                adParam.data.put("x", offsetX + "");
                adParam.checkNotDestroyed();
                adParam.data.put("y", offsetY + "");
            }
            adParam.data.put("positionName", positionName);

            if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                adParam.checkNotDestroyed();
                adParam.data.put("width", String.valueOf(adWidth));
                adParam.checkNotDestroyed();
                adParam.data.put("height", String.valueOf(adHeight));
                adParam.checkNotDestroyed();
                adParam.data.put("x", String.valueOf(offsetX));
                adParam.checkNotDestroyed();
                adParam.data.put("y", String.valueOf(offsetY));
            }

            AdManager2 adManager2 = AdManager2.getManager();
            adManager2.openAd(adParam, dd);
            return true;
        } else {
            AdLog.d("ad-manager", "openAD  positionName = " + positionName + " fail, ADCache  error");
            return false;
        }
    }

    public void openGameAwaken() {
        AdLog.d("kkk", "openGameAwaken   intoBackground " + inBackground);
        // Uses the flag once: it is cleared even when no ad is ready or suitable, so this opens at
        // most one awaken ad per background period, and after opening one, all ads are loaded
        // again.
        if (inBackground) {
            inBackground = false;
            if (isADReady("game_awaken") && ANat.nativeIsAwakenADSuitable()) {
                openAD("game_awaken");
                loadAllAD();
            }
        }
    }

    /** The RS module says it is time for an ad: opens the interstitial (plaque). */
    public void timeToShowAd() {
        openAD("plaque");
    }

    /** The RS module asks for the reward video. */
    public void showRewardVideo() {
        openAD("video");
    }

    /** The RS module asks for the reward video after delayMillis. */
    public void delayShowRewardVideo(float delayMillis) {
        // The float delay is cut to whole milliseconds, for example 1500.9 becomes 1500.
        MainThreadHandler.handler.postDelayed(this::showRewardVideo, (long) delayMillis);
    }

    public void removeADParamCallback(AdParamCallback callback) {
        paramCallbacks.remove(callback);
    }

    public void removeRender(AdSlot2 render) {
        renders.remove(render);
    }

    public void setADInitListener(AdResultCallback dd) {
        // States recorded before a listener arrives are replayed to it in HashMap order, and then
        // it replaces any earlier listener; passing null removes the listener without a replay.
        if (dd != null && initStates.size() > 0) {
            for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                dd.onResult(entry.getValue(), entry.getKey());
            }
        }

        this.initListener = dd;
    }

    public void setADInitState(boolean result, String msg) {
        // A repeated msg overwrites the earlier result, and the listener, if set, hears every
        // call.
        initStates.put(msg, result);
        if (initListener != null) {
            initListener.onResult(result, msg);
        }
    }

    public void setADParamCallback(AdParamCallback callback) {
        addADParamCallback(callback);
    }

    public void setIconDialog(boolean isShown) {
        this.iconDialog = isShown;
    }

    public void setSingleADParamCallback(AdParamCallback callback) {
        // Drops every earlier callback, so only this one receives later events.
        if (paramCallbacks != null) {
            paramCallbacks.clear();
        }
        addADParamCallback(callback);
    }

    /**
     * Receives the click, native-load, open-result and status events that AdManager passes to
     * every registered callback.
     */
    public interface AdParamCallback {
        void onClicked(AdParam ad);

        void onNativeLoaded(AdParam ad);

        void onOpenResult(AdParam ad, AdResult result, AdError2 error);

        void onStatusChanged(AdParam ad, int status);
    }
}
