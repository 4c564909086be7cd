/*
 * Wraps the Baidu mobile ads SDK for feed ads and adapts them to the app's AdParam and
 * NativeAdView model. init configures the SDK once. loadMsg requests a feed ad, turns the first
 * response into a NativeAdContent and caches it in pendingAds under the AdParam id. It then
 * reports a load, a bid price or a failure back through the AdParam. openMsg takes that cached
 * content out, renders it into a NativeAdView, registers it with the SDK, adds it to the container
 * and records it in shownViews, which closeMsg later reads to remove it. Ids are what link the
 * steps: openMsg only finds content a successful loadMsg cached under the same id, and closeMsg
 * only finds a view openMsg stored.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

import nativead.data.AdRenderer;

import ad.support.base.util.log.helper.AdLog;
import ad.core.AdContainer;
import ad.core.AdParam;
import ad.core.base.param.ContextHolder;
import ad.nativeview.NativeAdContent;
import ad.core.base.view.NativeAdView;
import app.image.loader.ImageLoader;

import static ads.baidu.BaiduAdAdapter.TAG;

/**
 * 百度信息流广告的调用类
 */
public class BaiduMsgAgent {

    /**
     * Guards init so the SDK is configured at most once per agent; the first non-null appId wins
     * and later calls are ignored.
     */
    private boolean initialized = false;
    /**
     * 本地缓存对象Id与对应的ADContent类对象
     */
    private SparseArray<NativeAdContent> pendingAds = new SparseArray<>();
    /**
     * Views currently placed in a container, keyed by AdParam id; openMsg fills it and closeMsg
     * reads and clears the entry.
     */
    private SparseArray<NativeAdView> shownViews = new SparseArray<>();

    /**
     * 百度广告的初始化方法
     *
     * @param appId 应用id
     */
    public void init(String appId) {
        Log.i(TAG, " BaiduAgentappid = " + appId);
        // A null appId returns before the flag is set, so a later call with a real id can still
        // initialize.
        if (initialized || appId == null) {
            return;
        }
        // The flag is set before config.init(), so a retry is skipped even if this initialization
        // throws.
        initialized = true;
        BDAdConfig config = new BDAdConfig.Builder().setAppsid(appId).build(ContextHolder.getInstance().context);
        config.init();

        // These static permission switches apply to the whole process and are set after the SDK
        // config is built.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * 拉取信息流广告
     *
     * @param adParam 广告参数配置对象
     */
    public void loadMsg(final AdParam adParam) {
        // A new manager is built for each request, bound to the placement code carried by adParam.
        BaiduNativeManager manager = new BaiduNativeManager(ContextHolder.getInstance().context, adParam.getCode());
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();
        // Each request ends in one of onNativeLoad, onNativeFail or onNoAd; the remaining
        // callbacks only log.
        manager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> feedList) {
                //填充数据
                adParam.notifyBannerLoaded();
                // Only the first response is used. If the list is empty or its first entry is
                // null, the load is reported as failed.
                if (feedList != null && feedList.size() > 0 && feedList.get(0) != null) {
                    // Kept final because the register listener and the bidding listener below use
                    // this response after onNativeLoad returns.
                    final NativeResponse data = feedList.get(0);
                    final NativeAdContent content = new NativeAdContent(ContextHolder.getInstance().context, adParam);
                    content.mDesc = data.getDesc();
                    content.mTitle = data.getTitle();
                    content.mIconUrl = data.getIconUrl();
                    //获取百度广告的资源
                    ImageLoader.getDefault().loadBitmap(ContextHolder.getInstance().context, data.getBaiduLogoUrl(),
                            new ImageLoader.LoadCallback() {
                                @Override
                                public void onLoadSuccess(String url, Bitmap bitmap) {
                                    // The logo loads asynchronously, so content can be delivered
                                    // and even rendered before this runs. On failure mLogoBitmap
                                    // simply stays unset.
                                    content.mLogoBitmap = bitmap;
                                }

                                @Override
                                public void onLoadFail(String url, String msg) {
                                }

                            });
                    // A single image URL counts only if it is longer than 5 characters; for
                    // example "a.png" (length 5) is ignored.
                    List<String> images = new ArrayList<>();
                    //获取百度广告的类型：单图或多图
                    if (data.getImageUrl() != null && data.getImageUrl().length() > 5) {
                        Log.i(TAG, " BaiduAgentAd type is image");
                        images.add(data.getImageUrl());
                        content.renderType = "SignleImg";
                    }
                    // A non-empty multi-picture list replaces the single image. For example, one
                    // image URL plus 3 multi pictures leaves 3 URLs and "GroupImgs", while a list
                    // of 1 gives "SignleImg".
                    if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                        images.clear();
                        for (String pic : data.getMultiPicUrls()) {
                            images.add(pic);
                        }
                        Log.i(TAG, " BaiduAgentAd type is group images");
                        if (data.getMultiPicUrls().size() == 1) {
                            content.renderType = "SignleImg";
                        } else {
                            content.renderType = "GroupImgs";
                        }
                    }
                    content.mImageList.addAll(images);

                    //获取百度广告的视频资源
                    if (!TextUtils.isEmpty(data.getVideoUrl())) {
                        Log.i(TAG, " BaiduAgentAd type is video");
                        // The player is created and bound to the response at load time, muted,
                        // with a 1 dp progress bar that is gray on black.
                        XNativeView xNativeView = new XNativeView(ContextHolder.getInstance().context);
                        // 绑定视频数据到播放器
                        xNativeView.setNativeItem(data);
                        xNativeView.render();

                        xNativeView.setVideoMute(true);
                        xNativeView.setShowProgress(true);
                        int grayColor = Color.GRAY;
                        xNativeView.setProgressBarColor(grayColor);
                        xNativeView.setProgressBackgroundColor(Color.BLACK);
                        int height = 1;
                        xNativeView.setProgressHeightInDp(height);
                        content.mediaView = xNativeView;
                        content.renderType = "video";
                        // 自定义播放器事件回调
                        xNativeView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onCompletion() {
                                Log.i(TAG, " BaiduAgentMsg video onCompletion");
                            }

                            @Override
                            public void onError() {
                                Log.i(TAG, " BaiduAgentMsg video onError");
                            }

                            @Override
                            public void onPause() {
                                Log.i(TAG, " BaiduAgentMsg video onPause");
                            }

                            @Override
                            public void onRenderingStart() {
                                Log.i(TAG, " BaiduAgentMsg video onRenderingStart");
                            }

                            @Override
                            public void onResume() {
                                Log.i(TAG, " BaiduAgentMsg video onResume");
                            }
                        });
                    }
                    // The button label follows whether the SDK reports that the ad installs an
                    // app.
                    if (data.isNeedDownloadApp()) {
                        content.mButtonText = "点击下载";
                    } else {
                        content.mButtonText = "点击查看";
                    }
                    //1.绑定视图
                    content.mRegisterListener = new AdRenderer.RegisterListener() {
                        @Override
                        public void registerAd(final ViewGroup container, final List<View> clickViews, FrameLayout.LayoutParams containerLp) {
                            data.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {

                                @Override
                                public void onAdClick() {
                                    // View.post moves the callback onto the UI thread before
                                    // adParam is notified; an ordinary click and a union click are
                                    // reported the same way.
                                    container.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adParam.onAdClicked();
                                        }
                                    });

                                    Log.i(TAG, " BaiduAgentMsg clicked");
                                }

                                @Override
                                public void onAdUnionClick() {
                                    container.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adParam.onAdClicked();
                                        }
                                    });
                                    Log.i(TAG, " BaiduAgentMsg onAdUnionClick");
                                }

                                @Override
                                public void onADExposed() {
                                    Log.i(TAG, " BaiduAgentMsg onADExposed");

                                    // Exposure reports open success and marks the ad shown, also
                                    // on the UI thread.
                                    container.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adParam.reportOpenSuccess();
                                            adParam.markShown();

                                        }
                                    });
                                }

                                @Override
                                public void onADExposureFailed(int reason) {
                                }

                                @Override
                                public void onADStatusChanged() {
                                    Log.i(TAG, " BaiduAgentMsg onADStatusChanged");
                                }
                            });
                        }
                    };
                    // renderType stays null when there is no qualifying image, no multi-picture
                    // list and no video, and that load fails with "data is null" even though a
                    // response arrived.
                    if (content.renderType != null) {
                        // The content is cached before any loaded callback fires, so openMsg can
                        // find it as soon as the caller learns of the load.
                        pendingAds.put(adParam.getId(), content);
                        //bidding请求，判断成功失败，回调广告竞价成功或失败
                        if (adParam.isBidding()) {
                            Log.i(TAG, "BaiduAgentMsg bid onADLoaded" + data.getECPMLevel());
                            adParam.winFailListener = new AdParam.WinFailListener() {
                                @Override
                                public void onWin() {
                                    data.biddingSuccess(data.getECPMLevel());
                                    adParam.onNativeLoaded2(content);
                                }

                                @Override
                                public void onFail() {
                                    data.biddingFail("203");
                                }
                            };
                            if (!TextUtils.isEmpty(data.getECPMLevel())) {
                                // The SDK's level string is parsed as an int and used as the bid;
                                // for example "350" sets an ecpm of 350.
                                int ecpm = Integer.parseInt(data.getECPMLevel());
                                adParam.setEcpm(ecpm);
                            } else {
                                // An empty level fails the load with reason "ECPM爲空" instead of
                                // setting a price.
                                adParam.onLoadFail2("", "", "", "ECPM爲空");
                            }
                        } else {
                            adParam.onNativeLoaded2(content);
                        }
                        Log.i(TAG, " BaiduAgentMsg load success");
                    } else {
                        adParam.onLoadFail2("", "", "", "data is null");
                        Log.i(TAG, " BaiduAgentMsg load failed,data is null");
                    }
                } else {
                    // This branch covers a null list, an empty list and a null first entry.
                    adParam.onLoadFail2("", "", "", "data is null");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // The SDK error code is passed as a string in the third argument, next to the SDK
                // message.
                adParam.onLoadFail2("", "", errorCode + "", message);
                Log.i(TAG, " BaiduAgentMsg load failed" + message);
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                adParam.onLoadFail2("", "", errorCode + "", message);
                Log.i(TAG, " BaiduAgentMsg load onNoAd" + message);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(TAG, " BaiduAgentonVideoDownloadSuccess.");
            }

            @Override
            public void onLpClosed() {
                Log.i(TAG, " BaiduAgentonLpClosed.");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(TAG, " BaiduAgentonVideoDownloadFailed.");
            }
        });
    }

    /**
     * 打开一个信息流广告
     *
     * @param adParam 广告参数配置类
     * @param vg      广告的容器
     */
    public void openMsg(final AdParam adParam, AdContainer vg) {
        Log.i(TAG, " BaiduAgentopen msg");

        // Without content cached by loadMsg for this id, whether because it never loaded or was
        // already opened, the method returns silently.
        NativeAdContent nativeAdData = pendingAds.get(adParam.getId());
        if (nativeAdData == null) {
            return;
        }

        final AdRenderer adRenderer = nativeAdData;

        // Removing the entry before rendering means each loaded ad can be opened at most once.
        pendingAds.remove(adParam.getId());
        NativeAdView view = new NativeAdView(ContextHolder.getInstance().context);
        view.renderView(adRenderer, adParam);

        // The view's close button routes through closeMsg, so the same cleanup runs as for an
        // external close.
        view.setClickCloseListener(new NativeAdView.CloseClickListener() {
            @Override
            public void closeClicked() {
                closeMsg(adParam);
            }
        });
        //注册广告
        List<View> views = new ArrayList<>();
        // The whole ad view is the only click view registered with the SDK.
        views.add(view);
        adRenderer.registerAd(view, views, view.getLayoutParams());

        //加入广告的容器
        vg.addADView(view, "msg");
        // Open success is reported here when the view is added, and reported again from
        // onADExposed when the SDK registers an exposure.
        adParam.reportOpenSuccess();
        // Recorded under the same id so closeMsg can find this view.
        shownViews.put(adParam.getId(), view);
    }

    /**
     * 关闭一个信息流广告
     *
     * @param adParam 广告参数配置类
     */
    public void closeMsg(final AdParam adParam) {
        Log.i(TAG, " BaiduAgentmsg close");
        int id = adParam.getId();
        // If openMsg never stored a view for this id, get returns null and that null is what
        // reaches AdLog.removeView.
        NativeAdView view = shownViews.get(id);
        AdLog.removeView(view);
        shownViews.remove(id);
        // adParam.close runs whether or not a view was found.
        adParam.close();
    }
}
