/*
 * Builds a banner ad pinned to the bottom of a container from native ad data. initViews inflates
 * the layout, fills the title, description and button text with fallbacks, and fills the media
 * frame with either a supplied media view or a big image taken from a bitmap or loaded from a URL.
 * showAd stores the container and sets showPending. If the image is not ready yet, showBigImage
 * calls showAd again once it arrives. When the ad is loaded, showAd attaches the banner, reports
 * the open and starts a swing animation on the action button, and closeAd recycles the background
 * bitmap this view owns.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nativead.data.AdRenderer;

import sdk.base.support.tools.ui.log.AdLog;
import sdk.common.util.codec.ByteDecoder;
import sdk.ads.res.app.table.ResDrawable;
import sdk.ads.res.app.table.ResId;
import sdk.ads.res.app.table.ResLayout;
import ad.core.AdContainer;
import ad.core.AdParam;
import sdk.ads.util.image.loader.ImageLoader;

public class NewYearBannerView extends AdBaseView {
    private static final String TAG = "NewYearBannerView";
    /**
     * True once media is in the frame; showAd attaches the banner only when this is set.
     */
    private boolean adLoaded;
    /**
     * Set by showAd so that an image that finishes loading later can complete the show itself.
     */
    private boolean showPending;
    private TextView actionButton;
    private View dialogLayout;
    /**
     * Banner height in dp; it also sets the media frame width at a 16:9 ratio.
     */
    private static int bannerHeightDp = 100;
    /**
     * Background bitmap owned by this view, either a private copy or a loaded image; closeAd
     * recycles it.
     */
    private Bitmap backgroundBitmap;

    /**
     * Kept so that showBigImage can call showAd again after an asynchronous load.
     */
    private AdContainer adContainer;

    /**
     * Adds a 30x15dp logo at the bottom-right, using the ad's own logo bitmap or a bundled
     * drawable. If a source name exists, a label goes next to it, and its 35dp right margin keeps
     * it clear of the logo.
     */
    private void setGGLogo(final FrameLayout flContainer) {
        ImageView imgLogo = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            imgLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            imgLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(AdLog.dp2px(mContext, 30), AdLog.dp2px(mContext, 15));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        imgLogo.setId(ResId.img_logo);
        flContainer.addView(imgLogo, lp);
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView tvSource = new TextView(mContext);
            tvSource.setId(ResId.tv_source);
            tvSource.setBackgroundColor(Color.parseColor("#80000000"));
            tvSource.setText(nativeAdData.mAdSource);
            tvSource.setPadding(AdLog.dp2px(mContext, 5), 0, AdLog.dp2px(mContext, 5), 0);
            tvSource.setGravity(Gravity.CENTER);
            tvSource.setTextColor(Color.WHITE);
            tvSource.setTextSize(10);
            tvSource.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams sourceLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            sourceLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            sourceLayoutParams.rightMargin = AdLog.dp2px(mContext, 35);
            flContainer.addView(tvSource, sourceLayoutParams);
        }
    }

    /**
     * A null bitmap gives a translucent black placeholder instead of an image.
     */
    private ImageView createBgImage(Context context, Bitmap bgBitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bgBitmap != null) {
            imageView.setImageBitmap(bgBitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    private void loadImage(final String imageUrl, ImageLoader.ImageLoadCallback callback) {
        ImageLoader.getLoader().load(mContext, imageUrl, callback);
    }

    // 显示大图，并用其副本作为模糊背景
    private void showBigImage(FrameLayout flContainer, Bitmap bigBitmap) {

        // A null bitmap counts as a failed load; the -13 failure is reported only if neither an
        // open success nor a load failure has already been recorded, so the ad is not reported
        // twice.
        if (bigBitmap == null) {
            AdLog.d(TAG, "load img failed: bitmap is null");
            adLoaded = false;
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("-13", "", "", "");
            }
            return;
        }

        final ImageView imageView = new ImageView(mContext);

        imageView.setImageBitmap(bigBitmap);
        imageView.setId(ResId.img_big);
        int imgW = bigBitmap.getWidth();
        int imgH = bigBitmap.getHeight();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Square images under 150px keep their pixel size instead of being stretched, e.g. 100x100
        // stays 100x100, while 100x200 fills the frame. Since width equals height here, the second
        // test adds nothing.
        if (imgW == imgH && (imgW < 150 || imgH < 150)) {
            layoutParams.width = imgW;
            layoutParams.height = imgH;
        }

        // The background gets its own RGB_565 copy, so closeAd can recycle it without touching the
        // bitmap kept in nativeAdData. It is added before the image so that the FrameLayout draws
        // it underneath.
        backgroundBitmap = bigBitmap.copy(Bitmap.Config.RGB_565, true);
        setMediaBackground(flContainer, backgroundBitmap);

        flContainer.addView(imageView, layoutParams);
        setGGLogo(flContainer);

        // Marks the ad ready and finishes any show that was requested before the image arrived.
        adLoaded = true;
        if (showPending) {
            showAd(adParam, adContainer);
        }
    }

    /**
     * With a bitmap, stacks the image and a blur overlay. Without one but with a URL, stacks a
     * placeholder and the overlay, then swaps in the image when it loads. With neither, tints the
     * frame translucent black.
     */
    private void setMediaBackground(final FrameLayout flContainer, Bitmap bigBitmap) {
        if (bigBitmap != null) {
            final ImageView imageView = createBgImage(mContext, bigBitmap);
            flContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final ImageView bgBlurView = new ImageView(mContext);
            bgBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
            bgBlurView.setImageResource(ResDrawable.blur);
            flContainer.addView(bgBlurView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {// 加载背景图
            final String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {// 放个默认的背景
                final ImageView imageView = createBgImage(mContext, null);
                flContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                final ImageView bgBlurView = new ImageView(mContext);
                bgBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
                bgBlurView.setImageResource(ResDrawable.blur);
                flContainer.addView(bgBlurView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                loadImage(imageUrl, new ImageLoader.ImageLoadCallback() {

                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        if (bitmap == null) {
                            AdLog.d(TAG, "load bgimg failed: bitmap is null");
                            flContainer.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        AdLog.d(TAG, "load bgimg Success");
                        // A loaded background also goes into backgroundBitmap, so closeAd recycles
                        // it as well.
                        backgroundBitmap = bitmap;
                        imageView.setImageBitmap(backgroundBitmap);
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String msg) {
                        ByteDecoder.log("load bgimg failed: ", msg, TAG);
                        flContainer.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });

            } else {
                flContainer.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        AdLog.d(TAG, "setMediaBG end");
    }

    public NewYearBannerView(Context context, NativeAdData2 nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
        super.initViews();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        ArrayList<View> clickViewList = new ArrayList<>();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // Inflated with no root; the bottom-gravity params are supplied by addView instead.
        View view = LayoutInflater.from(mContext).inflate(ResLayout.native_newyear_banner, null);
        addView(view, layoutParams);
        setOnClickListener(new ClickListener());

        dialogLayout = findViewById(ResId.dialog_layout);
        // Same id as buttonView below, so both fields refer to one view, the one animated in
        // showAd.
        actionButton = (TextView) findViewById(ResId.dialog_btn);

        TextView titleView = (TextView) findViewById(ResId.dialog_title);
        TextView contentTextView = (TextView) findViewById(ResId.dialog_text);
        TextView buttonView = (TextView) findViewById(ResId.dialog_btn);

        final FrameLayout flContainer = (FrameLayout) findViewById(ResId.fl_mediaViewContainer);
        ImageView closeLogoImageView = (ImageView) findViewById(ResId.close_view);

        ViewGroup.LayoutParams framelayoutParams = flContainer.getLayoutParams();
        // Width is 16/9 of the banner height in px, with integer division; at density 2, 100dp is
        // 200px and the width is 3200/9 = 355px.
        framelayoutParams.width = 16 * AdLog.dp2px(mContext, bannerHeightDp) / 9;
        flContainer.setLayoutParams(framelayoutParams);

        // Collects the views handed to bindViews at the end as click targets.
        clickViewList.add(dialogLayout);

        // A null description is treated as empty; INVISIBLE hides the text but keeps its space in
        // the layout.
        final String desc = nativeAdData.mDesc == null ? "" : nativeAdData.mDesc;
        if (!TextUtils.isEmpty(desc)) {//文字
            contentTextView.setText(desc);
        } else {
            contentTextView.setVisibility(View.INVISIBLE);
        }

        final String buttonText = nativeAdData.mButtonText;
        // Falls back to fixed default strings when the ad has no button text or title.
        buttonView.setText(TextUtils.isEmpty(buttonText) ? "点击查看" : buttonText);
        clickViewList.add(buttonView);

        String title = nativeAdData.mTitle;
        titleView.setText(TextUtils.isEmpty(title) ? "猜你喜欢" : title);
        clickViewList.add(titleView);

        closeLogoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // Updates the button label as the download state changes, but only when the ad supplied
        // its own button text; onDownloadStart restores that text.
        nativeAdData.mDownloadListener = new AdRenderer.DownloadListener() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onOpenReady() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && buttonView != null) {
                    buttonView.setText("点击打开");
                }
            }

            @Override
            public void onInstallReady() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && buttonView != null) {
                    buttonView.setText("点击安装");
                }
            }

            @Override
            public void onDownloadStart(int customId, String buttonText) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && buttonView != null) {
                    buttonView.setText(nativeAdData.mButtonText);
                }
            }

        };

        // A supplied media view counts as loaded at once, so showAd can attach immediately.
        if (nativeAdData.mediaView != null) {//有mediaView，直接添加
            adLoaded = true;
            final View mediaView = nativeAdData.mediaView;
            // A View can have only one parent, and addView would throw if the view were still
            // attached elsewhere.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            // The background is added before the media view so that it stays underneath.
            setMediaBackground(flContainer, this.nativeAdData.bigBitmap);
            flContainer.addView(mediaView, lp);
            setGGLogo(flContainer);
            clickViewList.add(mediaView);
        } else {//无mediaView，那么就加载imgUrl作为banner显示
            // Without a media view, an existing bitmap is shown right away, a URL is loaded
            // asynchronously, and neither gives a -12 open failure.
            String imgUrl = getImageUrl();
            final Bitmap bigBitmap = this.nativeAdData.bigBitmap;
            if (bigBitmap != null) {
                showBigImage(flContainer, bigBitmap);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(imgUrl, new ImageLoader.ImageLoadCallback() {

                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        ByteDecoder.log("load img Success url:", imageUrl, TAG);
                        // Cached on the ad data so that a later view built from the same data can
                        // skip the download.
                        nativeAdData.bigBitmap = bitmap;
                        showBigImage(flContainer, bitmap);
                    }

                    @Override
                    public void onLoadFail(String imageUrl, String msg) {
                        ByteDecoder.log("load img failed: ", msg, TAG);
                        adLoaded = false;
                        adParam.onOpenFail("-13", msg, "", "");
                    }
                });
            } else {
                adLoaded = false;
                adParam.onOpenFail("-12", "image url is null", "", "");
            }
        }

        final View re_layout = findViewById(ResId.re_layout);
        // Runs last so that every click view, including any media view, is in the list before
        // binding.
        nativeAdData.bindViews((ViewGroup) re_layout, clickViewList, (FrameLayout.LayoutParams) re_layout.getLayoutParams());

    }

    @Override
    public void closeAd() {
        super.closeAd();
        // The null and isRecycled checks make a repeated close skip the recycle.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void showAd(final AdParam adParam, AdContainer adContainer) {
        this.adContainer = adContainer;
        // Stays set so that a late image load can call back into this method.
        this.showPending = true;
        this.adParam = adParam;
        // When the ad is not loaded yet, this returns silently; showBigImage retries after
        // loading.
        if (adLoaded) {
            // A banner that is already attached is not added a second time.
            if (getParent() != null) {
                AdLog.w(TAG, "不知道从哪里来的parent：" + this);
                return;
            }
            // Fixes the banner at 100dp tall, matching the height used to size the media frame.
            FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdLog.dp2px(mContext, bannerHeightDp));
            parentLayoutParams.gravity = Gravity.BOTTOM;
            setLayoutParams(parentLayoutParams);
            // Shown and open-success are reported only when there is a container to add the view
            // to.
            if (adContainer != null) {
                adParam.markShown();
                adParam.reportOpenSuccess();
                adContainer.addADView(NewYearBannerView.this, "banner");

                AnimatorSet animatorSet = new AnimatorSet();
                loopAnimator = animatorSet;
                // 13 keyframes give 12 swings between +15 and -15 degrees. The set duration of
                // 1000ms makes each swing about 83ms, and the cycle repeats until the ad is
                // closed.
                ObjectAnimator rotate = ObjectAnimator.ofFloat(actionButton, "rotation", 0f, 15, 0, -15, 0, 15, 0, -15, 0, 15, 0, -15, 0);
                rotate.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(1000);
                animatorSet.play(rotate);
                animatorSet.start();

            }
        }
    }
}
