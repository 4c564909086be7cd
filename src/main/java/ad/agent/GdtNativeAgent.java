/*
 * Loads one GDT template native ad for an AdParam and hands it over as a NativeAdContent. The ad
 * is sized from a "width" entry in param.data, else from a container width cached by an earlier
 * layout, else 320. onADLoaded takes the first view, preloads it if it is a video, renders it, and
 * starts an 8-second failure timer. onRenderSuccess stores the view, wires the register and close
 * listeners, and reports the content. destroyAd uses the views and containers kept per param id to
 * release them.
 */
package ad.agent;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

import mediation.render.AdRenderer;

import ad.common.base.util.android.helper.AdLog;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;

public class GdtNativeAgent {
    /**
     * Rendered views keyed by param id. They are filled in onRenderSuccess and removed by
     * destroyAd.
     */
    private SparseArray<NativeExpressADView> adViews = new SparseArray<>();
    /**
     * Containers the caller registered the ad into, keyed by param id, so destroyAd can release
     * them.
     */
    private SparseArray<ViewGroup> containers = new SparseArray<>();
    /**
     * Last known container width in dp. It is set from the stored cache when a load starts and
     * updated when a registered container is first laid out.
     */
    private int width;
    private static final String TAG = "ad-gdt";

    /**
     * Requests one ad for param. A missing or empty "width" entry in param.data counts as 0; other
     * non-numeric text makes Integer.valueOf throw before any request is made.
     */
    public void loadAd(final AdParam param) {
        AdLog.log(TAG, "loadyuan");
        String yuansWidth = param.data.get("width");
        int width = yuansWidth == null || yuansWidth.length() == 0 ? 0 : Integer.valueOf(yuansWidth);
        // This is the container width stored under "gdt"/"yuansWidth" by an earlier layout pass;
        // it is 0 if none has been stored.
        int cache = AdLog.getInt("gdt", "yuansWidth", 0);
        this.width = cache;
        ADSize size;
        // An explicit width wins, then the cached width, then 320. For example, width "360" gives
        // a 330-wide ad; no width with a cache of 375 gives 345; neither gives 320, with nothing
        // subtracted.
        if (width != 0) {
            width -= 30;
            //模板
            size = new ADSize(width, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        } else if (cache != 0) {
            cache -= 30;
            //模板
            size = new ADSize(cache, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        } else {
            width = 320;
            //模板
            size = new ADSize(width, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        }
        // Built before the request so that every callback below fills and reports the same content
        // object.
        NativeAdContent nativeAdContent = new NativeAdContent(AdManager2.getManager().application, param);
        nativeAdContent.renderType = "model";
        NativeExpressAD nativeExpressAD = new NativeExpressAD(
                AdManager2.getManager().application, size,
                param.getCode(),
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {  //没有广告数据返回
                        AdLog.log(TAG, "loadyuan  onNoAD");
                        param.onLoadFail2("", "",
                                String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan  onRenderSuccess" + nativeExpressADView.getHeight());
                        // Stores the rendered view's actual width and height as strings in
                        // mADParam.data.
                        nativeAdContent.mADParam.data.put("width", String.valueOf(nativeExpressADView.getWidth()));
                        nativeAdContent.mADParam.data.put("height", String.valueOf(nativeExpressADView.getHeight()));
                        // Kept so destroyAd can destroy this view later even if the close listener
                        // is never triggered.
                        adViews.put(param.getId(), nativeExpressADView);
                        nativeAdContent.mediaView = nativeExpressADView;
                        // When the caller attaches the ad, the container is remembered for
                        // destroyAd. After its first layout pass, its pixel width is converted to
                        // dp and cached, so a later loadAd without a width can size the ad from
                        // it.
                        nativeAdContent.mRegisterListener = new AdRenderer.RegisterListener() {
                            @Override
                            public void registerAd(ViewGroup container, List<View> clickViews,
                                                   FrameLayout.LayoutParams lp) {
                                if (container != null) {
                                    containers.put(param.getId(), container);
                                    container.getViewTreeObserver().addOnGlobalLayoutListener
                                            (new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // The listener removes itself first, so the width is
                                            // measured and cached once per registration, not on
                                            // every later layout.
                                            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            GdtNativeAgent.this.width = AdLog.pxToDp(AdManager2.getManager().getActivity2(), container.getWidth());
                                            AdLog.putInt("gdt", "yuansWidth", GdtNativeAgent.this.width);
                                            AdLog.log(TAG, nativeExpressADView.getHeight() + "gdtyuan    " +
                                                    "width = " + container.getWidth() + "--height = " + container.getHeight());
                                            AdLog.log(TAG, "gdtyuan    " +
                                                    "width = " + AdLog.pxToDp(AdManager2.getManager().getActivity2(), container.getWidth())
                                                    + "--height = " + AdLog.pxToDp(AdManager2.getManager().getActivity2(), container.getHeight()));
                                        }
                                    });
                                }
                            }
                        };
                        // Closing through the param destroys this rendered view.
                        param.setCloseListener(new AdParam.NativeCloseListener() {
                            @Override
                            public void nativeClose() {
                                if (nativeExpressADView != null) {
                                    nativeExpressADView.destroy();
                                    AdLog.log(TAG, "nativeExpressADView  destroy");
                                }
                            }
                        });
                        param.onNativeLoaded2(nativeAdContent);
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan  onRenderFail 1");
                        param.onLoadFail2("", "", ("") + "", "Msg  onRenderFail 1");
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan onADClicked");
                        param.onAdClicked();
                    }


                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan  onADClosed");
                        // Open success is reported on close only for the "plaque" open type. Every
                        // type still closes the position and then the param.
                        if (param.getOpenType().equals("plaque")) {
                            param.reportOpenSuccess();
                        }
                        AdManager2.getManager().closeYuans(param.getPositionName());
                        param.close();
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan  onADExposure");
                        param.markShown();
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        AdLog.log(TAG, "loadyuan  onADLoaded,id=" + param.getId());
                        // The response is reported before the list is checked, so an empty result
                        // counts as a response and then fails.
                        param.onAdResponse();
                        if (list.size() > 0) {
                            NativeExpressADView nativeExpressADView = list.get(0);
                            // 2 为视频广告
                            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                                AdLog.log(TAG, "loadyuan type is video,id=" + param.getId());
                                // Video ads are preloaded here, and their readiness is reported
                                // from onVideoCached.
                                nativeExpressADView.preloadVideo();
                                nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                                    @Override
                                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoInit,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoLoading,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoCached,id=" + param.getId());
                                        param.onAdReady();
                                    }

                                    @Override
                                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                        AdLog.log(TAG, "loadyuan onVideoReady,id=" + param.getId());
                                    }


                                    @Override
                                    public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoStart,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoPause,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoComplete,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoPageOpen,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                        AdLog.log(TAG, "loadyuan onVideoPageClose,id=" + param.getId());
                                    }

                                    @Override
                                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                        // A playback error is reported as an open failure, with
                                        // the error code converted to text.
                                        param.onOpenFailSimple(("") + adError.getErrorCode(), adError.getErrorMsg());
                                        AdLog.log(TAG, "loadyuan onVideoError,id=" + param.getId() +
                                                ",errorMsg=" + adError.getErrorMsg() + ",errorCode=" + adError.getErrorCode());
                                    }
                                });
                            }
                            // Rendering ends in onRenderSuccess or onRenderFail; the timer below
                            // covers the case where neither arrives in time.
                            nativeExpressADView.render();
                            // 8 秒后仍未渲染完成则按失败处理
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The load fails only if param.statusCode is still below 3
                                    // when the timer fires; otherwise nothing happens.
                                    if (param.statusCode < 3) {
                                        param.onLoadFail2("", "", "",
                                                "Msg  onRenderFail 2");
                                        AdLog.log(TAG, "loadyuan  onRenderFail 2");
                                    }
                                }
                            }, 8000);
                        } else {
                            AdLog.logError(TAG, "loadyuan  onADLoaded,size is 0");
                            param.onLoadFail2("", "", "", "loadMsg  onADLoaded,size is 0");
                        }

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        AdLog.log(TAG, "loadyuan  onADLeftApplication");
                    }
                });
        // Video ads play muted with no detail page, and they show a cover image and a progress
        // bar.
        nativeExpressAD.setVideoOption(createVideoOption());
        // Only videos from 5 to 60 seconds long are requested.
        nativeExpressAD.setMinVideoDuration(5);//视频最小时长
        nativeExpressAD.setMaxVideoDuration(60);//视频最大时长
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // The request asks for a single ad, which is why onADLoaded uses only the first entry in
        // the list.
        nativeExpressAD.loadAD(1);
    }

    private VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    /**
     * This works whether or not rendering succeeded. It destroys the stored view if there is one,
     * releases the stored container, removes both entries, and always closes the param.
     */
    public void destroyAd(AdParam param) {
        NativeExpressADView nativeExpressADView = adViews.get(param.getId());
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            adViews.remove(param.getId());
        }
        AdLog.releaseView(containers.get(param.getId()));
        containers.remove(param.getId());
        param.close();
    }

}
