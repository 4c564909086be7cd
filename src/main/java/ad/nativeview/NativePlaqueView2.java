/*
 * Shows a native interstitial in a dialog, built from a layout that initViews inflates into this
 * view. renderView copies title, description, source, images, icon, media view and logo from
 * NativeAdData2 into the inflated views. It starts image loads whose callbacks fill views later,
 * then opens the dialog at the given size without waiting for them. When the ad has no big image,
 * the icon bitmap becomes the main image and the background. closeAd cancels the dialog, calls the
 * optional close listener and recycles the background copy.
 */
package ad.nativeview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nativead.data.AdRenderer;

import app.image.loader.ImageLoader;

import ad.res.ResId;
import ad.res.ResLayout;
import ad.res.ResStyle;

/**
 * 原生插屏广告，在弹窗中展示
 */
public class NativePlaqueView2 extends AdBaseView {
    // 弹框
    private Dialog dialog;
    // 底部背景图片
    private Bitmap blurBitmap;
    // 广告图片为空的标记
    private boolean imageListEmpty;
    // 关闭广告的控件
    private ImageView closeView;
    // 头像
    private ImageView iconView;
    // 标题
    private TextView titleView;
    // 描述
    private TextView descView;
    // 广告来源
    private TextView sourceView;
    // 大图
    private ImageView bigImageView;
    // 底部背景图
    private ImageView bgBigImageView;
    // 底部模糊背景
    private ImageView bgBlurView;
    // 根布局
    private View plaqueContainer;
    // 视屏容器
    private FrameLayout videoContainer;
    // LOGO
    private ImageView logoView;


    /**
     * The base gets null data; nativeAdData and adParam are only set in renderView.
     */
    public NativePlaqueView2(Context context) {
        super(context, null);
    }

    /**
     * @param adParam 广告数据
     * @param width   宽度
     * @param height  高度
     */
    public void renderView(NativeAdData2 adParam, int width, int height) {
        // The parameter named adParam is the whole ad data; the adParam field takes its mADParam.
        this.nativeAdData = adParam;
        this.adParam = adParam.mADParam;
        // Each text view is hidden only on null; an empty string still leaves the view visible
        // with no text.
        if (adParam.mTitle != null) {
            titleView.setText(adParam.mTitle);
        } else {
            titleView.setVisibility(GONE);
        }
        if (adParam.mDesc != null) {
            descView.setText(adParam.mDesc);
        } else {
            descView.setVisibility(GONE);
        }
        if (adParam.mAdSource != null) {
            sourceView.setText(adParam.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }

        // 广告图片
        if (adParam.bigBitmap != null) {
            // A ready big bitmap wins, and mImageList is then not loaded at all.
            bigImageView.setImageBitmap(adParam.bigBitmap);
        } else if (adParam.mImageList != null && adParam.mImageList.size() > 0) {
            if (adParam.mImageList.size() == 1) {
                // A single URL loads straight into bigImageView; on failure the image view keeps
                // whatever the layout gave it.
                ImageLoader.getDefault()
                        .loadBitmap(getContext(), adParam.mImageList.get(0), new ImageLoader.LoadCallback() {
                            @Override
                            public void onLoadFail(String url, String message) {

                            }

                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                bigImageView.setImageBitmap(bitmap);
                            }
                        });

            } else {
                // Several URLs fill a row of equal-weight images inside the video container.
                final LinearLayout row = new LinearLayout(getContext());
                // All images share one LayoutParams with weight 1, so the row splits its width
                // evenly among the images that have loaded.
                row.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                // Images join the row in the order their callbacks fire, which need not match the
                // list order.
                for (String url : adParam.mImageList) {
                    ImageLoader.getDefault()
                            .loadBitmap(getContext(), url, new ImageLoader.LoadCallback() {
                                @Override
                                public void onLoadFail(String url, String message) {

                                }

                                @Override
                                public void onLoadSuccess(String url, Bitmap bitmap) {
                                    ImageView imageView = new ImageView(getContext());
                                    imageView.setImageBitmap(bitmap);
                                    row.addView(imageView, layoutParams);
                                }
                            });
                }
                // The row is added at once and stays empty until the loads complete.
                videoContainer.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Only reached when there is neither a big bitmap nor a non-empty image list; the icon
            // callback below reads this flag.
            imageListEmpty = true;
        }

        // 加载头像
        if (adParam.mIconUrl != null) {
            ImageLoader.getDefault()
                    .loadBitmap(getContext(), adParam.mIconUrl, new ImageLoader.LoadCallback() {
                        @Override
                        public void onLoadFail(String url, String message) {
                            iconView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // imageListEmpty is set above, before this load starts, so the
                            // callback sees the final value.
                            if (imageListEmpty) {
                                iconView.setVisibility(View.GONE);
                                // Keeps a mutable RGB_565 copy in blurBitmap so that closeAd can
                                // recycle it.
                                blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                                bgBigImageView.setImageBitmap(blurBitmap);
                                bgBlurView.setVisibility(View.VISIBLE);
                                // FIT_CENTER shows the whole icon instead of cropping it to the
                                // big image area.
                                bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                bigImageView.setImageBitmap(bitmap);
                            } else {
                                iconView.setImageBitmap(bitmap);
                            }
                        }
                    });
        } else {
            iconView.setVisibility(GONE);
        }


        // The media view is detached from any earlier parent, because a view can have only one
        // parent.
        if (adParam.mediaView != null) { // 有广告视图
            View video = adParam.mediaView;
            if (video.getParent() != null) {
                ((ViewGroup) video.getParent()).removeView(video);
            }
            videoContainer.addView(video, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Once the media is ready the big image is hidden, so the image serves only until
            // playback can start.
            adParam.mMediaListener = new MediaEventListener() {
                public void onMediaReady() {
                    bigImageView.setVisibility(GONE);
                }

            };
        }

        // Without a logo bitmap the logo view keeps its image from the layout.
        if (adParam.mLogoBitmap != null) {
            logoView.setImageBitmap(adParam.mLogoBitmap);
        }
        // The dialog opens at once, even while image loads are still pending.
        showDialog(width, height);
    }

    /**
     * Centers this view at the requested width and height inside the dialog window.
     */
    private void showDialog(int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;

        // 创建弹窗
        dialog = new Dialog(getContext(), ResStyle.NativeExpressDialog);
        // Back presses and outside touches do not close the dialog; closeAd cancels it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().addContentView(this, params);
        dialog.show();
    }

    /** Told how the plaque's video plays; the big image is hidden once the media is ready. */
    public interface MediaEventListener extends AdRenderer.MediaListener {
        /**
         * Called when the media is ready; renderView's listener hides the big image.
         */
        void onMediaReady();
    }

    /**
     * 关闭按钮点击
     */
    public interface CloseListener {
        // 关闭按钮点击
        void closeClicked();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Inflates into this view; every findViewById below relies on ids from that layout, and
        // renderView needs these fields set.
        LayoutInflater.from(getContext()).inflate(ResLayout.native_all_plaque, this, true);
        plaqueContainer = findViewById(ResId.rl_plaque_container);
        iconView = (ImageView) findViewById(ResId.img_icon);
        titleView = (TextView) findViewById(ResId.tv_tittle);
        sourceView = (TextView) findViewById(ResId.tv_source);
        descView = (TextView) findViewById(ResId.tv_desc);


        bigImageView = (ImageView) findViewById(ResId.img_big);
        bgBigImageView = (ImageView) findViewById(ResId.bg_img_big);
        bgBlurView = (ImageView) findViewById(ResId.bg_img_blur);
        videoContainer = (FrameLayout) findViewById(ResId.plaque_video_container);

        logoView = (ImageView) findViewById(ResId.img_logo);
        closeView = (ImageView) findViewById(ResId.img_close);
    }

    @Override
    public void closeAd() {
        // The base close runs first, then the dialog is cancelled and the listener is notified.
        super.closeAd();
        if (dialog != null) {
            dialog.cancel();
        }

        if (closeListener != null) {
            closeListener.closeClicked();
        }

        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            // The image view is cleared before the recycle, so it never draws a recycled bitmap.
            bgBigImageView.setImageBitmap(null);
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }


    /**
     * Set only through setClickCloseListener; when null, closing skips the callback.
     */
    private CloseListener closeListener;

    @Override
    public void onAttachedToWindow() {
        // The close button handler is set on every attach, and each call replaces the one before.
        super.onAttachedToWindow();
        // 设置关闭按钮
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Deprecated
    public void setClickCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setRootViewBg(int color) {
        // plaqueContainer comes from initViews, so this works only after the layout has been
        // inflated.
        plaqueContainer.setBackgroundColor(color);
    }
}
