/*
 * Renders a full-screen native plaque ad dialog. RatioFrameLayout sizes the media area from an
 * aspect ratio, and the nested PlaqueAdView builds the dialog, fills in media, texts and button,
 * and attaches it to an AdContainer. initViews inflates the layout and starts media rendering,
 * which may finish later in an image-load callback. showAd attaches the view only once imageLoaded
 * is true; otherwise it sets needShow, and showBigImage calls showAd again when the bitmap
 * arrives. closeAd reports open success, closes through the base class, then recycles the bitmap
 * held in blurredBitmap.
 */
package ad.plaque;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import java.util.ArrayList;

import nativead.data.AdRenderer;

import ad.core.AdContainer;
import ad.core.AdParam;
import ad.nativeview.AdBaseView;
import ad.nativeview.NativeAdContent;
import sdk.ad.media.image.loader.ImageLoader;
import sdk.ad.media.image.loader.ImageLoader.ImageLoadCallback;
import sdk.ad.res.generated.values.ResDrawable;
import sdk.ad.res.generated.values.ResId;
import sdk.ad.res.generated.values.ResLayout;
import sdk.ad.res.generated.values.ResStyleable;
import sdk.common.base.util.platform.log.AdLog;
import sdk.util.log.helper.LogUtils;

/**
 * Frame whose measured size is tied to an aspect ratio: one side keeps its incoming measure and
 * the other is forced to EXACTLY from it.
 */
public class RatioFrameLayout extends FrameLayout {
    /**
     * Width divided by height; 0 disables the adjustment in onMeasure.
     */
    public float ratio = 0f;
    /**
     * 0 derives width from height and 1 derives height from width. Any other value, including the
     * -1 default of the one-argument constructor, leaves both specs untouched.
     */
    public int screenOrientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The attributes are read after chaining to the three-argument constructor, so
        // layout-inflated instances get ratio and orientation from XML. When an attribute is
        // absent, the orientation falls back to 0 rather than -1.
        TypedArray tb = context.obtainStyledAttributes(attrs, ResStyleable.RatioFrameLayout);
        ratio = tb.getFloat(ResStyleable.RatioFrameLayout_frameratio, 0);
        screenOrientation = tb.getInt(ResStyleable.RatioFrameLayout_orientation, 0);
        tb.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example for orientation 0: a height of 500 with ratio 1.6 gives an exact width of
        // (int)(500*1.6)=800. The cast truncates fractions.
        if (screenOrientation == 0) {
            int h = MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                int w = (int) (h * ratio);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            }
        } else if (screenOrientation == 1) {
            // Example for orientation 1: a width of 800 with ratio 1.6 gives an exact height of
            // 500. The ratio != 0 check keeps the division from running with a zero ratio.
            int w = MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                int h = (int) (w / ratio);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        }

        // The possibly rewritten specs go to FrameLayout so the children are measured against the
        // forced size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    /**
     * Plaque ad view. Its media, text and close views are created in initViews and shown by
     * showAd, possibly after an asynchronous image load.
     */
    public static class PlaqueAdView extends AdBaseView {
        private static final String TAG = "NewYearPlaqueView";
        private View dialogLayout;
        private ImageView closeView;
        /**
         * True once media is in place, either a provider mediaView or a decoded bitmap. showAd
         * does nothing while this is false.
         */
        private boolean imageLoaded;
        private int layoutId;
        /**
         * Only 16 or 17 survive initViews. Any other value is rewritten to 16.
         */
        private int subStyle;
        private AdContainer adContainer;
        /**
         * Set by showAd, so that a bitmap arriving later makes showBigImage call showAd again with
         * the saved adParam and adContainer.
         */
        private boolean needShow;
        /**
         * Bitmap used behind the media. closeAd recycles it; it holds either a copy made in
         * showBigImage or a bitmap loaded in setMediaBackground.
         */
        private Bitmap blurredBitmap;
        
        public PlaqueAdView(Context context, NativeAdContent nativeAdData) {
            super(context, nativeAdData);
        }

        /**
         * Overlays the ad badge and the optional source label on the bottom-right corner of the
         * media container. It must run after the media views are added so these sit on top in
         * FrameLayout drawing order.
         */
        private void setGGLogo(FrameLayout mediaContainer) {
            // 设置广告logo
            ImageView imgAdLogo = new ImageView(this.mContext);
            if (this.nativeAdData.mLogoBitmap != null) {
                imgAdLogo.setImageBitmap(this.nativeAdData.mLogoBitmap);
            } else {
                // Bundled badge drawable, used when the ad data carries no logo bitmap.
                imgAdLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
            }

            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLog.dpToPx(this.mContext, 30), AdLog.dpToPx(this.mContext, 15));
            logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            imgAdLogo.setId(ResId.img_logo);
            mediaContainer.addView(imgAdLogo, logoParams);

            if (!TextUtils.isEmpty(this.nativeAdData.mAdSource)) {
                TextView tvSource = new TextView(this.mContext);
                tvSource.setId(ResId.tv_source);// 添加广告来源
                tvSource.setBackgroundColor(Color.parseColor("#80000000"));
                tvSource.setText(this.nativeAdData.mAdSource);
                tvSource.setPadding(AdLog.dpToPx(this.mContext, 5), 0, AdLog.dpToPx(this.mContext, 5), 0);
                tvSource.setGravity(Gravity.CENTER);
                tvSource.setTextColor(Color.WHITE);
                tvSource.setTextSize(10);
                tvSource.setText(this.nativeAdData.mAdSource);
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(-2, -2);
                imgParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                // A right margin of 35dp puts the label left of the 30dp-wide badge with a 5dp
                // gap, since both use bottom-right gravity.
                imgParams.rightMargin = AdLog.dpToPx(this.mContext, 35);
                mediaContainer.addView(tvSource, imgParams);
            }
        }

        @Override
        public void initViews() {
            WindowManager wm = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Chooses the inflated layout from the sub-style. An unknown sub-style is normalised
            // to 16 and written back into adParam.data, so later readers see the style actually
            // used.
            this.subStyle = this.adParam.getSubStyle();
            if (this.subStyle == 16) {
                this.layoutId = ResLayout.native_plaque_dialog16;
            } else if (this.subStyle == 17) {
                this.layoutId = ResLayout.native_plaque_dialog17;
            } else {
                this.subStyle = 16;
                this.adParam.checkNotDestroyed();
                this.adParam.data.put("subStyle", "16");
                this.layoutId = ResLayout.native_plaque_dialog16;
            }

            final PlaqueAdView mAdView = this;
            // Semi-transparent black backdrop behind the centred dialog, which is full-width and
            // wraps its content height.
            setBackgroundColor(Color.parseColor("#80000000"));
            final ArrayList<View> clickableViews = new ArrayList<>();
            final FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(-1, -2);
            dialogParams.gravity = Gravity.CENTER;
            addView(LayoutInflater.from(this.mContext).inflate(this.layoutId, (ViewGroup) null), dialogParams);
            // These lookups depend on the ids defined in both dialog layouts. titleView is the
            // only view null-checked later.
            this.dialogLayout = findViewById(ResId.dialog_layout);
            TextView titleView = findViewById(ResId.title_text);
            this.closeView = findViewById(ResId.close_view);
            final RatioFrameLayout mediaContainer = findViewById(ResId.fl_mediaViewContainer);
            final TextView tvDesc = findViewById(ResId.dialog_text);
            final TextView clickButton = findViewById(ResId.dialog_btn);
            // 设置可点击区域
            clickableViews.add(this.dialogLayout);
            // 渲染 view
            if (this.nativeAdData.mediaView != null) {
                // With a mediaView the ad counts as ready immediately, without waiting for any
                // image.
                this.imageLoaded = true;
                View mediaView = this.nativeAdData.mediaView;
                // A View can have only one parent, so it is detached from any earlier container
                // before being added here.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(-1, -1);
                mediaParams.gravity = Gravity.CENTER;
                // Uses the container's current orientation. With orientation 0, a height of 250
                // makes the width 400.
                mediaContainer.setRatio(16f / 10);
                AdLog.d(TAG, "createView has mediaView, ratio=1.6");
                // The background and blur layer are added before the mediaView so they draw
                // beneath it. If bigBitmap is null, setMediaBackground fetches the image URL
                // instead.
                setMediaBackground(mediaContainer,  this.nativeAdData.bigBitmap);
                mediaContainer.addView(mediaView, mediaParams);
                setGGLogo(mediaContainer);
                clickableViews.add(mediaView);
            } else {
                String imgUrl = getImageUrl();
                if (this.nativeAdData.bigBitmap != null) {
                    showBigImage(mediaContainer,  this.nativeAdData.bigBitmap);
                } else if (!TextUtils.isEmpty(imgUrl)) {
                    loadImage(imgUrl, new ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            LogUtils.logConcat("load img Success url:", url, TAG);
                            // The loaded bitmap is cached on the ad data, and showBigImage then
                            // builds the image and may trigger a deferred showAd.
                            nativeAdData.bigBitmap = bitmap;
                            applyBigImage(mAdView, mediaContainer, bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            LogUtils.logConcat("load img failed: ", msg, TAG);
                            // Clears readiness so a later showAd call keeps skipping the attach,
                            // then reports open failure -13 with the loader's message.
                            setImageLoaded(mAdView, false);
                            adParam.onOpenFail("-13", msg, "", "");
                        }
                    });
                } else {
                    this.imageLoaded = false;
                    this.adParam.onOpenFail("-12", "image url is null", "", "");
                }
            }

            String desc = "";
            if (!TextUtils.isEmpty(this.nativeAdData.mDesc)) {
                desc = this.nativeAdData.mDesc;
            }
            if (!TextUtils.isEmpty(desc)) {
                tvDesc.setText(desc);
            } else {
                // INVISIBLE rather than GONE keeps the description's space in the layout when it
                // is empty.
                tvDesc.setVisibility(View.INVISIBLE);
            }
            String btnTxt = this.nativeAdData.mButtonText;
            if (TextUtils.isEmpty(btnTxt)) {
                // Default label used when the ad supplies none. Four characters, so with sub-style
                // 16 it is split over two lines.
                btnTxt = "点击查看";
            }
            clickButton.setText(formatButtonText(btnTxt));
            clickableViews.add(clickButton);
            if (titleView != null) {
                titleView.setText(!TextUtils.isEmpty(this.nativeAdData.mTitle) ? this.nativeAdData.mTitle : "猜你喜欢");
                clickableViews.add(titleView);
            }

            closeView.setVisibility(View.INVISIBLE);
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });

            // Updates the button label as a download progresses. Each update is applied only when
            // the ad supplied its own button text, so the default label never changes. Progress
            // percentages are ignored.
            this.nativeAdData.mDownloadListener = new AdRenderer.DownloadListener() {
                @Override
                public void onDownloadStarted(int percent, String downloadAPPName) {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && clickButton != null) {
                        clickButton.setText(formatButtonTextFor(PlaqueAdView.this, nativeAdData.mButtonText));
                    }
                }

                @Override
                public void onInstalled() {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && clickButton != null) {
                        clickButton.setText(formatButtonTextFor(PlaqueAdView.this,"点击打开"));
                    }
                }

                @Override
                public void onDownloadFinished() {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && clickButton != null) {
                        clickButton.setText(formatButtonTextFor(PlaqueAdView.this,"点击安装"));
                    }
                }

                @Override
                public void onProgress(int percent) {
                }
            };
            // Runs after each layout pass. If the inner content view is narrower or shorter than
            // the dialog, it is given the dialog's measured width and height and the listener
            // stays registered. The listener removes itself once the content is at least the
            // dialog's size in both dimensions.
            dialogLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The LayoutParams object read from the dialog is edited and set on the
                    // content view, so both views hold the same instance.
                    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) getDialogLayout(mAdView).getLayoutParams();
                    int mLayoutWidth = getDialogLayout(mAdView).getWidth();
                    int mLayoutHeight = getDialogLayout(mAdView).getHeight();
                    View contentView = getDialogLayout(mAdView).findViewById(ResId.constraintLayout);
                    int contentViewWidth = contentView.getWidth();
                    int contentViewHeight = contentView.getHeight();
                    tvDesc.getLayoutParams();
                    if (contentViewWidth < mLayoutWidth || contentViewHeight < mLayoutHeight) {
                        // Stretch the content to the dialog's size until it fills it
                        contentParams.width = mLayoutWidth;
                        contentParams.height = mLayoutHeight;
                        contentView.setLayoutParams(contentParams);
                        return;
                    }
                    getDialogLayout(mAdView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // Clickable views at this point are the dialog, the mediaView if present, the button,
            // and the title if found. They are registered with the dialog's own layout params.
            nativeAdData.registerViews((ViewGroup) this.dialogLayout, clickableViews, (FrameLayout.LayoutParams) this.dialogLayout.getLayoutParams());
        }

        public static View getDialogLayout(PlaqueAdView adView) {
            return adView.dialogLayout;
        }

        /**
         * Splits a four-character label in half only for sub-style 16; for example, ABCD becomes
         * AB and CD on two lines. Every other length or style is returned unchanged.
         */
        private String formatButtonText(String text) {
            if (!TextUtils.isEmpty(text) && text.length() == 4 && subStyle == 16){
                return text.substring(0, 2) + "\n" + text.substring(2);
            }
            return text;
        }

        /**
         * Static bridge so anonymous listeners can reach the private formatter.
         */
        public static String formatButtonTextFor(PlaqueAdView adView, String text) {
            return adView.formatButtonText(text);
        }

        private void loadImage(String url, final ImageLoadCallback callback) {
            ImageLoader.getInstance().load(this.mContext, url, callback);
        }

        /**
         * Centre-cropped image tagged bgImage. A null bitmap gives a semi-transparent black
         * placeholder instead.
         */
        private ImageView createBackground(Context context, Bitmap bitmap) {
            ImageView background = new ImageView(context);
            background.setScaleType(ScaleType.CENTER_CROP);
            background.setTag("bgImage");
            if (bitmap != null) {
                background.setImageBitmap(bitmap);
            } else {
                background.setBackgroundColor(Color.parseColor("#80000000"));
            }
            return background;
        }


        /**
         * A null bitmap marks the ad not ready and reports -13, but only if neither open success
         * nor a load failure has already been recorded, which avoids a duplicate report. Otherwise
         * it builds the media stack and completes any pending show.
         */
        private void showBigImage(RatioFrameLayout mediaContainer,Bitmap bitmap) {
            if(bitmap==null){
                imageLoaded = false;
                AdLog.d(TAG, "load img failed: "+"bitmap is null");
                if (!adParam.openSuccessReported && !adParam.loadFailed) {
                    adParam.onOpenFail("-13", "", "", "");
                }
                return;
            }
            ImageView image = new ImageView(this.mContext);
            image.setImageBitmap(bitmap);
            image.setId(ResId.img_big);
            final int imgw = bitmap.getWidth();
            final int imgh = bitmap.getHeight();
            FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(-1, -1);
            mediaParams.gravity = Gravity.CENTER;
            // A mutable RGB_565 copy serves as the background, so the displayed image and the
            // background are separate bitmaps, and closeAd recycles only the copy.
            this.blurredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaContainer, blurredBitmap);
            mediaContainer.addView(image, mediaParams);
            setGGLogo(mediaContainer);
            this.imageLoaded = true;
            // needShow is true only if showAd ran earlier while no image was ready. That earlier
            // call stored the param and container reused here.
            if (needShow) {
                showAd(this.adParam, this.adContainer);
            }
        }

        public static void applyBigImage(PlaqueAdView adView, RatioFrameLayout mediaContainer, Bitmap bitmap) {
            adView.showBigImage(mediaContainer, bitmap);
        }

        /**
         * Adds a background image plus a full-size blur overlay drawable beneath the media. With
         * no bitmap it either loads the image URL into a placeholder, or falls back to a plain
         * semi-transparent black container background when there is no URL.
         */
        private void setMediaBackground(RatioFrameLayout mediaContainer, Bitmap bitmap) {
            if (bitmap != null) {
                ImageView background = createBackground(this.mContext, bitmap);
                mediaContainer.addView(background, new FrameLayout.LayoutParams(-1, -1));
                ImageView blurLayerView = new ImageView(this.mContext);
                blurLayerView.setScaleType(ScaleType.FIT_XY);
                blurLayerView.setImageResource(ResDrawable.blur);
                mediaContainer.addView(blurLayerView, new FrameLayout.LayoutParams(-1, -1));
            } else {
                String imgUrl = getImageUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    final RatioFrameLayout container = mediaContainer;
                    final ImageView bgImage = createBackground(this.mContext, null);
                    container.addView(bgImage, new FrameLayout.LayoutParams(-1, -1));
                    ImageView blurLayerView = new ImageView(this.mContext);
                    blurLayerView.setScaleType(ScaleType.FIT_XY);
                    blurLayerView.setImageResource(ResDrawable.blur);
                    container.addView(blurLayerView, new FrameLayout.LayoutParams(-1, -1));
                    loadImage(imgUrl, new ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (bitmap == null) {
                                AdLog.d(TAG, "load bgimg failed: "+"bitmap is null");
                                container.setBackgroundColor(Color.parseColor("#80000000"));
                                return;
                            }
                            AdLog.d(TAG, "load bgimg Success");
                            // The loaded bitmap becomes blurredBitmap, so closeAd recycles it even
                            // though it is also shown in bgImage.
                            setBlurredBitmap(PlaqueAdView.this, bitmap);
                            bgImage.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            LogUtils.logConcat("load bgimg failed: ", msg, TAG);
                            container.setBackgroundColor(Color.parseColor("#80000000"));
                        }
                    });
                } else {
                    mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }

            AdLog.d(TAG, "setMediaBG end");
        }

        /**
         * A negative xdelay falls back to 1000 ms; for example, -1 gives 1000. A value of 0 shows
         * the close button immediately.
         */
        private int getDelay(AdParam param) {
            int delay = param.getIntParam("xdelay");
            return delay < 0 ? 1000 : delay;
        }

        /**
         * Records the target even when the image is not ready, so showBigImage can finish the show
         * later. A view that already has a parent is only logged and not re-added.
         */
        @Override
        public void showAd(AdParam param, AdContainer container) {
            this.adContainer = container;
            this.needShow = true;
            this.adParam = param;
            if (this.imageLoaded) {
                if (getParent() != null) {
                    AdLog.e(TAG, "不知道从哪里来的parent："+ this);
                } else {
                    int pushY;
                    if (!TextUtils.isEmpty(this.adParam.getParam("y"))) {
                        pushY = Integer.parseInt(this.adParam.getParam("y"));
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    params.gravity = Gravity.CENTER;
                    setLayoutParams(params);
                    // The empty listener absorbs taps on the full-screen backdrop.
                    setOnClickListener(new PlaqueClickListener());
                    // Nothing is marked shown or attached without a container. The close button
                    // then stays invisible, because only this branch reveals it.
                    if (container != null) {
                        param.markShown();
                        container.addADView(this, "plaque");
                        final int delay = getDelay(param);
                        if (delay > 0) {
                            // The close button is revealed after the delay on the main looper. The
                            // runnable reads the field through a static accessor.
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getCloseView(PlaqueAdView.this).setVisibility(View.VISIBLE);
                                }
                            }, (long) delay);
                        } else {
                            closeView.setVisibility(View.VISIBLE);
                        }

                        // The button pulses: each 1000 ms cycle scales it from 1.0 down to 0.8 and
                        // back on both axes, repeating without end. The set is kept in
                        // loopAnimator.
                        View clickBtn = this.dialogLayout.findViewById(ResId.btn_layout);
                        AnimatorSet set = new AnimatorSet();
                        loopAnimator = set;
                        ObjectAnimator animX = ObjectAnimator.ofFloat(clickBtn, "scaleX", 1.0F, 0.8F, 1.0F);
                        ObjectAnimator animY = ObjectAnimator.ofFloat(clickBtn, "scaleY", 1.0F, 0.8F, 1.0F);
                        animX.setRepeatCount(ValueAnimator.INFINITE);
                        animY.setRepeatCount(ValueAnimator.INFINITE);
                        set.setDuration(1000);
                        set.play(animX).with(animY);
                        set.start();
                    }

                }
            }
        }

        public static ImageView getCloseView(PlaqueAdView adView) {
            return adView.closeView;
        }

        @Override
        public void closeAd() {
            if (this.adParam != null) {
                this.adParam.reportOpenSuccess();
            }

            super.closeAd();
            if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                blurredBitmap.recycle();
                blurredBitmap = null;
            }
        }

        /**
         * Static setter used by the background-load callback. It returns its argument.
         */
        public static Bitmap setBlurredBitmap(PlaqueAdView adView, Bitmap bitmap) {
            adView.blurredBitmap = bitmap;
            return bitmap;
        }

        /**
         * Static setter used by the image-load failure callback. It returns the value it stored.
         */
        public static boolean setImageLoaded(PlaqueAdView adView, boolean imageLoaded) {
            adView.imageLoaded = imageLoaded;
            return imageLoaded;
        }


    }
}
