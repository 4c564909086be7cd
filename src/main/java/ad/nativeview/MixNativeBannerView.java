/*
 * Builds and shows a native banner ad from one ad data object. initViews inflates the layout and
 * caches its child views, which initData then fills. initData picks a height, a call-to-action
 * button and text line counts from the ad's sub-style. It then sizes the media area from one of
 * three sources: a media view, a big bitmap, or an icon loaded asynchronously. It also binds the
 * click views and starts a pulsing animation on the button. showAd and openAD run initData, wire
 * the close button, add the view to the container and report the open, and closeAd later recycles
 * the bitmap copy this view made.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import ad.base.android.common.util.log.AdLog;
import ad.sdk.common.runtime.instance.AdSdk;
import ad.sdk.common.util.display.ImageSizeCalculator;
import ad.sdk.common.util.image.ImageLoadCallback;
import ad.sdk.common.util.image.ImageLoader;
import ad.core.AdContainer;
import ad.core.AdParam;
import ad.sdk.res.mix.values.ResId;
import ad.sdk.res.mix.values.ResLayout;

/**
 * 新样式banner视图
 */
public class MixNativeBannerView extends AdBaseView {
    /**
     * Sub-style 4 uses actionButton as its call-to-action and every other sub-style uses
     * dialogButton; initData shows the one in use and hides the other.
     */
    private TextView dialogButton;
    private TextView titleView, sourceView, descView;
    private ImageView bigImage;
    private ImageView blurImage;
    private ImageView logoImage;
    private RelativeLayout bigLayout;
    private FrameLayout mediaContainer;
    private ImageView closeButton;
    private RelativeLayout rootLayout;
    private TextView actionButton;
    /**
     * Screen width in pixels, read at the start of each initData call and used to work out how
     * wide the media area can be.
     */
    private int screenWidth;
    /**
     * Mutable RGB_565 copy made by this view (or set through setBlurBitmap). closeAd recycles it,
     * so it must not be shared with the ad data.
     */
    private Bitmap blurBitmap;

    /**
     * Width kept free for the text column; initData subtracts it from the screen width when sizing
     * the media area.
     */
    public int getTxtWidth(){
        return AdLog.dpToPx(getContext(),120f);
    }

    public MixNativeBannerView(Context paramContext, NativeAdData2 paramADData) {
        super(paramContext, paramADData);
    }

    /**
     * Needs the fields cached by initViews and a non-null nativeAdData. Each call clears the media
     * container first, so running it again replaces the old media instead of stacking it.
     */
    public void initData() {
        String buttonTxt ="";
        // Measured through the SDK's context rather than this view's, so it gives the full screen
        // width, not the view's own width.
        screenWidth = ImageSizeCalculator.getScreenSize(AdSdk.getInstance().getContext()).width;
        Bitmap bigBitmap = nativeAdData.bigBitmap;
        ViewGroup.LayoutParams params ;
        int subType = nativeAdData.mADParam.getSubStyle();
        // Room kept for the dialog button. The sizing steps below subtract it for every sub-style
        // except 4, where the button is an action button instead.
        int dialogWidth = AdLog.dpToPx(getContext(),80) ;
        int bannerHeight = AdLog.dpToPx(getContext(),100) ;
        AdLog.logDebug("MixNativeBannerView", "subType:" + subType);
        AdLog.logDebug("MixNativeBannerView", "btn txt:" + nativeAdData.mButtonText);
        // An empty or null button text falls back to a fixed default label.
        if (!TextUtils.isEmpty(nativeAdData.mButtonText)){
            buttonTxt = nativeAdData.mButtonText;
        }else {
            buttonTxt = "立即查看";
        }

        // Sub-styles map to banner heights of 1→80dp, 2→100dp, 3→120dp, 4→150dp and any other
        // value→50dp. The description gets 2 lines for sub-styles 1 and 2, and 3 lines for 3 and
        // 4.
        switch (subType) {
            case 1:
                actionButton.setVisibility(GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(buttonTxt);
                descView.setLines(2);
                /** dialog type **/

                bannerHeight = AdLog.dpToPx(getContext(),80);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight));
                break;
            case 2:
                actionButton.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(buttonTxt);
                descView.setLines(2);
                bannerHeight = AdLog.dpToPx(getContext(),100);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight));
                /** list dialog type **/
                break;
            case 3:
                actionButton.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(buttonTxt);
                bannerHeight = AdLog.dpToPx(getContext(),120);
                descView.setLines(3);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight));
                /** list dialog type **/
                break;
            case 4:
                dialogButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(buttonTxt);
                descView.setLines(3);
                bannerHeight = AdLog.dpToPx(getContext(),150);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight));
                /** banner type**/
                break;

            // Sub-style 0 lands here as well. It is the only case that forces the title to a
            // single line.
            default:
                actionButton.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(buttonTxt);
                titleView.setLines(1);
                descView.setLines(1);
                bannerHeight = AdLog.dpToPx(getContext(),50);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,bannerHeight));
                break;
        }

        if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
            titleView.setVisibility(View.VISIBLE);
			titleView.setText(nativeAdData.mTitle);
        } else {
            titleView.setVisibility(View.GONE);
        }
		if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            sourceView.setVisibility(View.VISIBLE);
			sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(View.GONE);
        }

		if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
            descView.setVisibility(View.VISIBLE);
			descView.setText(nativeAdData.mDesc);
        } else {
            descView.setVisibility(View.GONE);
        }

        // This step runs after the check above. As a result the title view always ends up visible,
        // showing a fixed fallback text when the ad has no title.
        if (TextUtils.isEmpty(nativeAdData.mTitle)){
            titleView.setVisibility(VISIBLE);
            titleView.setText("猜你喜欢");
        }


        View titleLayout = findViewById(ResId.mix_title_layout);
        ViewGroup.LayoutParams titleP = titleLayout.getLayoutParams();


       // The title block fills the width for sub-style 4 and wraps its content otherwise.
       if (subType == 4){
            titleP.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            titleP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        titleLayout.setLayoutParams(titleP);

        // An Exception thrown anywhere in the media sizing below skips the rest of that sizing,
        // but the logo, click binding and animation after the block still run.
        try {
            mediaContainer.removeAllViews();
            View mediaView = nativeAdData.mediaView;
            if (mediaView != null) {
                // 16/9 rounds to 1.78. With bannerHeight at 300 px the width is (int)(300 × 1.78)
                // = 534.
                int w = (int) (bannerHeight * new BigDecimal(16f / 9).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                int allLayoutW = screenWidth - dialogWidth - getTxtWidth();
                if (subType == 4){
                    allLayoutW = screenWidth - getTxtWidth();
                }
                // With a 1080 px screen, a 240 px dialog width and a 360 px text width, 480 ≤ 534.
                // The width is then capped at 480, and the button text drops to 10sp to fit the
                // narrower space.
                if (allLayoutW <= w) {
                    dialogButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    w = allLayoutW;
                }
                //16:9
                RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(w,ViewGroup.LayoutParams.MATCH_PARENT);
                mediaParams.rightMargin = AdLog.dpToPx(getContext(),4);
                mediaContainer.setLayoutParams(mediaParams);
                // In this path the big bitmap, if present, sits behind the media view, cropped to
                // fill.
                if (bigBitmap != null) {
                    bigImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImage.setImageBitmap(bigBitmap);
                    bigImage.setVisibility(View.VISIBLE);
                } else {
                    bigImage.setVisibility(View.GONE);
                }
                mediaContainer.setVisibility(View.VISIBLE);
                try {
                    // A view can have only one parent, so the media view is detached from any
                    // earlier container before being added here.
                    if (mediaView.getParent() != null)
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    mediaContainer.addView(mediaView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
				// With no media view, the media area is sized from the big bitmap's aspect ratio,
				// or from the icon when there is no bitmap.
				if (bigBitmap != null) {
                    int bw = bigBitmap.getWidth();
                    int bh = bigBitmap.getHeight();
                    int w = screenWidth - dialogWidth - getTxtWidth();
					if (subType == 4){
                        w = screenWidth - getTxtWidth();
					}
					// This is the bitmap's own aspect ratio, rounded to two decimals, times the
					// banner height. For example, 600×400 gives 1.50, and with a 300 px height
					// that makes 450.
					int  w16_9 = (int) (bannerHeight * new BigDecimal((float) bw / bh).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
					// If 480 px is available and the bitmap needs 450, the width shrinks to 450.
					// If the bitmap needs as much as is available or more, the available width is
					// kept and the button text is shrunk instead.
					if (w > w16_9) {
                        w = w16_9;
                    }else {
                        dialogButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    }
                    // Given the img_big id inside the container; the bitmap is shown at the
                    // container's width, centred.
                    ImageView bannerImg = new ImageView(getContext());
					bannerImg.setImageBitmap(nativeAdData.bigBitmap);
                    bannerImg.setId(ResId.img_big);

                    //自适应宽度
                    RelativeLayout.LayoutParams wrapParam = new RelativeLayout.LayoutParams(w,ViewGroup.LayoutParams.MATCH_PARENT);
                    wrapParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(wrapParam);
                    mediaContainer.addView(bannerImg);
                    mediaContainer.setVisibility(View.VISIBLE);

                    // Portrait bitmaps also fill a wider background image. Its width is the larger
                    // of the banner height and bigLayout's minimum width, and it shows a mutable
                    // copy that closeAd recycles.
                    if (bw < bh) {
                        params = bigImage.getLayoutParams();
                        int minWidth = bigLayout.getMinimumWidth();
                        params.width = bannerHeight > minWidth ? bannerHeight : minWidth;
                        bigImage.setLayoutParams(params);
                        bigImage.setVisibility(View.VISIBLE);
                        blurBitmap = nativeAdData.bigBitmap.copy(Bitmap.Config.RGB_565, true);
                        bigImage.setImageBitmap(blurBitmap);
                        blurImage.setVisibility(View.VISIBLE);
                    }
					else {
						bigImage.setVisibility(View.GONE);
                    }
                } else {
                    //如果没有bigbitmap则设置icon
                    int width =0;
                  if (subType == 0 || subType == 1){
                      width = bannerHeight;
                  }else {
                      width = AdLog.dpToPx(getContext(),80);
                  }
                  ImageView iconImg = new ImageView(getContext());

                  RelativeLayout.LayoutParams wrapIconParam = new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.MATCH_PARENT);

                  wrapIconParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                  mediaContainer.setLayoutParams(wrapIconParam);
                  mediaContainer.addView(iconImg);

                  if (nativeAdData.mIconUrl != null) {

                     // bannerHeight is reassigned in the switch, so it cannot be captured by the
                     // anonymous callback; this local copy can.
                     int  bannerSize = bannerHeight;
                        ImageLoader.getInstance().loadImage(getContext(), nativeAdData.mIconUrl, new ImageLoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                getMediaContainer(MixNativeBannerView.this).setVisibility(View.VISIBLE);
                                // Shows a copy of the ad's big bitmap when one is set and differs
                                // from the loaded bitmap; otherwise it shows the loaded icon
                                // itself.
                                iconBitmap = nativeAdData.bigBitmap != null &&
                                        bitmap != MixNativeBannerView.this.nativeAdData.bigBitmap
                                        ? MixNativeBannerView.this.nativeAdData.bigBitmap.copy(Bitmap.Config.RGB_565, true) : bitmap;
                                iconImg.setImageBitmap(iconBitmap);
                                // Same background sizing as the portrait-bitmap case: width is the
                                // larger of the banner height and bigLayout's minimum width.
                                ViewGroup.LayoutParams params = getBigImage(MixNativeBannerView.this).getLayoutParams();
                                int minWidth = getBigLayout(MixNativeBannerView.this).getMinimumWidth();
                                params.width = bannerSize > minWidth ? bannerSize : minWidth;

                                getBigImage(MixNativeBannerView.this).setLayoutParams(params);
                                getBigImage(MixNativeBannerView.this).setVisibility(View.VISIBLE);

                                blurBitmap = iconBitmap.copy(Bitmap.Config.RGB_565, true);
                                getBigImage(MixNativeBannerView.this).setImageBitmap(blurBitmap);
                                getBlurImage(MixNativeBannerView.this).setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadFail(String url, String error) {
                                // A failed load hides the whole media area, including the
                                // background image.
                                getMediaContainer(MixNativeBannerView.this).setVisibility(View.GONE);
                                getBigImage(MixNativeBannerView.this).setVisibility(View.GONE);
                            }
                        });
                    } else {
                      // Without an icon URL there is nothing to show, so the media area is hidden
                      // straight away.
                      AdLog.logWarning("MixNativeBannerView", "新样式banner没有icon");
                        mediaContainer.setVisibility(View.GONE);
                        bigImage.setVisibility(View.GONE);
                    }


                }
            }
		} catch (Exception e) {
		}
		// The logo is set only when both the bitmap and its view exist.
		if (nativeAdData.mLogoBitmap != null) {
			if (logoImage != null)
				logoImage.setImageBitmap(nativeAdData.mLogoBitmap);
		}

        // The button registered for clicks matches the one made visible for the sub-style, and the
        // whole banner is added as well.
        ArrayList<View> clickViews = new ArrayList<View>();
        clickViews.add(subType == 4 ? this.actionButton : this.dialogButton);
        clickViews.add(this);
        // The cast requires that this view's layout params, if set, are FrameLayout params.
        nativeAdData.bindViews(this, clickViews, (FrameLayout.LayoutParams)getLayoutParams());
        // Scales 1 to 0.8 to 1 every 1000ms and repeats forever. Each initData call replaces the
        // previous set.
        playPulseAnimation(subType == 4 ? this.actionButton : this.dialogButton);
        //等容器测量后，让大图至少与容器一样大
        mediaContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Until the width is nonzero the listener stays registered. Returning false
                // cancels only the resizing frame, so drawing resumes once the new params apply.
                if (mediaContainer.getWidth() > 0){
                    mediaContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Only grows the background image, never shrinks it. MATCH_PARENT and
                    // WRAP_CONTENT are negative, so either one is also replaced by the measured
                    // size.
                    ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                    if (params.width < mediaContainer.getWidth()){
                        params.width = mediaContainer.getWidth();
                    }
                    if (params.height < mediaContainer.getHeight()){
                        params.height = mediaContainer.getHeight();
                    }
                    bigImage.setLayoutParams(params);
                    return false;
                }
                return true;
            }
        });
    }



    /**
     * Takes the ad data from the argument instead of the constructor. Its close button goes
     * through the shared ad manager instead of this view's closeAd.
     */
    @Deprecated
	public void openAD(NativeAdData2 paramADData, AdContainer conainer) {
        this.nativeAdData = paramADData;
        this.adParam = paramADData.mADParam;
        initData();
        // Clearing first leaves only the listener set on the next line attached.
        this.closeButton.setOnClickListener(null);
		this.closeButton.setOnClickListener(new CloseBannerClickListener());
        conainer.addADView(this, "banner");
        this.nativeAdData.mADParam.reportOpenSuccess();
	}

    /**
     * Uses the ad data given at construction; the param argument is only marked as shown. initData
     * runs before the view is added, so the content is in place when it enters the container.
     */
    @Override
    public void showAd(AdParam param, AdContainer conainer) {
        // adParam comes from the ad data, not from the param argument.
        this.adParam = nativeAdData.mADParam;
        initData();
        this.closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        param.markShown();

        conainer.addADView(this, "banner");
        // The open is reported only after the view has been added to the container.
        this.nativeAdData.mADParam.reportOpenSuccess();

    }

    /**
     * Replaces the copy that closeAd will recycle and returns the same bitmap, so calls can be
     * chained.
     */
    public static Bitmap setBlurBitmap(MixNativeBannerView view, Bitmap bitmap) {
        view.blurBitmap = bitmap;
        return bitmap;
    }

    /**
     * Static accessors that return this view's private child views and bitmap, as used by the icon
     * load callback above.
     */
    public static FrameLayout getMediaContainer(MixNativeBannerView view) {
        return view.mediaContainer;
    }

    public static ImageView getBigImage(MixNativeBannerView view) {
        return view.bigImage;
    }

    public static RelativeLayout getBigLayout(MixNativeBannerView view) {
        return view.bigLayout;
    }

    public static Bitmap getBlurBitmap(MixNativeBannerView view) {
        return view.blurBitmap;
    }

    public static ImageView getBlurImage(MixNativeBannerView view) {
        return view.blurImage;
    }

    /**
     * Must run before initData, because initData reads every field cached here. The background
     * listener absorbs taps on empty areas of the banner.
     */
    @Override
    public void initViews() {
        LayoutInflater.from(this.mContext).inflate(ResLayout.mix_native_all_banner, this, true);
		this.titleView = ((TextView) findViewById(ResId.mix_tv_tittle));
		this.descView = ((TextView) findViewById(ResId.mix_tv_desc));
        this.dialogButton = ((TextView) findViewById(ResId.dialog_btn));
        this.actionButton = (TextView)findViewById(ResId.mix_tv_btn1);
        this.sourceView = ((TextView) findViewById(ResId.tv_source));
        this.logoImage = ((ImageView) findViewById(ResId.img_logo));
        this.closeButton = ((ImageView)findViewById(ResId.mix_img_close));
		this.bigImage = ((ImageView) findViewById(ResId.mix_img_big));
        this.blurImage = ((ImageView) findViewById(ResId.bg_img_blur));
        this.bigLayout = (RelativeLayout) findViewById(ResId.mix_big_layout);
        this.mediaContainer = (FrameLayout) findViewById(ResId.fl_mediaViewContainer);
        this.rootLayout = (RelativeLayout) findViewById(ResId.mix_native_root);
		setOnClickListener(new MixBannerEmptyClickListener());
	}

    /**
     * Cancelling the stored set before replacing it keeps at most one pulse animation running per
     * view.
     */
    public void playPulseAnimation(View v) {
        if (loopAnimator != null) {
            loopAnimator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        loopAnimator = animatorSet;
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.8f, 1f);
        objectAnimatorScaleX.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimatorScaleY.setRepeatCount(ObjectAnimator.INFINITE);
        // A duration set on the AnimatorSet overrides the duration of each child animator.
        animatorSet.setDuration(1000);
        animatorSet.play(objectAnimatorScaleX).with(objectAnimatorScaleY);
        animatorSet.start();
	}

    /**
     * The base close runs first, then the view's own bitmap copy is released. The ad data's
     * bitmaps and the icon bitmap are not recycled here.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        // Setting the field to null after recycling makes a second closeAd call skip this step.
        if (blurBitmap != null && !blurBitmap.isRecycled()){
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }


}
