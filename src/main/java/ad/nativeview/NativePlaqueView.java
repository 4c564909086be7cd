/*
 * Builds and shows a full-screen interstitial ad on a translucent dark backdrop. initViews picks a
 * dialog layout from the ad's sub-style, fills in the title, description and action button, and
 * places either the ad's own media view or a big image into a RatioFrameLayout. It then hands the
 * clickable views to nativeAdData.render. Showing is a two-step handshake through showPending and
 * mediaLoaded: showAd returns early until media is ready, and addBigImage calls showAd again once
 * an image arrives after a show was requested. In landscape, a pre-draw listener resizes the
 * dialog over its first frames. The close button appears only after a delay counted from the show.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.widget6.RippleDownloadButton;
import nativead.data.AdRenderer;
import ad.plaque.RatioFrameLayout;

import sdk.ad.common.image.loader.ImageLoader;
import sdk.ad.common.image.loader.callback.ImageLoadCallback;
import ad.core.AdContainer;
import ad.core.AdParam;
import sdk.ad.res.ui.values.ResDrawable;
import sdk.ad.res.ui.values.ResId;
import sdk.ad.res.ui.values.ResLayout;
import sdk.base.common.util.android.log.AdLog;
import sdk.lib.text.helper.ByteDecoder;

/**
 * 插屏
 */
public class NativePlaqueView extends AdBaseView {
    /**
     * Hidden in initViews; showAd makes it visible right away or after the xdelay delay. The
     * layout must contain close_view, because this field is dereferenced without a null check.
     */
    private ImageView closeButton;
    /**
     * offsetY comes from the "y" ad param in showAd and becomes the top margin of the content view
     * when positive; it stays 0 otherwise.
     */
    private int layoutId, offsetY;
    /**
     * Root of the inflated dialog layout. It is added as this view's only child, which showAd
     * relies on when it applies offsetY.
     */
    private View contentView;
    /**
     * Stored by showAd so that addBigImage can repeat the show once a late image finishes loading.
     */
    private AdContainer adContainer;
    /**
     * Set to landscape when the display is wider than tall, otherwise portrait. It drives the
     * blur-background rule in setMediaBackground and the pre-draw width fix.
     */
    private int orientation;
    /**
     * showPending records that showAd was called; mediaLoaded records that a media view or big
     * image is in place. showAd only attaches the view when mediaLoaded is true, and addBigImage
     * re-calls showAd when showPending is already set.
     */
    private boolean showPending, mediaLoaded;
    /**
     * Counts pre-draw callbacks so the landscape resize listener removes itself on its third pass.
     */
    private int preDrawCount;
    private int screenWidth;
    private int screenHeight;

    /**
     * Sub-style from AdParam, normalised to 3 when unknown. It selects the layout and many size
     * and placement branches.
     */
    private int style;

    /**
     * Views are not built here; initViews does that, and showAd then needs it to have run.
     */
    public NativePlaqueView(Context context, NativeAdContent nativeAdResponse) {
        super(context, nativeAdResponse);
    }


    /**
     * A negative xdelay falls back to 1000 ms, so -1 gives a one-second delay before the close
     * button appears. Zero is kept as-is and makes showAd reveal the close button at once.
     */
    private int getDelay(AdParam adParam) {
        int delayTime = adParam.getIntParam("xdelay");
        if (delayTime < 0) {
            delayTime = 1000;
        }
        return delayTime;
    }

    /**
     * Builds a center-cropped backdrop image tagged "bgImage". With no bitmap it is a plain 50%
     * black fill, which a later load can replace.
     */
    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView bgImage = new ImageView(context);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImage.setTag("bgImage");
        if (bitmap != null) {
            bgImage.setImageBitmap(bitmap);
        } else {
            bgImage.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return bgImage;
    }

    /**
     * 初始化插屏的view
     */
    @Override
    public void initViews() {
        // Real display size in pixels, read before inflation so that orientation can be chosen
        // from width versus height.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Every case assigns layoutId; unknown values are rewritten to style 3 before the view is
        // inflated.
        style = adParam.getSubStyle();
        //解析控制布局
        switch (style) {
            case 1:
                layoutId = ResLayout.native_plaque_dialog1;
                break;
            case 2:
                layoutId = ResLayout.native_plaque_dialog2;
                break;
            // Unknown sub-styles have no break here and fall through into case 3. The corrected
            // value is also written back into the param map, so later readers of subStyle see "3".
            default:
                //未知样式回退到样式3
                adParam.checkNotDestroyed();
                adParam.data.put("subStyle", "3");
                style = 3;
            case 3:
                layoutId = ResLayout.native_plaque_dialog3;
                break;
            case 4:
                layoutId = ResLayout.native_plaque_dialog4;
                break;
            case 5:
                layoutId = ResLayout.native_plaque_dialog5;
                break;
            case 6:
                layoutId = ResLayout.native_plaque_dialog6;
                break;
            case 7:
                layoutId = ResLayout.native_plaque_dialog7;
                break;
            case 8:
                layoutId = ResLayout.native_plaque_dialog8;
                break;
            case 9:
            case 10:
                layoutId = ResLayout.native_plaque_dialog910;
                break;
            case 11:
            case 12:
                layoutId = ResLayout.native_plaque_dialog1112;
                break;
            case 13:
            case 14:
                layoutId = ResLayout.native_plaque_dialog1314;
                break;
            case 15:
                layoutId = ResLayout.native_plaque_dialog15;
                break;
        }

        // Dims whatever lies behind the dialog across the whole view.
        setBackgroundColor(Color.parseColor("#80000000"));
        // 获取广告信息渲染到布局中
        ArrayList<View> clickableViews = new ArrayList<>();
        //从布局中根据id去控制字段
        contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        // May be null in layouts without a title text; it is checked before use.
        TextView titleView = contentView.findViewById(ResId.title_text);

        closeButton = contentView.findViewById(ResId.close_view);
        //图片渲染这里
        final RatioFrameLayout mediaLayout = contentView.findViewById(ResId.fl_mediaViewContainer);

        // descView is used without a null check further down, so every layout needs dialog_text.
        // Layouts carry either dialog_btn or the ripple dialog_dy_btn; the shown code prefers
        // actionButton when both are found.
        final TextView descView = contentView.findViewById(ResId.dialog_text);
        final TextView actionButton = contentView.findViewById(ResId.dialog_btn);
        final RippleDownloadButton dyBtn = contentView.findViewById(ResId.dialog_dy_btn);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Landscape lets the media container fill the dialog height, so its width can later be
        // derived from height by the pre-draw listener.
        if (screenWidth > screenHeight) {
            AdLog.i("NewNativePlaqueView", "横屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            ViewGroup.LayoutParams params = mediaLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayout.setLayoutParams(params);
        } else {
            AdLog.i("NewNativePlaqueView", "竖屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // Passes the chosen orientation to the RatioFrameLayout.
        mediaLayout.setScreenOrientation(orientation);
        // The title bar is optional; when present it is clickable, except in styles 10, 12 and 14.
        View titleView1 = contentView.findViewById(ResId.p_titleveiw);
        final View dialogLayout = contentView.findViewById(ResId.dialog_layout);
        // The whole dialog body is always a click target for the ad.
        clickableViews.add(dialogLayout);

        if (titleView1 != null) {
            // Styles 10, 12 and 14 share layouts with 9, 11 and 13 but hide the title bar. They
            // also drop the body's top margin so no gap remains; the cast requires a
            // RelativeLayout parent.
            if (style == 10 || style == 12 || style == 14) {
                titleView1.setVisibility(GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
                params.topMargin = 0;
                dialogLayout.setLayoutParams(params);
            } else {
                clickableViews.add(titleView1);
            }
        }

        // Only style 15 shows the icon, and only when an icon URL exists; the loaded bitmap is
        // also kept in iconBitmap. A failed icon load is ignored and does not fail the ad.
        if (style == 15) {
            String icon = nativeAdData.mIconUrl;
            if (!TextUtils.isEmpty(icon)) {
                final ImageView imageView = contentView.findViewById(ResId.img_icon);
                imageView.setVisibility(VISIBLE);
                loadImage(icon, new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (imageView != null) {
                            iconBitmap = bitmap;
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {

                    }
                });
            }
            // Style 15 uses the ripple button in fixed blue tones instead of the breathing
            // animation.
            if (dyBtn != null) {
                dyBtn.setButtonColor(Color.parseColor("#0099FF"));
                dyBtn.setRipplesColor(Color.parseColor("#800099FF"));
            }
        } else {
            //点击按钮添加呼吸动画
            AnimatorSet animatorSet = new AnimatorSet();
            // Kept in loopAnimator, a field of the base view.
            loopAnimator = animatorSet;
            // Shrinks the action button to 80% and back each second, repeating forever, on both
            // axes together. The set's duration of 1000 ms applies to both children.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(actionButton, "scaleX", 1f, 0.8f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(actionButton, "scaleY", 1f, 0.8f, 1f);
            animator1.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.setDuration(1000);
            animatorSet.play(animator1).with(animator2);
            animatorSet.start();
        }

        // Media-view ads count as loaded at once, so showAd can attach without waiting for an
        // image.
        final View mediaView = nativeAdData.mediaView;
        if (mediaView != null) {
            mediaLoaded = true;
            //如果渲染了,需要先移除
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // Starts at a 1.6 width-to-height ratio. setMediaBackground below may reset it to 1.25
            // in portrait for styles below 9 when the big bitmap is narrower than 1.25 or under
            // 150 px on a side.
            mediaLayout.setRatio(1.6f);
            AdLog.i("NewNativePlaqueView", "createView has mediaView, ratio=1.6");
            // The backdrop is added before the media view, and the logo after it, so the stacking
            // is backdrop, media, then logo on top. With no big bitmap this starts an async
            // backdrop load.
            setMediaBackground(mediaLayout, nativeAdData.bigBitmap);
            mediaLayout.addView(mediaView, params);
            setGGLogo(mediaLayout);
            if (style == 15) {
                // Style 15 pushes the media down and changes the top and bottom sections' sizing.
                setDialog15TopLayoutParams(mediaLayout);
            }
            clickableViews.add(mediaView);
        } else {
            //如果是图片广告
            String imgUrl = getImageUrl();
            //将图片显示出来
            final Bitmap bigBitmap = nativeAdData.bigBitmap;
            // Three paths. A cached bitmap is placed synchronously. A URL is loaded asynchronously
            // and placed on success. With neither, the open fails with -12 and mediaLoaded stays
            // false.
            if (bigBitmap != null) {
                addBigImage(mediaLayout, bigBitmap);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                // On success the bitmap is cached on nativeAdData and placed through addBigImage.
                // That call may finish a show requested earlier.
                loadImage(imgUrl, new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        ByteDecoder.logWithValue("load img Success url:", url, "NewNativePlaqueView");
                        nativeAdData.bigBitmap = bitmap;
                        setBigImage(NativePlaqueView.this, mediaLayout, bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        ByteDecoder.logWithValue("load img failed: ", error, "NewNativePlaqueView");
                        // mediaLoaded is set false so a pending or later showAd keeps returning
                        // early, and the open is reported failed with -13.
                        setMediaLoaded(NativePlaqueView.this, false);
                        adParam.onOpenFail("-13", error, "", "");
                    }
                });
            } else {
                // Without media or an image URL, showAd will never attach this view.
                mediaLoaded = false;
                adParam.onOpenFail("-12", "image url is null", "", "");
            }
        }

        // Defaults are used when the ad gives no text; each ad field replaces its default only
        // when non-empty.
        String desc = "";
        String title = "猜你喜欢";
        String action = "点击查看";
        if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
            desc = nativeAdData.mDesc;
        }
        if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
            title = nativeAdData.mTitle;
        }
        if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
            action = nativeAdData.mButtonText;
        }

        //判断是否渲染title、button、content
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
        // title starts non-empty and is replaced only by a non-empty value, so this branch always
        // runs and descView is always shown.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            // Styles 3 and 6 show title and description together in one text view. Other styles
            // show the description, falling back to the title when there is none.
            if (style == 3 || style == 6) {
                desc = ByteDecoder.join(title, "  ", desc);
            } else if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            descView.setVisibility(VISIBLE);
            descView.setText(desc);
        }

        // Whichever button exists becomes clickable and shows the action text; actionButton wins
        // when both are present.
        if (actionButton != null) {
            clickableViews.add(actionButton);
            final String finalAction = action;
            actionButton.setText(finalAction);
        } else if (dyBtn != null) {
            clickableViews.add(dyBtn);
            final String finalAction = action;
            dyBtn.setText(finalAction);
        }

        // Consumes taps on the dimmed backdrop so they neither close the ad nor reach views
        // underneath.
        setOnClickListener(new ClickListener());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // showAd reveals it.
        closeButton.setVisibility(INVISIBLE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Rewrites the action label as the download state changes. The open, install and idle
        // labels change only when the ad supplied its own button text; progress labels always
        // change.
        nativeAdData.mDownloadListener = new AdRenderer.DownloadListener() {
            @Override
            public void onOpen() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null){
                        actionButton.setText("点击打开");
                    } else if (dyBtn != null) {
                        dyBtn.setText("点击打开");
                    }
                }
            }

            @Override
            public void onInstall() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null){
                        actionButton.setText("点击安装");
                    } else if (dyBtn != null) {
                        dyBtn.setText("点击安装");
                    }
                }
            }

            @Override
            public void onIdle(int progress, String info) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null){
                        actionButton.setText(nativeAdData.mButtonText);
                    } else if (dyBtn != null) {
                        dyBtn.setText(nativeAdData.mButtonText);
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                // For example, progress 42 shows "下载42%".
                if (actionButton != null){
                    actionButton.setText("下载" + progress + "%");
                } else if (dyBtn != null) {
                    dyBtn.setText("下载" + progress + "%");
                }
            }
        };

        // Layout params for the content view inside this view; width and placement are adjusted
        // below per orientation and style.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // In landscape the content wraps its width, so the dialog width set by the pre-draw
        // listener decides the size.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            AdLog.i("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
            preDrawCount = 0;
            // Styles 2 and 5 have a second inner container that must also wrap, or it would keep
            // the dialog wide.
            if (style == 2 || style == 5) {
                View dialogLayout2 = contentView.findViewById(ResId.dialog_layout_2);
                if (dialogLayout2 != null) {
                    ViewGroup.LayoutParams linParam = dialogLayout2.getLayoutParams();
                    linParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogLayout2.setLayoutParams(linParam);
                }
            }

            // Runs on the first three pre-draws: counts 0 and 1 leave it attached, and the pass at
            // count 2 removes it but still runs. Returning false cancels each of those frames, so
            // the next draw uses the updated width.
            mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (preDrawCount > 1) {
                        mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    /**
                     * 取得根容器的LayoutParams
                     */
                    ViewGroup.LayoutParams rootContainerParams = dialogLayout.getLayoutParams();
                    if (rootContainerParams != null) {
                        // Dialog width equals media width plus the dialog's side paddings. Styles
                        // 9 and up also add 2 × AdLog.dp(mContext, 10) for their extra side
                        // margins.
                        int w = mediaLayout.getWidth();
                        int layoutPaddingLeft = dialogLayout.getPaddingLeft();
                        int layoutPaddingRight = dialogLayout.getPaddingRight();
                        if (style < 9) {
                            w = w + layoutPaddingLeft + layoutPaddingRight;
                        } else {
                            w = w + layoutPaddingLeft + layoutPaddingRight + AdLog.dp(mContext, 10) * 2;
                        }
                        // Minimum dialog width is 90% of the content height; for example, a
                        // content height of 1000 gives 900.
                        int layoutMinWidth = (contentView.getHeight() * 9 / 10);

                        ViewGroup.LayoutParams leftImgContainerParams = mediaLayout.getLayoutParams();
                        AdLog.i("NewNativePlaqueView", "mediaLayout.getWidth=" + w + " -- getHeight=" + mediaLayout.getHeight() + " -- ratio=" + mediaLayout.getRatio());
                        AdLog.i("NewNativePlaqueView", "w=" + w + " -- layoutMinWidth=" + layoutMinWidth);

                        /**
                         * 当总宽度过窄时，控制容器的总宽高
                         */
                        if (w < layoutMinWidth) {
                            // Too narrow, so the dialog is widened to the minimum and the media
                            // gets what remains. For example, style 4 with paddings of 20 each and
                            // media 700 wide gives w 740 < 900. The dialog becomes 900, the media
                            // 860, and the ratio 860 divided by the media height.
                            w = layoutMinWidth;
                            leftImgContainerParams.width = w - layoutPaddingLeft - layoutPaddingRight;
                            if (getStyle() >= 9) {
                                leftImgContainerParams.width -= AdLog.dp(mContext, 10) * 2;
                            }
                            AdLog.i("NewNativePlaqueView", "mediaLayout.width=" + leftImgContainerParams.width);
                            float ratio = leftImgContainerParams.width / (float) mediaLayout.getHeight();
                            mediaLayout.setRatio(ratio);
                            mediaLayout.setLayoutParams(leftImgContainerParams);
                        } else {
                            // Compares the drawn width-to-height ratio with the set ratio. If they
                            // differ by more than 1 either way, the width is pinned to ratio ×
                            // height and the ratio cleared to 0. For example, ratio 1.6, height
                            // 400 and width 1200 give 3.0 > 2.6, so the width becomes 640.
                            float middleRatio = mediaLayout.getWidth() / (float) mediaLayout.getHeight();
                            //如果媒体设置了要修改布局或者，原始横竖比例和实际横竖比例不相等
                            if (mediaLayout.getRatio() != 0f &&
                                    (middleRatio > (mediaLayout.getRatio() + 1) ||
                                            middleRatio < (mediaLayout.getRatio() - 1))) {

                                //修改中间布局的 params，让它的左右两边的布局跟着产生偏移
                                leftImgContainerParams.width = (int) (mediaLayout.getRatio() * mediaLayout.getHeight());

                                //设置布局ratio为0
                                mediaLayout.setRatio(0);
                                // The dialog width is rebuilt from the pinned media width, using
                                // the same padding rule as above.
                                mediaLayout.setLayoutParams(leftImgContainerParams);
                                if (getStyle() < 9) {
                                    w = leftImgContainerParams.width + layoutPaddingLeft + layoutPaddingRight;
                                } else {
                                    w = leftImgContainerParams.width + layoutPaddingLeft + layoutPaddingRight + AdLog.dp(mContext, 10) * 2;
                                }
                            }
                        }


                        // Applied on every pass, even when w is unchanged, since the media size
                        // can differ between frames.
                        rootContainerParams.width = w;
                        dialogLayout.setLayoutParams(rootContainerParams);
                    }
                    // Counted after the work, so the removal check above sees 0, 1 and then 2.
                    preDrawCount++;

                    // Cancels this frame so the new layout params take effect before anything is
                    // drawn.
                    return false;
                }
            });
        }
        // Style 15 anchors to the top below the status bar and uses 0 if the platform dimension is
        // not found. Other styles are centered.
        if (style == 15) {
            Context context = mContext;
            int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            params.topMargin = statusBarHeightId > 0 ? context.getResources().getDimensionPixelSize(statusBarHeightId) : 0;
        } else {
            params.gravity = Gravity.CENTER;
        }
        // Must happen before render, which reads the layout params attached here.
        addView(contentView, params);
        // Hands the content root, all views collected as click targets, and its layout params to
        // the ad data for binding.
        nativeAdData.render((ViewGroup) contentView, clickableViews, (FrameLayout.LayoutParams) contentView.getLayoutParams());
    }

    /**
     * 给屏幕插屏方式加上GG的logo
     */
    private void setGGLogo(FrameLayout mediaViewContainer) {
        //添加一个logo
        ImageView logo = new ImageView(mContext);
        // The ad's own logo bitmap is used when present, otherwise the bundled drawable.
        Bitmap logoBitmap = nativeAdData.mLogoBitmap;

        if (logoBitmap != null) {
            logo.setImageBitmap(logoBitmap);
        } else {
            logo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }

        //创建右下角logo的param
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLog.dp(mContext, 30), AdLog.dp(mContext, 15));
        // 30×15 dp badge in the bottom-right corner of the media; style 15 lifts it by 5 dp and
        // insets it by 2 dp.
        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        if (style == 15) {
            logoParams.bottomMargin = AdLog.dp(mContext, 5);
            logoParams.rightMargin = AdLog.dp(mContext, 2);
        }
        // Fixed id so the badge can be found by id in the media container.
        logo.setId(ResId.img_logo);
        mediaViewContainer.addView(logo, logoParams);

        // The source label sits left of the logo. Its right margin of 35 dp (37 dp for style 15)
        // clears the 30 dp logo plus its margin.
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView adSourceView = new TextView(mContext);
            adSourceView.setId(ResId.tv_source);
            adSourceView.setBackgroundColor(Color.parseColor("#80000000"));
            adSourceView.setText(nativeAdData.mAdSource);
            adSourceView.setPadding(AdLog.dp(mContext, 5), 0, AdLog.dp(mContext, 5), 0);
            adSourceView.setGravity(Gravity.CENTER);
            adSourceView.setTextColor(Color.WHITE);
            adSourceView.setTextSize(10);
            adSourceView.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams adSourceParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adSourceParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            if (style == 15) {
                adSourceParams.bottomMargin = AdLog.dp(mContext, 5);
                adSourceParams.rightMargin = AdLog.dp(mContext, 37);
            } else {
                adSourceParams.rightMargin = AdLog.dp(mContext, 35);
            }
            mediaViewContainer.addView(adSourceView, adSourceParams);
        }
    }

    /**
     * 添加大图，加载完成后如已请求显示则显示广告
     */
    private void addBigImage(final RatioFrameLayout mediaLayout, Bitmap bitmap) {
        // A null bitmap fails the open with -13, unless success was already reported or loading
        // had already failed, so it is not reported twice.
        if (bitmap == null) {
            AdLog.i("NewNativePlaqueView", "load img failed: bitmap is null");
            mediaLoaded = false;
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("-13", "", "", "");
            }
            return;
        }

        ImageView mediaView = new ImageView(mContext);
        mediaView.setImageBitmap(bitmap);

        mediaView.setId(ResId.img_big);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        FrameLayout.LayoutParams mediaViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaViewParams.gravity = Gravity.CENTER;
        // Small square images are shown at their own size instead of stretched. Because width
        // equals height, both are under 150, for example 100×100.
        if (imageWidth == imageHeight && (imageWidth < 150 || imageHeight < 150)) {
            mediaViewParams.width = imageWidth;
            mediaViewParams.height = imageHeight;
        }
        // Styles below 9 size the container to the image, for example 800×500 gives 1.6. Style 15
        // instead frames the image with padding and a styled background.
        if (style < 9) {
            mediaLayout.setRatio(imageWidth / (float) imageHeight);
        } else if (style == 15) {
            //设置style15上下边距为4dp，左右边距都为2dp
            int topAndBottomPadding = AdLog.dp(mContext, 4);
            int leftAndRightPadding = AdLog.dp(mContext, 2);
            mediaView.setPadding(leftAndRightPadding, topAndBottomPadding, leftAndRightPadding, topAndBottomPadding);
            mediaView.setBackgroundResource(ResDrawable.plaque_media_bg15);
        }
        AdLog.i("NewNativePlaqueView", "substyle=" + style + " -- Ratio=" + mediaLayout.getRatio());
        if (style != 15) {
            // A mutable RGB_565 copy replaces the cached bitmap and feeds the backdrop. Style 15
            // skips both the backdrop and the copy.
            Bitmap src = bitmap.copy(Bitmap.Config.RGB_565, true);
            nativeAdData.bigBitmap = src;
            setMediaBackground(mediaLayout, src);
        }

        //添加大图的mediaView
        mediaLayout.addView(mediaView, mediaViewParams);
        setGGLogo(mediaLayout);
        // Marks media ready and finishes a show that was requested while the image was still
        // loading.
        mediaLoaded = true;
        if (showPending) {
            showAd(adParam, adContainer);
        }
    }

    /**
     * Static accessor used by the delayed runnable in showAd to reach the close button.
     */
    private static ImageView getCloseButton(NativePlaqueView adPlaqueView) {
        return adPlaqueView.closeButton;
    }

    /**
     * All image loads go through the ImageLoader singleton; results arrive through the callback.
     */
    private void loadImage(String url, ImageLoadCallback callback) {
        ImageLoader.getInstance().load(mContext, url, callback);
    }

    /**
     * Static route from the anonymous load callback into addBigImage.
     */
    private static void setBigImage(NativePlaqueView adPlaqueView, RatioFrameLayout mediaLayout, Bitmap bitmap) {
        adPlaqueView.addBigImage(mediaLayout, bitmap);
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    private static boolean setMediaLoaded(NativePlaqueView adPlaqueView, boolean mediaLoaded) {
        adPlaqueView.mediaLoaded = mediaLoaded;
        return mediaLoaded;
    }

    private static int getPreDrawCount(NativePlaqueView adPlaqueView) {
        return adPlaqueView.preDrawCount;
    }

    private static int incrementPreDrawCount(NativePlaqueView adPlaqueView) {
        // Post-increment: returns the count from before the increase.
        return adPlaqueView.preDrawCount++;
    }

    private static View getContentView(NativePlaqueView adPlaqueView) {
        return adPlaqueView.contentView;
    }


    /**
     * Layers a center-cropped copy of the image under a stretched blur overlay to fill space the
     * image leaves. In portrait for styles below 9 this happens only for images narrower than 1.25
     * or under 150 px on a side, and it also forces ratio 1.25; 1000×700 (1.43) is left alone.
     * With no bitmap, a placeholder is shown and the image URL is loaded into it.
     */
    private void setMediaBackground(RatioFrameLayout mediaLayout, Bitmap bitmap) {
        if (bitmap != null) {
            FrameLayout.LayoutParams layoutParams;
            float ratio;
            float imageWidth = bitmap.getWidth();
            float imageHeight = bitmap.getHeight();
            ImageView blurImage;
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //竖版图片默认1.25
                if (style < 9) {
                    ratio = 1.25f;
                    //图片比例小于1.25或图片过小时，使用模糊背景填充
                    if ((imageWidth / imageHeight) >= ratio &&
                            imageWidth >= 150 &&
                            imageHeight >= 150) {
                        //不处理
                    } else {
                        AdLog.i("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=" + ratio);
                        mediaLayout.setRatio(ratio);
                        ImageView bgImage = createBgImage(mContext, bitmap);
                        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(bgImage, layoutParams);
                        blurImage = new ImageView(mContext);
                        blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        blurImage.setImageResource(ResDrawable.blur);
                        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(blurImage, layoutParams);
                    }
                } else {
                    // Portrait styles 9 and up always get the backdrop and keep their ratio.
                    ImageView bgImage = createBgImage(mContext, bitmap);
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(bgImage, layoutParams);
                    blurImage = new ImageView(mContext);
                    blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    blurImage.setImageResource(ResDrawable.blur);
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(blurImage, layoutParams);
                }
            } else {
                // Landscape always gets the backdrop, whatever the style or image size.
                ImageView bgImage = createBgImage(mContext, bitmap);
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(bgImage, layoutParams);
                blurImage = new ImageView(mContext);
                blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImage.setImageResource(ResDrawable.blur);
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(blurImage, layoutParams);
            }
        } else {
            String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                // Placeholder backdrop, filled in asynchronously. Its successful bitmap is also
                // cached in nativeAdData.bigBitmap.
                final ImageView bgImage = createBgImage(mContext, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(bgImage, layoutParams);

                ImageView blurImage = new ImageView(mContext);
                blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImage.setImageResource(ResDrawable.blur);
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(blurImage, layoutParams);


                loadImage(imgUrl, new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (bitmap != null) {
                            AdLog.i("NewNativePlaqueView", "load bgimg Success");
                            nativeAdData.bigBitmap = bitmap;
                            bgImage.setImageBitmap(bitmap);
                        } else {
                            AdLog.i("NewNativePlaqueView", "load bgimg failed: bitmap is null");
                            // With no image, the media area falls back to the same translucent
                            // black used elsewhere.
                            mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        ByteDecoder.logWithValue("load bgimg failed: ", error, "NewNativePlaqueView");
                        mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });
            } else {
                mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        AdLog.i("NewNativePlaqueView", "setMediaBG end");
    }

    private int getStyle() {
        return style;
    }

    /**
     * Moves the media 44 dp lower, lets the top section wrap its content without weight, and makes
     * the bottom section fill the rest. The casts require RelativeLayout and LinearLayout parents
     * for these views.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout mediaViewContainer) {
        RelativeLayout.LayoutParams mediaViewParams = (RelativeLayout.LayoutParams) mediaViewContainer.getLayoutParams();
        mediaViewParams.topMargin = mediaViewParams.topMargin + AdLog.dp(mContext, 44);
        mediaViewContainer.setLayoutParams(mediaViewParams);
        RelativeLayout topLayout = contentView.findViewById(ResId.top_layout);
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayoutParams.weight = 0f;
        topLayout.setLayoutParams(topLayoutParams);
        RelativeLayout bottomLayout = contentView.findViewById(ResId.bottom_layout);
        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(bottomLayoutParams);
    }

    /**
     * Reports the open as successful before the base class closes.
     */
    @Override
    public void closeAd() {
        if (adParam != null) {
            adParam.reportOpenSuccess();
        }
        super.closeAd();
    }

    /**
     * The container and param are stored before the readiness check so that addBigImage can repeat
     * this call later with the same values.
     */
    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        this.adContainer = adContainer;
        showPending = true;
        this.adParam = adParam;

        //如果没有渲染到布局中,就不显示广告
        if (!mediaLoaded) {
            return;
        }
        // Already attached somewhere, so this call does nothing.
        if (getParent() != null) {
            AdLog.w("NewNativePlaqueView", "不知道从哪里来的parent：" + this);
            return;
        }
        // "y" must be an integer string when set, or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(this.adParam.getParam("y"))) {
            offsetY = Integer.parseInt(this.adParam.getParam("y"));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // With a positive offset, the single child moves from centered to horizontally centered at
        // that top margin. This replaces any status-bar margin that style 15 set.
        if (getChildCount() == 1 && offsetY > 0) {
            View child = getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = offsetY;
        }
        setLayoutParams(params);

        // Without a container nothing is attached, but showPending and adParam are still updated.
        if (adContainer != null) {
            // For example, an xdelay of -1 becomes 1000, and the close button appears one second
            // after the view is added.
            int dx = getDelay(adParam);

            if (dx > 0) {
                // A Handler created without arguments posts to the calling thread's Looper, so
                // showAd must run on a thread that has one, normally the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCloseButton(NativePlaqueView.this).setVisibility(VISIBLE);
                    }
                }, dx);
            } else {
                closeButton.setVisibility(VISIBLE);
            }
            //在容器中添加这个view
            adParam.markShown();
            // Attaches this view as a "plaque" ad, after it has been marked shown.
            adContainer.addADView(this, "plaque");
            // Style 15 slides the dialog up from one screen height below to its place over 500 ms.
            if (style == 15) {
                View mDialogLayout = contentView.findViewById(ResId.dialog_layout);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mDialogLayout, "translationY", screenHeight, 0f);
                animator.setDuration(500);
                animator.start();
            }
        }
    }
}
