/*
 * Shows a native message-style ad by filling an inflated layout with the title, source,
 * description, logo, a big image or multi-image strip, an icon and an optional media view from the
 * renderer, then sizing every section from one target width in setLayout. Image loads are
 * asynchronous and are linked through the needsBackground flag: when no big image exists, the icon
 * callback moves the icon into the big-image slot over a background copy. A download listener
 * placed on the ad data rewrites the call-to-action label as the download state changes. showAd
 * fills the views, lays out, reports the open, adds the view to a container and binds clicks, in
 * that order. closeAd recycles the copied background bitmap.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.common.support.util.view.log.AdLog;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.sdk.media.image.loader.AdImageLoader;
import app.image.loader.ImageLoader;
import ad.sdk.res.ui.values.ResId;
import ad.sdk.res.ui.values.ResLayout;
import nativead.data.AdRenderer;
import vendor.widget.GifBorderView;

/**
 * styleType selects both the layout inflated in the constructor and the sizing branch in
 * setLayout; the view references below are null when the inflated layout has no view with that id.
 */
public class NativeMsgView2 extends AdBaseView {
    private String logTag = "NativeMsgView";
    private ImageView iconView;
    private RelativeLayout contentLayout;
    private LinearLayout titleLayout;
    private RelativeLayout middleLayout;
    private ImageView closeView;
    /**
     * Built by setLayout and applied to this view as its own params; showAd later passes them to
     * bindView through getLayoutParams. Stays null when styleType is neither 0 nor 1.
     */
    private FrameLayout.LayoutParams mediaLayoutParams;

    private TextView titleView;

    private TextView descView;
    private TextView buttonView;
    private TextView sourceView;
    private ImageView bigImageView;
    private ImageView logoView;
    private FrameLayout mediaViewContainer;
    private CloseClickListener closeListener;
    /**
     * Mutable RGB_565 copy of the icon that is shown in bigBgImageView; closeAd recycles only this
     * copy, not the original bitmap shown in bigImageView.
     */
    private Bitmap blurBitmap;
    private ImageView bigBgImageView;
    private ImageView blurBgImageView;
    // set when no big image is available, so the icon is shown as the big image instead
    private boolean needsBackground;
    /**
     * Copied from defStyleAttr; setLayout tests it against the literals 0 and 1, the same values
     * as NATIVE_MAG_ALL_TYPE and NATIVE_MAG_ALL_NO_TYPE.
     */
    private int styleType;

    /**
     * Binds an AdRenderer for the deprecated renderView path. Unlike showAd, it loads every URL in
     * mImageList and reports readiness through adParam.handleLoadSuccess once the image or images
     * arrive. needsBackground is settled here before the icon load starts, so the icon callback
     * reads its final value.
     */
    private void bindNativeAd(AdRenderer adRenderer, AdParam adParam) {
        if (adRenderer.getTitle() != null) {
            titleView.setText(adRenderer.getTitle());
        } else {
            // A missing title hides the icon as well. A later successful icon load still sets the
            // icon's bitmap but does not make the icon visible again.
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }

        if (adRenderer.getDesc() != null) {
            descView.setText(adRenderer.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        if (adRenderer.mLogoBitmap != null) {
            logoView.setImageBitmap(adRenderer.mLogoBitmap);
        }

        // A cached big bitmap is shown directly. Otherwise it is loaded from mImageList, and a
        // null or empty list hands the slot to the icon.
        if (adRenderer.bigBitmap == null) {
            if (adRenderer.mImageList == null || adRenderer.mImageList.size() == 0) {
                needsBackground = true;
            } else {
                // With one URL, the loaded bitmap is cached on adRenderer.bigBitmap so a later
                // render takes the cached branch, and handleLoadSuccess reports that the ad is
                // ready.
                if (adRenderer.mImageList.size() == 1) {

                    ImageLoader.getDefault().loadBitmap(getContext(), adRenderer.mImageList.get(0), new ImageLoader.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            adRenderer.bigBitmap = bitmap;
                            bigImageView.setImageBitmap(bitmap);
                            adParam.handleLoadSuccess();
                        }

                        @Override
                        public void onLoadFail(String url, String reason) {
                            // On failure only the reason is passed to onLoadFail2, and
                            // handleLoadSuccess is not called for this render.
                            adParam.onLoadFail2("", "", "", "Image load failed," + reason);
                        }
                    });
                } else {
                    // With several URLs, a horizontal strip is added to mediaViewContainer right
                    // away, before any image arrives. Each loaded bitmap becomes a FIT_XY child
                    // that shares the same weight-1 params, so three images each take a third of
                    // the width.
                    final LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.weight = 1.0f;
                    for (String imageUrl : adRenderer.mImageList) {
                        ImageLoader.getDefault().loadBitmap(getContext(), imageUrl, new ImageLoader.LoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                ImageView imageView = new ImageView(getContext());
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                imageView.setImageBitmap(bitmap);
                                // Children are appended in the order the loads complete, so their
                                // order on screen can differ from the order in mImageList.
                                layout.addView(imageView, params);

                                // Fires once, on the last success: with three URLs, only the third
                                // completed load makes the child count 3. If any load fails the
                                // count never reaches the list size, so success is never reported,
                                // and onLoadFail2 is called once for each failed URL.
                                if (layout.getChildCount() == adRenderer.mImageList.size()) {
                                    adParam.handleLoadSuccess();
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String reason) {
                                adParam.onLoadFail2("", "", "", "Image load failed," + reason);
                            }
                        });
                    }
                    mediaViewContainer.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        } else {
            bigImageView.setImageBitmap(adRenderer.bigBitmap);
        }
        if (adRenderer.mIconUrl != null) {
            ImageLoader.getDefault().loadBitmap(getContext(), adRenderer.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // needsBackground is read when the callback runs. When it is true, the icon
                    // fills the big-image slot with FIT_CENTER over a half-transparent black
                    // backdrop (#80000000), and a copy of the icon is shown behind it in
                    // bigBgImageView with the blur layer made visible.
                    if (needsBackground) {
                        // Written to nativeAdData, not adRenderer; on the renderView path both
                        // point to the same object, because renderView assigns nativeAdData from
                        // its argument before calling this method.
                        nativeAdData.bigBitmap = bitmap;

                        iconView.setVisibility(GONE);

                        // The copy is a separate mutable bitmap, so closeAd can recycle it without
                        // touching the bitmap displayed in bigImageView.
                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bigBgImageView.setImageBitmap(blurBitmap);
                        blurBgImageView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String url, String reason) {
                    iconView.setVisibility(GONE);
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }

        // Any Throwable while attaching the media view is printed and then ignored, so the button
        // label and download listener below are still set.
        try {
            View rendererMediaView = adRenderer.getMediaView();
            if (rendererMediaView != null) {
                // A view can have only one parent, and addView throws IllegalStateException if the
                // child already has one, so the media view is detached from its earlier container
                // first.
                ViewParent parent = rendererMediaView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(rendererMediaView);
                }
                mediaViewContainer.addView(rendererMediaView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Null or empty button text falls back to the default download label.
        buttonView.setText(!TextUtils.isEmpty(adRenderer.getButtonText()) ? adRenderer.getButtonText() : "点击下载");
        // Replaces any earlier listener on the renderer. Each callback rewrites the button label;
        // for example, onProgress(42) shows the download label followed by 42%.
        adRenderer.mDownloadListener = new AdRenderer.DownloadListener() {
            @Override
            public void onReset(int status, String tag) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onProgress(int percentage) {
                buttonView.setText("下载" + percentage + "%");
            }

            @Override
            public void onInstall() {
                buttonView.setText("点击安装");
            }

            @Override
            public void onOpen() {
                buttonView.setText("点击打开");
            }
        };
    }


    /**
     * Icon handling for showAd, matching the icon callback in bindNativeAd but reading
     * nativeAdData; with no ad data or no icon URL it only hides the icon. Callers set
     * needsBackground before calling, so the callback sees the intended mode.
     */
    private void loadIconBlur() {
        if (nativeAdData != null && nativeAdData.mIconUrl != null) {
            ImageLoader.getDefault().loadBitmap(getContext(), nativeAdData.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (needsBackground) {
                        iconView.setVisibility(GONE);
                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bigBgImageView.setImageBitmap(blurBitmap);
                        blurBgImageView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                        nativeAdData.bigBitmap = bitmap;
                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String url, String reason) {
                    iconView.setVisibility(GONE);
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }
    }


    /**
     * Deprecated entry point: binds the renderer, then sizes the layout; it neither adds the view
     * to a container nor reports an open. The cast throws ClassCastException if adData is not a
     * NativeAdData2.
     */
    @Deprecated
    public void renderView(AdRenderer adData, AdParam adParam) {
        nativeAdData = (NativeAdData2) adData;
        this.adParam = nativeAdData.mADParam;
        bindNativeAd(adData, adParam);
        setLayout(adParam);
    }


    /**
     * Sizes the root and each section from one width: the width param when it is positive, else
     * the shorter screen side (a 1080x2340 screen gives 1080). Every size scales linearly with
     * width against a 720-px reference, and x and y become the root's left and top margins. Text
     * sizes passed with unit 0 are raw pixels (TypedValue.COMPLEX_UNIT_PX), so at width 720 the
     * style 0 title text is 30 px.
     */
    private void setLayout(AdParam adParam) {
        this.adParam = adParam;
        DisplayMetrics density = getResources().getDisplayMetrics();

        int width = adParam.getIntParam("width") > 0 ? adParam.getIntParam("width") : Math.min(density.widthPixels, density.heightPixels);
        if (adParam.getIntParam("height") > 0) {
            adParam.getIntParam("height");
        }
        int x = adParam.getIntParam("x");
        int y = adParam.getIntParam("y");
        Log.i(logTag, "width=" + adParam.getIntParam("width") + ",height=" + adParam.getIntParam("height") + ",x=" + adParam.getIntParam("x") + ",y=" + adParam.getIntParam("y"));


        // Style 0 is a square card. At width 720 the root is 720x720, the title row is 54 high
        // with a top margin of 12+84+426=522, the middle area is 426 high with a top margin of 90,
        // and the description is 84 high with a bottom margin of 6.
        if (styleType == 0) {
            mediaLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mediaLayoutParams.width = width;
            mediaLayoutParams.height = width;
            mediaLayoutParams.leftMargin = x;
            mediaLayoutParams.topMargin = y;

            RelativeLayout.LayoutParams contentParams;
            contentParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(contentParams);
            RelativeLayout.LayoutParams tittleParams;
            tittleParams = new RelativeLayout.LayoutParams(width, 18 * width * 3 / 720);
            tittleParams.topMargin = 4 * width * 3 / 720 + 28 * width * 3 / 720 + 426 * width / 720;
            tittleParams.leftMargin = AdLog.dp2px(getContext(), 10);
            tittleParams.rightMargin = AdLog.dp2px(getContext(), 10);
            titleLayout.setLayoutParams(tittleParams);
            titleView.setTextSize(0, 30 * width / 720);
            RelativeLayout.LayoutParams middleParams;
            middleParams = new RelativeLayout.LayoutParams(width, 426 * width / 720);
            middleParams.leftMargin = AdLog.dp2px(getContext(), 10);
            middleParams.rightMargin = AdLog.dp2px(getContext(), 10);
            middleParams.topMargin = 3 * width * 30 / 720;
            middleLayout.setLayoutParams(middleParams);
            RelativeLayout.LayoutParams desParams;
            desParams = new RelativeLayout.LayoutParams(width, 28 * width * 3 / 720);
            desParams.bottomMargin = 2 * 3 * width / 720;
            desParams.leftMargin = AdLog.dp2px(getContext(), 10);
            desParams.rightMargin = AdLog.dp2px(getContext(), 10);
            descView.setLayoutParams(desParams);
            descView.setTextSize(0, 33 * width / 720);
            RelativeLayout.LayoutParams buttonParams;
            // The button is half the width and 110/598 of the width high, so width 720 gives
            // 360x132 (79200/598 = 132.4, truncated). Its text size is that height converted to sp
            // by AdLog.px2sp, times 0.4, and the button is pinned bottom-center.
            buttonParams = new RelativeLayout.LayoutParams(width / 2, 110 * width / 598);
            buttonView.setTextSize((AdLog.px2sp(getContext(), 110 * width / 598.0f)) * 4 / 10);
            buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            buttonParams.topMargin = 5 * width * 3 / 720;
            buttonView.setLayoutParams(buttonParams);
        } else if (styleType == 1) {
            mediaLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mediaLayoutParams.width = width;
            mediaLayoutParams.height = 3 * width / 4;
            mediaLayoutParams.leftMargin = x;
            mediaLayoutParams.topMargin = y;

            RelativeLayout.LayoutParams contentParams;
            contentParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(contentParams);
            RelativeLayout.LayoutParams tittleParams;
            tittleParams = new RelativeLayout.LayoutParams(width, 18 * width * 3 / 720);
            tittleParams.leftMargin = AdLog.dp2px(getContext(), 10);
            tittleParams.rightMargin = AdLog.dp2px(getContext(), 10);
            titleLayout.setLayoutParams(tittleParams);
            titleView.setTextSize(0, 40 * width / 720);
            RelativeLayout.LayoutParams middleParams;
            middleParams = new RelativeLayout.LayoutParams(width, 426 * width / 720);
            middleLayout.setLayoutParams(middleParams);
            RelativeLayout.LayoutParams desParams;
            desParams = new RelativeLayout.LayoutParams(width, 28 * width * 3 / 720);
            desParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descView.setLayoutParams(desParams);
            descView.setTextSize(0, 33 * width / 720);
            descView.setMaxEms(13);
            RelativeLayout.LayoutParams buttonParams;
            // The button is a third of the width (240 at width 720) and follows the same height
            // rule as style 0. It is pinned right, with a bottom margin of 15 and a right margin
            // of 9 at that width.
            buttonParams = new RelativeLayout.LayoutParams(width / 3, 110 * width / 598);
            buttonView.setTextSize((AdLog.px2sp(getContext(), 110 * width / 598.0f)) * 4 / 10);
            buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            buttonParams.bottomMargin = 5 * width * 3 / 720;
            buttonParams.rightMargin = 3 * 3 * width / 720;
            buttonView.setLayoutParams(buttonParams);
        }

        // Only styles 0 and 1 build params; for any other style the view keeps the layout params
        // it already had.
        if (mediaLayoutParams != null)
            this.setLayoutParams(mediaLayoutParams);

    }

    /**
     * Defaults to style 0 with no ad data.
     */
    public NativeMsgView2(Context context) {
        this(context, 0, null);
    }

    /**
     * Every other constructor ends here. Style 0 inflates native_all_msg and style 1 inflates
     * native_msg_all_no_button; any other value inflates nothing in this constructor.
     */
    public NativeMsgView2(Context context, AttributeSet attrs, int defStyleAttr, NativeAdData2 nativeAdData2) {
        super(context, attrs, defStyleAttr, nativeAdData2);
        styleType = defStyleAttr;
        LayoutInflater inflater;
        if (defStyleAttr == NATIVE_MAG_ALL_TYPE) {
            Log.i(logTag, "defStyleAttr = " + defStyleAttr);
            inflater = LayoutInflater.from(context);
            inflater.inflate(ResLayout.native_all_msg, this, true);
        } else if (defStyleAttr == NATIVE_MAG_ALL_NO_TYPE) {
            Log.i(logTag, "defStyleAttr = " + defStyleAttr);
            inflater = LayoutInflater.from(context);
            inflater.inflate(ResLayout.native_msg_all_no_button, this, true);
        }
        // findViewById returns null for any id the inflated layout lacks; among these lookups,
        // only closeView is checked for null.
        iconView = (ImageView) findViewById(ResId.img_icon);
        contentLayout= (RelativeLayout) findViewById(ResId.rl_adContent);
        titleLayout = (LinearLayout) findViewById(ResId.ll_tittle);
        middleLayout = (RelativeLayout) findViewById(ResId.rl_middle);
        titleView = (TextView) findViewById(ResId.tv_tittle);
        buttonView = (TextView) findViewById(ResId.dialog_btn);
        descView = (TextView) findViewById(ResId.tv_desc);

        sourceView = (TextView) findViewById(ResId.tv_source);
        bigImageView = (ImageView) findViewById(ResId.img_big);
        bigBgImageView = (ImageView) findViewById(ResId.bg_img_big);
        blurBgImageView = (ImageView) findViewById(ResId.bg_img_blur);
        mediaViewContainer = (FrameLayout) findViewById(ResId.fl_mediaViewContainer);
        logoView = (ImageView) findViewById(ResId.img_logo);
        closeView = (ImageView) findViewById(ResId.img_close);
        GifBorderView gifBorderView = (GifBorderView) findViewById(ResId.gif_border);

        // Tapping close runs this class's closeAd, which also notifies closeListener and recycles
        // blurBitmap.
        if (closeView != null)
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });

    }

    /**
     * defStyleAttr values that choose the layout; setLayout compares styleType with the same
     * numbers written as the literals 0 and 1.
     */
    public static int NATIVE_MAG_ALL_TYPE = 0;
    public static int NATIVE_MAG_ALL_NO_TYPE = 1;

    /**
     * Called by closeAd after the base close runs; it is set through setClickCloseListener.
     */
    public interface CloseClickListener {
        void closeClicked();
    }

    public NativeMsgView2(Context context, int defStyleAttr) {
        this(context, null, defStyleAttr, null);
    }

    public NativeMsgView2(Context context, NativeAdData2 nativeAdData2) {
        this(context, 0, nativeAdData2);
    }

    public NativeMsgView2(Context context, int defStyleAttr, NativeAdData2 nativeAdData2) {
        this(context, null, defStyleAttr, nativeAdData2);
    }

    /**
     * Narrowed to FrameLayout.LayoutParams, so the params this view holds must be of that type or
     * the cast throws ClassCastException. showAd passes the result to bindView.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * Returns the container that holds the renderer's media view and the multi-image strip.
     */
    public ViewGroup getMediaViewContainer() {
        return mediaViewContainer;
    }

    /**
     * Reports an open each time the view is attached while adParam is set; showAd also reports one
     * directly.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adParam != null) {
            adParam.reportOpenSuccess();
        }
    }

    /**
     * Without ad data, this reports an open failure with code -19 and stops. Otherwise it fills
     * the views, starts the image loads, attaches the media view and sets the button, then lays
     * out, marks the ad shown, reports the open, adds itself under the tag msg and binds clicks.
     * setLayout runs before bindView so that getLayoutParams already returns the params it
     * applied.
     */
    @Override
    public void showAd(AdParam adParam, AdContainer container) {
        super.showAd(adParam, container);
        this.adParam = adParam;
        if (nativeAdData == null) {
            AdLog.log("ad-manager", logTag + " showAd error nativeAdData is null");
            if (this.adParam != null) {
                this.adParam.onOpenFail("-19", "", "", "");
            }
            return;
        }

        if (nativeAdData.mTitle != null) {
            titleView.setText(nativeAdData.mTitle);
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }

        if (nativeAdData.mAdSource != null) {
            sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }

        if (nativeAdData.mDesc != null) {
            descView.setText(nativeAdData.mDesc);
        } else {
            descView.setVisibility(GONE);
        }
        if (nativeAdData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        }

        // A cached big bitmap is shown at once and the icon loads normally. Only the first URL of
        // mImageList is used here, unlike the multi-image strip built in bindNativeAd.
        if (nativeAdData.bigBitmap != null) {
            bigImageView.setImageBitmap(nativeAdData.bigBitmap);
            loadIconBlur();
        } else {
            if (nativeAdData.mImageList == null || nativeAdData.mImageList.size() == 0) {
                needsBackground = true;
                loadIconBlur();
            } else {
                // Every outcome ends in loadIconBlur; a null bitmap or a failed load first sets
                // needsBackground, so the icon takes the big-image slot.
                AdImageLoader.getInstance().loadImage(getContext(), nativeAdData.mImageList.get(0), new AdImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (bitmap != null) {
                            // Cached on the ad data so a later showAd with the same data takes the
                            // cached branch.
                            nativeAdData.bigBitmap = bitmap;
                            bigImageView.setImageBitmap(nativeAdData.bigBitmap);
                            loadIconBlur();
                        } else {
                            needsBackground = true;
                            loadIconBlur();
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String reason) {
                        needsBackground = true;
                        loadIconBlur();
                    }
                });
            }
        }
        try {
            View rendererMediaView = nativeAdData.mediaView;
            if (rendererMediaView != null) {
                ViewParent parent = rendererMediaView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(rendererMediaView);
                }
                mediaViewContainer.addView(rendererMediaView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        buttonView.setText(!TextUtils.isEmpty(nativeAdData.mButtonText) ? nativeAdData.mButtonText : "点击下载");
        nativeAdData.mDownloadListener = new AdRenderer.DownloadListener() {
            @Override
            public void onReset(int status, String tag) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onProgress(int percentage) {
                buttonView.setText("下载" + percentage + "%");
            }

            @Override
            public void onInstall() {
                buttonView.setText("点击安装");
            }

            @Override
            public void onOpen() {
                buttonView.setText("点击打开");
            }
        };
        // setLayout stores this.adParam again and applies mediaLayoutParams to this view.
        setLayout(this.adParam);
        this.adParam.markShown();
        this.adParam.reportOpenSuccess();
        // Added to the given container when there is one, otherwise to AdManager2's manager, in
        // both cases under the tag msg.
        if (container != null) {
            container.addADView(this, "msg");
        } else {
            AdManager2.getManager().addView(this, "msg");
        }

        // The whole view is the only clickable region registered with the ad data.
        List<View> clickableList = new ArrayList<>();
        clickableList.add(this);
        nativeAdData.bindView(this, clickableList, getLayoutParams());
    }


    /**
     * Deprecated variant that takes bitmaps already loaded, so only the icon is fetched. The
     * bitmaps list is cleared after use, which empties the caller's list.
     */
    @Deprecated
    public void renderView(AdRenderer adData, AdParam adParam, List<Bitmap> bitmaps) {
        nativeAdData = (NativeAdData2) adData;
        // adParam comes from the ad data until setLayout at the end of this method replaces it
        // with the argument.
        this.adParam = nativeAdData.mADParam;
        if (adData.getTitle() != null) {
            titleView.setText(adData.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }

        if (adData.mAdSource != null) {
            sourceView.setText(adData.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }

        if (adData.getDesc() != null) {
            descView.setText(adData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        if (adData.mLogoBitmap != null) {
            logoView.setImageBitmap(adData.mLogoBitmap);
        }

        // A null or empty list makes the icon callback fill the big-image slot.
        if (bitmaps == null || bitmaps.size() == 0) {
            needsBackground = true;
        } else {
            // A single bitmap goes straight to bigImageView and is not cached on the ad data;
            // several bitmaps become an equal-width strip in list order.
            if (bitmaps.size() == 1) {
                bigImageView.setImageBitmap(bitmaps.get(0));
                bitmaps.clear();
            } else {
                final LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1.0f;
                for (Bitmap bitmap : bitmaps) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    layout.addView(imageView, params);
                }

                bitmaps.clear();
                mediaViewContainer.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (adData.mIconUrl != null) {
            ImageLoader.getDefault().loadBitmap(getContext(), adData.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (needsBackground) {
                        iconView.setVisibility(GONE);
                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bigBgImageView.setImageBitmap(blurBitmap);
                        blurBgImageView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                        nativeAdData.bigBitmap = bitmap;
                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String url, String reason) {
                    iconView.setVisibility(GONE);
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }

        try {
            View rendererMediaView = adData.getMediaView();
            if (rendererMediaView != null) {
                ViewParent parent = rendererMediaView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(rendererMediaView);
                }
                mediaViewContainer.addView(rendererMediaView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        buttonView.setText(!TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : "点击下载");
        adData.mDownloadListener = new AdRenderer.DownloadListener() {
            @Override
            public void onReset(int status, String tag) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onProgress(int percentage) {
                buttonView.setText("下载" + percentage + "%");
            }

            @Override
            public void onInstall() {
                buttonView.setText("点击安装");
            }

            @Override
            public void onOpen() {
                buttonView.setText("点击打开");
            }
        };
        setLayout(adParam);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    @Deprecated
    public void setClickCloseListener(CloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Runs the base close first, then the listener, then recycles the background copy.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        if (closeListener != null) {
            closeListener.closeClicked();
        }
        // Setting the field to null after recycling means a second close skips this step.
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }
}
