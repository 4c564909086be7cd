/*
 * Loads native ads through the ad SDK's unified native API and shows them as plaque, message
 * banner, splash or inflated bottom banner views. loadAd turns the first returned ad into a
 * NativeAdContent, sorts it by pattern type and parks it in nativeDataMap under the AdParam id.
 * renderPlaque and renderBanner later take it out and hand it to a view, while openSplash only
 * reads it to load a picture. When registerAd is called on the content's register listener,
 * bindAdViews re-parents the view's children into a NativeAdContainer, wires SDK events back to
 * the AdParam and, for video ads, starts playback. openBanner is a separate path that loads and
 * renders in one step, tracked through nativeContainerMap and the openBanner flag that closeSplash
 * clears.
 */
package ad.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.nat.vmn.Utils;

import app.image.loader.ImageLoader;
import app.image.size.BitmapUtils;
import app.image.size.ImageSizeCalculator;
import ad.sdk.base.common.util.ScreenSize;
import app.log.AdLog;
import app.util.codec.ByteDecoder;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;
import ad.nativeview.NativeMsgView2;
import ad.nativeview.NativePlaqueView2;
import nativead.data.AdRenderer;
import nativead.widget.AdLogo;
import sdk.core.manager.AdSdk;

import pl.droidsonroids.gif.GifImageView;

public class NativeAdRenderer {

    /**
     * Side length in pixels used for plaque views. It stays -1 until updateAdSize runs, which
     * renderPlaque does before reading it.
     */
    private int width = -1;
    /**
     * Loaded ads waiting to be shown, keyed by AdParam id. loadAd puts entries here; renderPlaque
     * and renderBanner remove them on use, so each loaded ad is rendered once by those paths,
     * while openSplash only reads its entry.
     */
    private SparseArray<NativeAdContent> nativeDataMap = new SparseArray<>();
    /**
     * Height-to-width ratio of the main image. The value 1.0 doubles as "not measured yet": loadAd
     * starts a probing download only while it is still 1.0, and the first successful probe with a
     * non-zero-width bitmap sets it. Example: a 1280x720 picture gives 0.5625.
     */
    private float imageRatio = 1.0f;
    /**
     * Gate for late openBanner results. closeSplash sets it false, so an ad that arrives after the
     * banner was closed is not rendered; each openBanner call sets it true again.
     */
    private boolean openBanner = true;
    /**
     * Banners created by openBanner, keyed by AdParam id, so closeSplash can detach the right
     * view.
     */
    private SparseArray<NativeAdContainer> nativeContainerMap = new SparseArray<>();
    /**
     * Message views created by renderBanner, keyed by AdParam id, so removeBanner can detach them.
     */
    private SparseArray<NativeMsgView2> adoptionViewMap = new SparseArray<>();

    /**
     * Converts density-independent pixels to pixels using the application display density. Adding
     * 0.5 before truncating rounds to the nearest pixel for positive input. Example: 54 dp at
     * density 3.0 gives 162.5, which truncates to 162.
     */
    private int dpToPx(float dpValue) {
        final float scale = AdManager2.getManager().application.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Shows a plaque for a loaded ad. A failure is reported through onOpenFail only when neither
     * open success nor load failure has been reported yet, so one AdParam never gets a second
     * outcome; the same guard appears in the other open paths.
     */
    public void renderPlaque(final AdParam adParam, final AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "adContainer is null");
            }
            return;
        }
        // Refreshes width before it is read below; the value depends only on the screen's shorter
        // side.
        updateAdSize(adContainer.getActivity());

        // The entry is removed before the null check, so a second call for the same id finds
        // nothing and reports "Plaque data is null".
        final NativeAdContent nativeData = nativeDataMap.get(adParam.getId());
        nativeDataMap.remove(adParam.getId());
        if (nativeData == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "Plaque data is null");
            }
        } else {
            // Square by default: content without SDK data is rendered width by width.
            int width = this.width;
            int height = this.width;
            // When the content carries SDK data, the height is the picture scaled to the plaque
            // width plus 54 dp. Example: width 972 and a 1280x720 picture give 972*720/1280 = 546
            // px, plus 162 px at density 3.0, for a total of 708.
            if (nativeData.data != null) {
                NativeUnifiedADData data = (NativeUnifiedADData) nativeData.data;
                height = dpToPx(54);
                int heightPx = (int) ((float) width * data.getPictureHeight() / (float) data.getPictureWidth());
                AdLog.info("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent unifiedHeight=").append(data.getPictureHeight()).append(",unifiedWidth=").append(data.getPictureWidth())
                        .append("dp54=").append(dpToPx(54)).append(",width=").append(width).append(",height=").append(heightPx + height).toString());
                height = heightPx + height;
            }

            NativePlaqueView2 msg = new NativePlaqueView2(adContainer.getActivity());
            msg.renderView(nativeData, width, height);
            // Closing the plaque counts as a successful open before the AdParam is closed. Within
            // renderPlaque, this is the only place reportOpenSuccess is called.
            msg.setClickCloseListener(new NativePlaqueView2.CloseListener() {

                @Override
                public void closeClicked() {
                    adParam.reportOpenSuccess();
                    adParam.close();
                }
            });
            // The plaque itself plus every leaf view except the close button become click targets;
            // collectClickViews walks nested groups to find them.
            List<View> clickView = new ArrayList<>();
            clickView.add(msg);
            collectClickViews(clickView, msg);
            nativeData.bindView(msg, clickView, (FrameLayout.LayoutParams) msg.getLayoutParams());
        }
    }

    /**
     * Renders a message-style banner from a stored ad, adds it to the container under the "msg"
     * tag and reports open success right away.
     */
    public void renderBanner(final AdParam adParam, final AdContainer adContainer) {
        final NativeAdContent nativeBean = nativeDataMap.get(adParam.getId());
        if (nativeBean == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "NativeAdData is null");
                return;
            }
            return;
        }
        // The entry is removed only after the null check. The view is built with the application
        // context, not the activity.
        nativeDataMap.remove(adParam.getId());
        NativeMsgView2 msg = new NativeMsgView2(AdManager2.getManager().application);
        // Kept here so removeBanner, run by the close click listener below, can find and detach
        // this view.
        adoptionViewMap.put(adParam.getId(), msg);
        msg.renderView(nativeBean, adParam);
        msg.setClickCloseListener(new NativeMsgView2.CloseClickListener() {
            @Override
            public void closeClicked() {
                removeBanner(adParam);
            }
        });
        List<View> clickView = new ArrayList<>();
        clickView.add(msg);
        nativeBean.bindView(msg, clickView, msg.getLayoutParams());
        adContainer.addADView(msg, "msg");
        adParam.reportOpenSuccess();
    }

    /**
     * Shows a splash. It downloads the first image of the stored ad and, on success, hands the
     * bitmap and SDK data to NativeAdData2 for rendering. The stored entry is not removed.
     */
    public void openSplash(final AdParam adParam, final AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            AdLog.info("ad-gdt", "GDTNativeRendererAgent Splash open failed,adContainer is null");
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "adContainer is null");
                return;
            }
            return;
        }
        final NativeAdContent nativeBean = nativeDataMap.get(adParam.getId());
        if (nativeBean == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "nativeBean is null");
                return;
            }
            return;
        }
        ByteDecoder.logAdEventTagged(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent open splash,id:"), "ad-gdt");
        // Both size branches and the null fallback pick the first image URL.
        String url = null;
        if (nativeBean.mImageList.size() == 1) {
            url = nativeBean.mImageList.get(0);
        } else if (nativeBean.mImageList.size() > 1) {
            url = nativeBean.mImageList.get(0);
        }
        if (url == null) {
            url = nativeBean.mImageList.get(0);
        }
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.loadBitmap(AdManager2.getManager().application, url, new ImageLoader.LoadCallback() {

            @Override
            public void onLoadSuccess(String str, Bitmap bitmap) {
                NativeAdData2.getInstance().renderSplash(adContainer, (NativeUnifiedADData) nativeBean.data, adParam, bitmap);
            }

            @Override
            public void onLoadFail(String str, String msg) {
                // A failed picture load is reported as an open failure, with the loader's message
                // appended.
                if (!adParam.openSuccessReported && !adParam.loadFailed) {
                    adParam.onOpenFail("", "", "", ByteDecoder.joinText("Picture load failed:", msg));
                }
            }
        });
    }

    /**
     * Requests one native ad for adParam's code. Results arrive asynchronously in onADLoaded or
     * onNoAD. Success is signalled through onNativeLoaded2, either at once or on a bid win when
     * bidding; failure goes through onLoadFail2.
     */
    public void loadAd(final AdParam adParam) {
        AdLog.info("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent 广告code = ").append(adParam.getCode()).toString());
        NativeUnifiedAD nativeAD = new NativeUnifiedAD(AdManager2.getManager().application, adParam.getCode(), new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                AdLog.debug("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");
                // An empty list or a null first element counts as a load failure. Only the first
                // ad is used.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    AdLog.info("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
                    adParam.onLoadFail2("", "", "", "Data is null,load failed");
                    return;
                }
                final NativeUnifiedADData data = list.get(0);
                // The request id from the ad's extra info is copied into the AdParam extras when
                // it is present and non-empty.
                if (data != null && data.getExtraInfo() != null && !TextUtils.isEmpty((String) data.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) data.getExtraInfo().get("request_id"));
                }
                final NativeAdContent nativeBean = new NativeAdContent(AdManager2.getManager().application, adParam);
                nativeBean.data = data;
                nativeBean.mTitle = data.getTitle();
                nativeBean.mDesc = data.getDesc();
                // The button label depends on whether the ad is for an app.
                String buttonTxt = data.isAppAd() ? "点击下载" : "点击浏览";
                nativeBean.mButtonText = buttonTxt;
                // The logo drawable is looked up by resource name in the host package, then
                // applyAlpha gives it a near-transparent alpha.
                Bitmap logo = BitmapUtils.decodeResource(AdSdk.getInstance().getContext().getResources(), AdSdk.getInstance().getContext().getResources().getIdentifier("gdt_white", "drawable", Utils.get_package_name()));
                nativeBean.mLogoBitmap = applyAlpha(logo, 1);
                // Icon URL fallback chain: the icon URL, then the main image URL, then the first
                // entry of the image list. If all are missing, mIconUrl keeps its previous value.
                String url = data.getIconUrl();
                if (url == null) {
                    url = data.getImgUrl();
                }
                if (url == null) {
                    if (data.getImgList() != null && data.getImgList().size() > 0) {
                        url = data.getImgList().get(0);
                    } else {
                        url = null;
                    }
                }
                if (url != null) {
                    nativeBean.mIconUrl = url;
                }
                int type = data.getAdPatternType();
                // Main image URL: the image URL, else the first list entry, else null. The
                // single-image and video cases fail without it.
                String url2 = data.getImgUrl();
                if (url2 == null) {
                    if (data.getImgList() != null && data.getImgList().size() > 0) {
                        url2 = data.getImgList().get(0);
                    } else {
                        url2 = null;
                    }
                }
                // This download only measures imageRatio. Failures are ignored, and the callback
                // may run after this method has returned.
                if (url2 != null && imageRatio == 1.0f) {
                    ImageLoader imageLoader = new ImageLoader();

                    imageLoader.loadBitmap(AdManager2.getManager().application, url2, new ImageLoader.LoadCallback() {

                        @Override
                        public void onLoadFail(String str, String str1) {
                        }

                        @Override
                        public void onLoadSuccess(String str, Bitmap bitmap) {
                            if (bitmap != null && bitmap.getWidth() != 0) {
                                imageRatio = ((float) bitmap.getHeight()) / ((float) bitmap.getWidth());
                            }
                        }
                    });
                }
                // The pattern type chooses the render type and image list: 1 and 4 are a single
                // image, 2 is a video with a cover image, and 3 is an image group. Any other value
                // fails the load. Each accepted case stores nativeBean in nativeDataMap before the
                // listeners below are attached; each failing case returns before them.
                switch (type) {
                    case 1:
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                        if (url2 == null) {
                            adParam.onLoadFail2("", "", "", "img url is null");
                            return;
                        }
                        List<String> groupImgs = new ArrayList<>();
                        groupImgs.add(url2);
                        nativeBean.mImageList.addAll(groupImgs);
                        nativeBean.renderType = "SignleImg";
                        nativeDataMap.put(adParam.getId(), nativeBean);
                        break;
                    case 2:
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
                        if (url2 == null) {
                            adParam.onLoadFail2("", "", "", "img url is null");
                            return;
                        } else {
                            List<String> groupImgs2 = new ArrayList<>();
                            groupImgs2.add(url2);
                            nativeBean.mImageList.addAll(groupImgs2);
                            nativeBean.renderType = "video";
                            nativeDataMap.put(adParam.getId(), nativeBean);
                            // Playback is held until bindAdViews starts it. The MediaView is
                            // wrapped in its own container so bindAdViews can fetch it as child 0
                            // of mediaView.
                            data.pauseVideo();
                            NativeAdContainer videoContainer = new NativeAdContainer(AdManager2.getManager().application);
                            MediaView mediaView = new MediaView(AdManager2.getManager().application);
                            FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(-1, -1);
                            videoContainer.addView(mediaView, mlp);
                            nativeBean.mediaView = videoContainer;
                            // Cache results are only logged; a failed preload does not fail the
                            // load.
                            data.preloadVideo(new VideoPreloadListener() {

                                @Override
                                public void onVideoCacheFailed(int arg, String str) {
                                    AdLog.info("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent Video cache failed,id:").append(adParam.getId()).append(",errorCode=").append(arg).append(",errorMsg=").append(str).toString());
                                }

                                @Override
                                public void onVideoCached() {
                                    ByteDecoder.logAdEventTagged(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent Video cached,id:"), "ad-gdt");
                                }
                            });
                            break;
                        }
                    case 3:
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                        // Group images come straight from the SDK list; a null or empty list fails
                        // the load.
                        if (data.getImgList() == null || data.getImgList().size() <= 0) {
                            adParam.onLoadFail2("", "", "", "img list is null");
                            return;
                        }
                        List<String> groupImgs3 = data.getImgList();
                        nativeBean.mImageList.addAll(groupImgs3);
                        nativeBean.renderType = "GroupImgs";
                        nativeDataMap.put(adParam.getId(), nativeBean);
                        break;
                    case 4:
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                        if (url2 == null) {
                            adParam.onLoadFail2("", "", "", "img url is null");
                            return;
                        } else {
                            List<String> groupImgs4 = new ArrayList<>();
                            groupImgs4.add(url2);
                            nativeBean.mImageList.addAll(groupImgs4);
                            nativeBean.renderType = "SignleImg";
                            nativeDataMap.put(adParam.getId(), nativeBean);
                            break;
                        }
                    default:
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                        adParam.onLoadFail2("", "", "", "Unknown type,load failed");
                        return;
                }
                // Runs when a view registers the ad. It binds at once if the group already has a
                // parent, otherwise it tries once more after 200 ms.
                nativeBean.mRegisterListener = new AdRenderer.RegisterListener() {

                    @Override
                    public void registerAd(final ViewGroup group, final List<View> list, final FrameLayout.LayoutParams layoutParams) {
                        if (((ViewGroup) group.getParent()) == null) {
                            // The view is not attached yet; retry once it has had time to be added
                            group.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // Only one retry is made. If the group is still detached, an
                                    // exception is created and printed to record it, and the ad
                                    // stays unbound.
                                    if (((ViewGroup) group.getParent()) != null) {
                                        bindAdViews(group, list, data, adParam, nativeBean);
                                        return;
                                    }
                                    try {
                                        throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 200);
                        } else {
                            bindAdViews(group, list, data, adParam, nativeBean);
                        }
                    }
                };
                // Closing the AdParam destroys the SDK ad data.
                adParam.setCloseListener(new AdParam.NativeCloseListener() {

                    @Override
                    public void nativeClose() {
                        if (data != null) {
                            data.destroy();
                            AdLog.info("ad-gdt", "nativeUnifiedADData  destroy");
                        }
                    }
                });
                // When bidding, the load is not announced yet. The ecpm is published, and
                // onNativeLoaded2 waits for onWin, which also sends the win notice with that ecpm;
                // onFail only sends a loss notice.
                if (adParam.isBidding()) {
                    adParam.winFailListener = new AdParam.WinFailListener() {

                        @Override
                        public void onFail() {
                            AdLog.debug("ad-gdt", "msg bid onFail");
                            data.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLog.debug("ad-gdt", "msg bid onWin");
                            data.sendWinNotification(data.getECPM());
                            adParam.onNativeLoaded2(nativeBean);
                        }
                    };
                    adParam.setEcpm(data.getECPM());
                    return;
                }
                adParam.onNativeLoaded2(nativeBean);
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent Renderer no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                adParam.onLoadFail2("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        });
        // Limits video length to between 5 and 60 in the SDK's units, then asks for a single ad.
        nativeAD.setMinVideoDuration(5);
        nativeAD.setMaxVideoDuration(60);
        nativeAD.loadData(1);
    }

    /**
     * Sets width to 90% of the shorter screen side using integer division, whatever the
     * orientation; the activity argument is not used. Example: 1080x2340 gives 1080*9/10 = 972.
     */
    public void updateAdSize(Activity activity) {
        ScreenSize size = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application);
        int w = size.width;
        int h = size.height;
        if (w > h) {
            this.width = (h * 9) / 10;
        } else {
            this.width = (w * 9) / 10;
        }
    }

    /**
     * Re-parents every child of clickView into a new NativeAdContainer and rebuilds the
     * click-target list from those children. It then hooks SDK events to adParam, applies layout
     * tweaks by open type and substyle, and binds the ad; for video it also binds the MediaView
     * and starts playback.
     */
    private void bindAdViews(final ViewGroup clickView, final List<View> clickableViews,
                             final NativeUnifiedADData data, final AdParam adParam, final NativeAdContent nativeBean) {
        ViewGroup.LayoutParams vlp = clickView.getLayoutParams();
        final NativeAdContainer container = new NativeAdContainer(AdManager2.getManager().application);
        // The container copies clickView's width and height, so clickView must already have layout
        // params.
        container.setLayoutParams(new FrameLayout.LayoutParams(vlp.width, vlp.height));
        // The caller's list is cleared and refilled, so any views passed in are replaced.
        clickableViews.clear();
        int childCount = clickView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Always reads index 0, because removing a child shifts the rest down; inserting at i
            // puts them into the container in their original order.
            View child = clickView.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            clickView.removeView(child);
            container.addView(child, i, lp);
            // Children that are the ad logo, a GIF view or already clickable are left out; every
            // other child becomes a click target.
            if (!((child instanceof AdLogo) || (child instanceof GifImageView) || child.isClickable())) {
                clickableViews.add(child);
            }
        }
        clickView.addView(container);
        // Clicks and exposure are forwarded to adParam, and download status changes go to
        // updateDownloadState.
        data.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {

            @Override
            public void onADClicked(View arg0) {
                adParam.onAdClicked();
            }

            @Override
            public void onADError(AdError adError) {
                AdLog.info("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent AdError = ").append(adError.getErrorMsg()).toString());
            }

            @Override
            public void onADExposed() {
                adParam.markShown();
            }

            @Override
            public void onADStatusChanged() {
                updateDownloadState(data, nativeBean);
            }
        });
        AdLog.info("ad-gdt", "substyle = " + adParam.getParam("subStyle"));
        // Each layout tweak runs once on the first global layout, then removes its listener. For
        // message substyle 3, every direct ImageView child is pinned bottom-left with a bottom
        // margin of 3/16 of the "width" param, or of the shorter screen side when that param is
        // not positive. Example: a shorter side of 1080 gives 202 px.
        if (adParam.getParam("openType").equals("msg") && adParam.getParam("subStyle").equals("3")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i1 = 0; i1 < container.getChildCount(); i1++) {
                        View child2 = container.getChildAt(i1);
                        if (child2 instanceof ImageView) {
                            int margin = 0;
                            DisplayMetrics dm = AdManager2.getManager().application.getResources().getDisplayMetrics();
                            int height = Math.min(dm.widthPixels, dm.heightPixels);
                            if (adParam.getIntParam("width") > 0) {
                                margin = adParam.getIntParam("width");
                            } else {
                                margin = height;
                            }
                            FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(-2, -2);
                            plp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            plp.setMargins(0, 0, 0, (margin * 3) / 16);
                            child2.setLayoutParams(plp);
                        }
                    }
                }
            });
        }
        // For message substyle 2, the bottom margin is 5/64 of the container's laid-out height.
        // Example: 640 px gives 50.
        if (adParam.getParam("openType").equals("msg") && adParam.getParam("subStyle").equals("2")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i1 = 0; i1 < container.getChildCount(); i1++) {
                        View child2 = container.getChildAt(i1);
                        if (child2 instanceof ImageView) {
                            FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(-2, -2);
                            plp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            plp.setMargins(0, 0, 0, (container.getHeight() * 5) / 64);
                            child2.setLayoutParams(plp);
                        }
                    }
                }
            });
        }
        // For plaques, the logo view is hidden and direct ImageView children are moved into the
        // media container at the bottom-right.
        if (adParam.getParam("openType").equals("plaque")) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    View imgLogo = container.findViewById(R.id.img_logo);
                    ViewGroup mediaContainer = (ViewGroup) container.findViewById(R.id.fl_mediaViewContainer);
                    if (imgLogo != null) {
                        imgLogo.setVisibility(View.INVISIBLE);
                    }
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i1 = 0; i1 < container.getChildCount(); i1++) {
                        View child2 = container.getChildAt(i1);
                        if (child2 instanceof ImageView) {
                            FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(-2, -2);
                            plp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            if (child2.getParent() != null) {
                                ((ViewGroup) child2.getParent()).removeView(child2);
                            }
                            child2.setLayoutParams(plp);
                            mediaContainer.addView(child2, plp);
                        }
                    }
                }
            });
        }
        // The ad is bound to the new container, not to clickView, with the rebuilt click list.
        data.bindAdToView(clickView.getContext(), container, null, clickableViews);
        // Only pattern type 2 gets a MediaView, namely child 0 of the container created in loadAd.
        switch (data.getAdPatternType()) {
            case 2:
                // Playback starts automatically and muted, with auto-play policy 1, no detail
                // page, and both the cover image and progress bar shown.
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayMuted(true);
                builder.setDetailPageMuted(true);
                builder.setAutoPlayPolicy(1);
                builder.setEnableDetailPage(false);
                builder.setNeedCoverImage(true);
                builder.setNeedProgressBar(true);
                data.bindMediaView((MediaView) ((ViewGroup) nativeBean.mediaView).getChildAt(0), builder.build(), new NativeADMediaListener() {

                    @Override
                    public void onVideoCompleted() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoCompleted,id="), "ad-gdt");
                        AdRenderer.MediaListener mMediaListener = nativeBean.mMediaListener;
                        if (mMediaListener != null) {
                            Objects.requireNonNull((NativePlaqueView2.MediaEventListener) mMediaListener);
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoPause,id="), "ad-gdt");
                        AdRenderer.MediaListener mMediaListener = nativeBean.mMediaListener;
                        if (mMediaListener != null) {
                            AdRenderer.MediaListener listener = (NativePlaqueView2.MediaEventListener) mMediaListener;
                        }
                    }

                    @Override
                    public void onVideoReady() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoReady,id="), "ad-gdt");
                        AdRenderer.MediaListener mMediaListener = nativeBean.mMediaListener;
                        if (mMediaListener != null) {
                            AdRenderer.MediaListener listener = (NativePlaqueView2.MediaEventListener) mMediaListener;
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoStart,id="), "ad-gdt");
                        // Video start is forwarded to the content's media listener when one is
                        // set.
                        AdRenderer.MediaListener mMediaListener = nativeBean.mMediaListener;
                        if (mMediaListener != null) {
                            ((NativePlaqueView2.MediaEventListener) mMediaListener).onVideoStart();
                        }
                    }

                    @Override
                    public void onVideoClicked() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoClicked,id="), "ad-gdt");
                        // A tap on the video counts as an ad click, the same as onADClicked.
                        adParam.onAdClicked();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AdLog.debug("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoError,id=").append(adParam.getId()).append(",errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                    }

                    @Override
                    public void onVideoInit() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent  ,id="), "ad-gdt");
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        AdLog.debug("ad-gdt", "GDTNativeRendererAgent onVideoLoaded,videoDuration=" + videoDuration);
                    }

                    @Override
                    public void onVideoLoading() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoLoading,id="), "ad-gdt");
                    }

                    @Override
                    public void onVideoResume() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoResume,id="), "ad-gdt");
                    }

                    @Override
                    public void onVideoStop() {
                        ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent onVideoStop,id="), "ad-gdt");
                    }
                });
                // Playback starts here because loadAd paused the video after loading.
                data.startVideo();
        }
    }

    /**
     * Maps the SDK app status to the content's download listener: 1 calls onStart, 4 calls
     * onProgress with the current progress, and 8 calls onFinish. Statuses 2, 3 and any other
     * value do nothing. Null data, content or listener is skipped.
     */
    private void updateDownloadState(final NativeUnifiedADData data, final NativeAdContent nativeBean) {
        if (data == null) {
            return;
        }
        switch (data.getAppStatus()) {
            case 1:
                if (!(nativeBean == null || nativeBean.mDownloadListener == null)) {
                    nativeBean.mDownloadListener.onStart();
                    return;
                }
                return;
            case 2:
            case 3:
            default:
                return;
            case 4:
                if (!(nativeBean == null || nativeBean.mDownloadListener == null)) {
                    nativeBean.mDownloadListener.onProgress(data.getProgress());
                }
                return;
            case 8:
                if (nativeBean != null && nativeBean.mDownloadListener != null) {
                    nativeBean.mDownloadListener.onFinish();
                }
                return;
        }
    }

    /**
     * Loads and renders a 50 dp bottom banner in one step, without using nativeDataMap. The view
     * is stored in nativeContainerMap so closeSplash can remove it.
     */
    public void openBanner(final AdParam adParam, final AdContainer adContainer) {
        openBanner = true;
        AdLog.info("ad-gdt", "GDTNativeRendererAgent open banner");
        if (adContainer == null || adContainer.getActivity() == null) {
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("", "", "", "ADContainer is null");
                return;
            }
            return;
        }
        NativeUnifiedAD nativeAD = new NativeUnifiedAD(adContainer.getActivity(), adParam.getCode(), new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                ByteDecoder.logAdEvent(adParam, ByteDecoder.newLogBuilder("GDTNativeRendererAgent Renderer Banner load success,adParamId="), "ad-gdt");
                // The banner-loaded notice is sent before the list is checked, so an empty result
                // gets only this notice.
                adParam.notifyBannerLoaded();
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    return;
                }
                NativeUnifiedADData data = list.get(0);
                if (data != null && data.getExtraInfo() != null && !TextUtils.isEmpty((String) data.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) data.getExtraInfo().get("request_id"));
                }
                // A banner closed while it was loading is not shown.
                if (!openBanner) {
                    return;
                }
                // Views are found by resource name at runtime rather than by generated ids.
                final NativeAdContainer containerBanner = (NativeAdContainer) LayoutInflater.from(AdManager2.getManager().application).inflate(R.layout.gdt_native_rendere_banner, null, false);
                ImageView imgIcon = (ImageView) containerBanner.findViewById(AdManager2.getManager().application.getResources().getIdentifier("img_icon", "id", AdManager2.getManager().application.getPackageName()));
                TextView tvTitles = (TextView) containerBanner.findViewById(AdManager2.getManager().application.getResources().getIdentifier("tv_tittle", "id", AdManager2.getManager().application.getPackageName()));
                // A missing title or description shows empty text.
                if (data.getTitle() != null) {
                    tvTitles.setText(data.getTitle());
                } else {
                    tvTitles.setText("");
                }
                TextView tvDesc = (TextView) containerBanner.findViewById(AdManager2.getManager().application.getResources().getIdentifier("tv_desc", "id", AdManager2.getManager().application.getPackageName()));
                if (data.getDesc() != null) {
                    tvDesc.setText(data.getDesc());
                } else {
                    tvDesc.setText("");
                }

                // Icon source: the icon URL, else, by pattern type, the main image (1, 2, 4) or
                // the first list image (3). With no source, or if the download fails, the icon is
                // hidden.
                String bannerUrl = null;
                if (data.getIconUrl() != null) {
                    bannerUrl = data.getIconUrl();
                } else if (data.getAdPatternType() == 1 || data.getAdPatternType() == 2 || data.getAdPatternType() == 4) {
                    bannerUrl = data.getImgUrl();
                } else if (data.getAdPatternType() == 3) {
                    bannerUrl = data.getImgList().get(0);
                }
                if (bannerUrl != null) {
                    ImageLoader imageLoader = new ImageLoader();
                    imageLoader.loadBitmap(AdManager2.getManager().application, bannerUrl, new ImageLoader.LoadCallback() {

                        @Override
                        public void onLoadFail(String str, String str1) {
                            imgIcon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadSuccess(String str, Bitmap bitmap) {
                            imgIcon.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    imgIcon.setVisibility(View.GONE);
                }

                // Full width, 50 dp high, centred at the bottom of the container.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, AdLog.dpToPx(AdManager2.getManager().application, 50.0f));
                bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                containerBanner.setLayoutParams(bannerParams);
                adContainer.addADView(containerBanner, "natBanner");
                // Open success is reported as soon as the view is added; exposure is reported
                // separately, through markShown in onADExposed.
                adParam.reportOpenSuccess();
                nativeContainerMap.put(adParam.getId(), containerBanner);
                // The whole banner and its icon, title and description are click targets; the
                // close button is not in the list.
                List<View> views = new ArrayList<>();
                views.add(containerBanner);
                views.add(imgIcon);
                views.add(tvTitles);
                views.add(tvDesc);
                ((ImageView) containerBanner.findViewById(AdManager2.getManager().application.getResources().getIdentifier("img_close", "id", AdManager2.getManager().application.getPackageName()))).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Closing the banner goes through closeSplash, which also clears
                        // openBanner.
                        closeSplash(adParam);
                    }
                });
                // The ad is bound before the event listener is set.
                data.bindAdToView(adContainer.getActivity(), containerBanner, null, views);
                data.setNativeAdEventListener(new NativeADEventListener() {

                    @Override
                    public void onADClicked() {
                        adParam.onAdClicked();
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent renderer banner click");
                    }

                    @Override
                    public void onADError(AdError adError) {
                        AdLog.error("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent Banner open Error. errorCode:").append(adError.getErrorCode()).append(",  errorMsg:").append(adError.getErrorMsg()).toString());
                        // SDK errors after display are reported as open failures carrying the SDK
                        // error code.
                        adParam.onOpenFailSimple(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }

                    @Override
                    public void onADExposed() {
                        AdLog.info("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
                        adParam.markShown();
                    }

                    @Override
                    public void onADStatusChanged() {
                        AdLog.debug("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.error("ad-gdt", ByteDecoder.newLogBuilder("GDTNativeRendererAgent Renderer banner no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                adParam.onOpenFailSimple((ByteDecoder.newLogBuilder("").append(adError.getErrorCode()).toString()), adError.getErrorMsg());
            }
        });
        nativeAD.loadData(1);
    }

    /**
     * Depth-first walk that adds click targets. Non-empty groups are descended into without being
     * added themselves; leaves and empty groups are added unless their id is img_close. Example: a
     * group holding a TextView and the close ImageView yields only the TextView.
     */
    private void collectClickViews(List<View> clickableViews, ViewGroup clickContent) {
        int id = AdManager2.getManager().application.getResources().getIdentifier("img_close", "id", AdManager2.getManager().application.getPackageName());
        for (int j = 0; j < clickContent.getChildCount(); j++) {
            if (clickContent.getChildAt(j) instanceof ViewGroup) {
                ViewGroup v = (ViewGroup) clickContent.getChildAt(j);
                if (v.getChildCount() > 0) {
                    collectClickViews(clickableViews, v);
                } else if (clickContent.getChildAt(j).getId() != id) {
                    clickableViews.add(clickContent.getChildAt(j));
                }
            } else if (clickContent.getChildAt(j).getId() != id) {
                clickableViews.add(clickContent.getChildAt(j));
            }
        }
    }


    /**
     * Replaces every pixel's alpha with number percent of 255 and keeps the RGB channels. Because
     * of integer division, 1 gives 255/100 = 2 and 100 gives 255. Returns a new ARGB_8888 bitmap
     * and leaves the source unchanged.
     */
    public static Bitmap applyAlpha(Bitmap sourceImg, int number) {
        int[] argb = new int[(sourceImg.getWidth() * sourceImg.getHeight())];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());
        number = (number * 255) / 100;
        for (int i = 0; i < argb.length; i++) {
            // 16777215 is 0x00FFFFFF, which masks off the old alpha byte before the new one is
            // shifted into the top 8 bits.
            argb[i] = (argb[i] & 16777215) | (number << 24);
        }
        return Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Closes the AdParam, detaches and forgets its openBanner view, and clears openBanner so
     * pending banner loads are not shown.
     */
    public void closeSplash(final AdParam adParam) {
        adParam.close();
        if (nativeContainerMap.get(adParam.getId()) != null) {
            AdLog.removeViewFromParent(nativeContainerMap.get(adParam.getId()));
        }
        nativeContainerMap.remove(adParam.getId());
        openBanner = false;
    }

    public void onAdExposed(AdParam adParam) {
    }

    /**
     * Detaches the renderBanner view for this id, forgets it, and closes the AdParam.
     */
    public void removeBanner(final AdParam adParam) {
        AdLog.removeViewFromParent(adoptionViewMap.get(adParam.getId()));
        adoptionViewMap.remove(adParam.getId());
        adParam.close();
    }


    /**
     * Closes the AdParam and the shared NativeAdData2 splash renderer.
     */
    public void closeSplashView(final AdParam adParam) {
        adParam.close();
        NativeAdData2.getInstance().close();
    }

    /**
     * A dismissal is passed on as handleLoadSuccess.
     */
    public void onAdDismissed(final AdParam adParam) {
        adParam.handleLoadSuccess();
    }

}
