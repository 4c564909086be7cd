/*
 * Loads one feed ad per request from the SDK and adapts it into a NativeAdContent for the shared
 * native rendering code. loadAd copies the text, icon, logo and image URLs and picks a render type
 * from the SDK image mode. It then wires video, download, click/show and close callbacks back to
 * the AdParam. Content stays in nativeAds under the request id until release drops it, recycles
 * any container and closes the request. Success and failure both go back through the AdParam,
 * never through return values.
 */
package app.headline.ad;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.sdk.common.util.display.ImageSizeCalculator;
import ad.sdk.base.common.util.ScreenSize;
import ad.nativeview.NativePlaqueView2.MediaEventListener;
import ad.nativeview.NativeAdContent;
import ad.resources.R;
import ads.headline.HeadlineAdapter;
import nativead.data.AdRenderer;
import ad.util.AdLog;
import adsdk.util.text.helper.ByteDecoder;

public class MessageNativeAdLoader {

    /**
     * Set by loadAd: the shorter side of the screen (the message plaque takes 90% of it).
     */
    public int screenWidth;

    /**
     * Loaded content keyed by AdParam id. An entry is added only after a successful load with a
     * known image mode.
     */
    public SparseArray<NativeAdContent> nativeAds = new SparseArray<>();
    public SparseArray<View> adViews = new SparseArray<>();

    /**
     * Shared by all requests on this loader. Releasing any one id sets it to false, and nothing
     * here sets it back to true.
     */
    public boolean active = true;
    /**
     * Per-request containers keyed by AdParam id. release recycles and removes the entry for that
     * id.
     */
    public SparseArray<FrameLayout> adContainers = new SparseArray<>();

    public MessageNativeAdLoader() {
    }

    /**
     * Sends an asynchronous request for a single feed ad using the AdParam's code id. The listener
     * below later reports exactly one of onLoadFail2 or onNativeLoaded2 on that same AdParam.
     */
    public void loadAd(final AdParam adParam) {
        ScreenSize screenSize = ImageSizeCalculator.calculate(AdManager2.getManager().application);
        screenWidth = screenSize.width;
        // The shorter side, so 1080 x 2340 gives 1080.
        if (screenWidth > screenSize.height) {
            screenWidth = screenSize.height;
        }

        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(AdManager2.getManager().application);

        mTTAdNative.loadFeedAd(mSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLog.error(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative")
                        .append(adParam.getType()).append(" load failed.errorCode=").append(code)
                        .append(" errorMsg=").append(message).toString());
                // The first two failure fields are left empty, and the SDK error code is passed as
                // a string.
                adParam.onLoadFail2("", "", String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> list) {
                // Runs before the list is checked, so the banner-loaded notice is sent even when
                // the result turns out empty and is then reported as a failure.
                adParam.notifyBannerLoaded();
                // A null list, an empty list or a null first element all count as a failed load.
                // Only the first element is ever used, matching the ad count of 1.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    StringBuilder builder = ByteDecoder.builderOf("HeadlineMessageNative    Message load failed,data is null,id:");
                    ByteDecoder.appendIdAndLog(adParam, builder, HeadlineAdapter.TAG);
                    adParam.onLoadFail2("", "", "", "Message load failed,data is null");
                    return;
                }

                AdLog.info(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative")
                        .append(adParam.getType()).append(" data load success.").toString());

                final NativeAdContent ad = new NativeAdContent(AdManager2.getManager().application, adParam);
                final TTFeedAd ttFeedAd = list.get(0);
                ad.data = ttFeedAd;
                ad.mLogoBitmap = ttFeedAd.getAdLogo();
                // Falls back to the bundled logo drawable when the SDK supplies no logo bitmap.
                if (ad.mLogoBitmap == null) {
                    ad.mLogoBitmap = BitmapFactory.decodeResource(AdManager2.getManager().application.getResources(), R.drawable.tt_new_logo);
                }
                ad.mTitle = ttFeedAd.getTitle();
                ad.mDesc = ttFeedAd.getDescription();
                ad.mButtonText = ttFeedAd.getButtonText();
                ad.mIconUrl = ttFeedAd.getIcon().getImageUrl();

                List<String> imgList = new ArrayList<>();
                // A null image list is treated as empty, and null entries are skipped. So three
                // images with one null entry yield two URLs.
                List<TTImage> list_imgaes = ttFeedAd.getImageList() != null ? ttFeedAd.getImageList() : new ArrayList<TTImage>();
                for (TTImage ttImage : list_imgaes) {
                    if (ttImage != null) {
                        imgList.add(ttImage.getImageUrl());
                    }
                }
                ad.mImageList.addAll(imgList);

                AdLog.info(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative    ttFeedAd.getImageMode() = ")
                        .append(ttFeedAd.getImageMode()).toString());
                // SDK image modes: 5 and 15 video, 2, 3 and 16 single image, 4 image group
                switch (ttFeedAd.getImageMode()) {
                    case 5:
                    case 15:
                        ad.renderType = "video";
                        final View videoView = ttFeedAd.getAdView();
                        // only the start event is forwarded to the media listener
                        ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ttFeedAd) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }

                            @Override
                            public void onVideoError(int errCode, int extraCode) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                if (ad.mMediaListener != null) {
                                    ((MediaEventListener) ad.mMediaListener).onVideoStart();
                                }
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                if (ad.mMediaListener != null) {
                                    MediaEventListener listener = (MediaEventListener) ad.mMediaListener;
                                }
                            }
                        });

                        AdLog.info("SHLogUtil", "videoView.getHeight() =" + videoView.getHeight());

                        // For video ads the SDK-provided view becomes the content's media view;
                        // image modes leave mediaView unset here.
                        ad.mediaView = videoView;

                        break;
                    case 2:
                    case 3:
                    case 16:
                        ad.renderType = "SignleImg";
                        break;
                    case 4:
                        ad.renderType = "GroupImgs";
                        break;
                    default:
                        adParam.onLoadFail2("", "", "", "Unknown renderType");
                        return;
                }


                // Forwards SDK download events to the content's download listener, if one is
                // attached when each event fires. Idle and paused events are dropped.
                ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {


                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (ad.mDownloadListener != null && totalBytes != 0) {
                            // Progress is a whole percent computed in long arithmetic before the
                            // int cast: 512 of 2048 bytes gives 51200 / 2048 = 25. The zero check
                            // prevents dividing by zero while the total is still unknown.
                            ad.mDownloadListener.onProgress((int) (currBytes * 100 / totalBytes));
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (ad.mDownloadListener != null) {
                            // The failure code is always 0, and the file name and app name are
                            // joined into the message.
                            ad.mDownloadListener.onDownloadFailed(0, fileName + ",s1:" + appName);
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        if (ad.mDownloadListener != null) {
                            ad.mDownloadListener.onFinish();
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        if (ad.mDownloadListener != null) {
                            ad.mDownloadListener.onInstall();
                        }
                    }
                });

                // The renderer calls this once it has built its views. Only after that are clicks
                // and impressions tracked by the SDK.
                ad.mRegisterListener = new AdRenderer.RegisterListener() {
                    @Override
                    public void registerAd(ViewGroup container,
                                           List<View> clicksViews,
                                           FrameLayout.LayoutParams lp) {

                        // The same view list is registered for both ordinary and creative clicks.
                        // Both click callbacks report the same onAdClicked, so the AdParam cannot
                        // tell them apart.
                        ttFeedAd.registerViewForInteraction(container, clicksViews, clicksViews,
                                new TTNativeAd.AdInteractionListener() {
                                    @Override
                                    public void onAdClicked(View view, TTNativeAd ad) {  //广告点击
                                        AdLog.info(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative")
                                                .append(adParam.getOpenType()).append(" clicked").toString());
                                        adParam.onAdClicked();
                                    }

                                    @Override
                                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                                        AdLog.info(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative")
                                                .append(adParam.getOpenType()).append(" clicked").toString());
                                        adParam.onAdClicked();
                                    }

                                    @Override
                                    public void onAdShow(TTNativeAd ad) {
                                        AdLog.info(HeadlineAdapter.TAG, ByteDecoder.builderOf("HeadlineMessageNative")
                                                .append(adParam.getOpenType()).append(" onAdShow1").toString());
                                        // Open success is reported only when the open type
                                        // contains "msg", ignoring case; for example "HomeMsg"
                                        // matches. markShown runs on every impression, whatever
                                        // the open type.
                                        if (adParam.getOpenType() != null && adParam.getOpenType().toLowerCase().contains("msg")) {
                                            adParam.reportOpenSuccess();
                                        }
                                        adParam.markShown();
                                    }
                                });
                    }
                };
                // Closing the native ad through the AdParam destroys the SDK feed ad held by this
                // load.
                adParam.setCloseListener(new AdParam.NativeCloseListener() {
                    @Override
                    public void nativeClose() {
                        if (ttFeedAd != null) {
                            ttFeedAd.destroy();
                        }
                    }
                });

                // Stored before onNativeLoaded2 so the entry already exists when the loaded
                // callback runs.
                nativeAds.put(adParam.getId(), ad);

                // The request id is copied onto the AdParam only when it is present and non-empty.
                // This happens before the load is reported, so the loaded callback can see it.
                if (ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                    String requestId = (String) ttFeedAd.getMediaExtraInfo().get("request_id");
                    adParam.putExtra("request_id", requestId);
                }
                adParam.onNativeLoaded2(ad);

            }
        });
    }

    /**
     * Tears down one request. The container is recycled and removed, the content entry is dropped,
     * and then the AdParam is closed. Other ids keep their entries.
     */
    public void release(final AdParam adParam) {
        active = false;
        // The container is fetched before its entry is removed. For an id that never had a
        // container, get returns null, and that null goes to AdLog.recycle as is.
        AdLog.recycle(adContainers.get(adParam.getId()));
        adContainers.remove(adParam.getId());
        nativeAds.remove(adParam.getId());
        adParam.close();
    }

}
