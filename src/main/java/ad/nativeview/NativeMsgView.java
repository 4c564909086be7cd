/*
 * Builds a native ad dialog for substyles 4 to 6 and shows it once two things have happened: the
 * image is ready and showAd has been called, in either order. initViews inflates the layout, fills
 * in text and the button, and either attaches the ad's media view or places a big image, cached or
 * downloaded. setBigImage sets canShow and replays showAd with the saved geometry if showAd ran
 * first. showAd sizes the dialog and its text, reveals the close button after a delay, marks the
 * ad shown, reports success and registers the view with AdManager2. Setup failures go to
 * adParam.onOpenFail with negative string codes.
 */
package ad.nativeview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.plaque.RatioFrameLayout;
import sdk.ad.image.load.loader.ImageLoader;
import nativead.data.AdRenderer;
import sdk.common.core.platform.support.util.AdLog;
import sdk.text.format.codec.ByteDecoder;
import ad.res.ResDrawable;
import ad.res.ResId;
import ad.res.ResLayout;

public class NativeMsgView extends AdBaseView {
    private ImageView closeView;
    private TextView btnView;
    private TextView dialogText;
    private View rootView;
    private RatioFrameLayout mediaContainer;
    //判断大图是否下载下来，当大图下载下来，doShowed才为true的时候，调用.showAd
    private boolean canShow;
    /**
     * Set by showAd, so that setBigImage can call showAd again when the image arrives after it.
     */
    private boolean doShowed;
    /**
     * size, sizeCopy and the two margins are saved by showAd so the replay from setBigImage uses
     * the same geometry.
     */
    private int size;
    private int sizeCopy;
    private int leftMargin;
    private int topMargin;
    /**
     * Either the RGB_565 copy made in setBigImage or a downloaded background; closeAd recycles it.
     */
    private Bitmap bgBitmap;
    private int layoutRes;
    private int substyle;

    public NativeMsgView(Context context, NativeAdData2 nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void initViews() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Any substyle other than 4, 5 or 6 reports -19 and returns before inflating. rootView and
        // the other views stay null, and canShow stays false, so showAd never lays them out.
        substyle = adParam.getSubStyle();
        switch (substyle) {
            case 4:
                layoutRes = ResLayout.native_msg_dialog4;
                break;
            case 5:
                layoutRes = ResLayout.native_msg_dialog5;
                break;
            case 6:
                layoutRes = ResLayout.native_msg_dialog6;
                break;
            default:
                adParam.onOpenFail("-19", "substyle does not conform to the", "", "");
                return;
        }
        List<View> clickViews = new ArrayList<>();
        // Inflated with no parent; it gets its FrameLayout params only from the addView call at
        // the end of this method.
        rootView = LayoutInflater.from(mContext).inflate(layoutRes, null);
        closeView = rootView.findViewById(ResId.close_view);
        mediaContainer = rootView.findViewById(ResId.fl_mediaViewContainer);
        dialogText = rootView.findViewById(ResId.dialog_text);
        btnView = rootView.findViewById(ResId.dialog_btn);
        mediaContainer.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
        // ================ 把各个view放到可以点击的list中，后面这些点击会绑定到各个操作上 ================
        View layout = rootView.findViewById(ResId.dialog_layout);
        // The whole dialog area counts as an ad click target, not just the media and the button.
        clickViews.add(layout);
        // A platform media view needs no download, so the ad can show at once.
        if (nativeAdData.mediaView != null) {
            canShow = true;
            View mediaView = nativeAdData.mediaView;
            // An Android view can have only one parent, and adding it to a second one throws, so
            // it is detached first.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams mediaViewLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaViewLayoutParams.gravity = Gravity.CENTER;
            // The background goes in before the media view: children added later are drawn on top,
            // so the media view sits over the background and blur layers.
            setMediaBg(mediaContainer, nativeAdData.bigBitmap);
            mediaContainer.addView(mediaView, mediaViewLayoutParams);
            setGGLogo(mediaContainer);
            clickViews.add(mediaView);
        } else {
            // Without a media view there are three outcomes: use the already decoded bitmap,
            // download from the URL, or fail with -12 when neither exists.
            String imageUrl = getImageUrl();
            if (nativeAdData.bigBitmap != null) {
                setBigImage(mediaContainer, nativeAdData.bigBitmap);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                loadImage(imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadFail(String originalUrl, String errorMessage) {
                        AdLog.logDebug("NewNativeMsgView", "load img failed: " + errorMessage + " -- url:" + originalUrl);
                        canShow = false;
                        adParam.onOpenFail("-13", errorMessage, "", "");
                    }

                    @Override
                    public void onLoadSuccess(String originalUrl, final Bitmap bitmap) {
                        ByteDecoder.log("load img Success url:", originalUrl, "NewNativeMsgView");
                        // The downloaded bitmap is kept on the ad data so a later render of the
                        // same ad can use it directly.
                        nativeAdData.bigBitmap = bitmap;
                        showBigImage(NativeMsgView.this, getMediaContainer(NativeMsgView.this), bitmap);
                    }
                });
            } else {
                canShow = false;
                adParam.onOpenFail("-12", "image url is null", "", "");
            }
        }
        // Empty title and button text fall back to built-in defaults; an empty description stays
        // empty.
        String title = TextUtils.isEmpty(nativeAdData.mTitle) ? "猜你喜欢" : nativeAdData.mTitle;
        String desc = TextUtils.isEmpty(nativeAdData.mDesc) ? "" : nativeAdData.mDesc;
        String buttonText = TextUtils.isEmpty(nativeAdData.mButtonText) ? "点击查看" : nativeAdData.mButtonText;
        TextView titleText = rootView.findViewById(ResId.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
        // The title is never empty after its fallback, so this is always true. dialogText always
        // becomes visible and shows the description if there is one, otherwise the title.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            String text = TextUtils.isEmpty(desc) ? title : desc;
            dialogText.setVisibility(View.VISIBLE);
            dialogText.setText(text);
        }
        // Not every layout has a button, so it is only registered for clicks and labelled when
        // found.
        if (btnView != null) {
            clickViews.add(btnView);
            btnView.setText(buttonText);
        }
        // Clicks on this view that miss the registered click targets are consumed here instead of
        // reaching whatever lies behind the dialog.
        setOnClickListener(new EmptyClickListener());
        // INVISIBLE keeps the close button's space in the layout; showAd makes it visible after
        // the xdelay wait.
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // Changes the button label to follow download state. Start, install and open only change
        // it when the ad supplied its own button text; progress always shows the percentage.
        nativeAdData.mDownloadListener = new AdRenderer.DownloadListener() {

            @Override
            public void onStart(int status, String errMsg) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (NativeMsgView.getBtnView(NativeMsgView.this) != null) {
                        NativeMsgView.getBtnView(NativeMsgView.this).setText(nativeAdData.mButtonText);
                    }
                }
            }

            @Override
            public void onInstall() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (NativeMsgView.getBtnView(NativeMsgView.this) != null) {
                        NativeMsgView.getBtnView(NativeMsgView.this).setText("点击安装");
                    }
                }
            }

            @Override
            public void onOpen() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (NativeMsgView.getBtnView(NativeMsgView.this) != null) {
                        NativeMsgView.getBtnView(NativeMsgView.this).setText("点击打开");
                    }
                }
            }

            /**
             * 下载进度条
             */
            @Override
            public void onProgress(int percent) {
                if (NativeMsgView.getBtnView(NativeMsgView.this) != null) {
                    NativeMsgView.getBtnView(NativeMsgView.this).setText("下载" + percent + "%");
                }
            }
        };
        // The inflated root fills this view; showAd later sets this view's own size and position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(rootView, params);
        // Called after addView, so rootView.getLayoutParams() returns the FrameLayout params set
        // just above, not null.
        nativeAdData.render((ViewGroup) rootView, clickViews, (FrameLayout.LayoutParams) rootView.getLayoutParams());
    }

    private void setBigImage(RatioFrameLayout mediaContainer, Bitmap img) {
        // Reports -13 only if neither success nor failure has been reported yet, so each open gets
        // at most one outcome.
        if (img == null) {
            AdLog.logDebug("NewNativeMsgView", "load img failed: bitmap is null");
            canShow = false;
            if (!adParam.openSuccessReported && !adParam.loadFailed) {
                adParam.onOpenFail("-13", "", "", "");
            }
            return;
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(img);
        imageView.setId(ResId.img_big);
        int width = img.getWidth();
        int height = img.getHeight();
        FrameLayout.LayoutParams nativeImageParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeImageParam.gravity = Gravity.CENTER;
        // Small images are kept at their own pixel size, centered, instead of being stretched. For
        // example, 120x300 gives params of 120x300, while 400x300 fills the container.
        if (width < 150 || height < 150) {
            nativeImageParam.width = width;
            nativeImageParam.height = height;
        }
        AdLog.logDebug("NewNativeMsgView", ByteDecoder.builder("substyle=").append(substyle)
                .append(" -- Ratio=").append(mediaContainer.getRatio()).toString());
        // The background uses a mutable RGB_565 copy, so closeAd can recycle it without touching
        // the bitmap held in nativeAdData.
        bgBitmap = img.copy(Bitmap.Config.RGB_565, true);
        setMediaBg(mediaContainer, bgBitmap);
        mediaContainer.addView(imageView, nativeImageParam);
        setGGLogo(mediaContainer);
        //图片下载成功
        canShow = true;
        AdLog.logDebug("NewNativeMsgView", ByteDecoder.builder("setImageToView -- showAd -- doShowed:").append(doShowed)
                .append(" -- canShow:").append(canShow).toString());
        // showAd already ran while the image was loading, so it is replayed now with the saved
        // size and margins.
        if (doShowed) {
            showAd(adParam, size, sizeCopy, leftMargin, topMargin);
        }
    }

    private void loadImage(String imgUrl, ImageLoader.ImageLoadCallback callback) {
        ImageLoader.getInstance().load(mContext, imgUrl, callback);
    }

    /**
     * Puts the ad logo, or a default drawable if the ad has none, at 30x15 dp in the bottom-right
     * corner.
     */
    private void setGGLogo(FrameLayout mediaView) {
        ImageView imgLogo = new ImageView(mContext);
        Bitmap logoBitmap = nativeAdData.mLogoBitmap;
        if (logoBitmap != null) {
            imgLogo.setImageBitmap(logoBitmap);
        } else {
            imgLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AdLog.dp2px(mContext, 30), AdLog.dp2px(mContext, 15));
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        imgLogo.setId(ResId.img_logo);
        mediaView.addView(imgLogo, params);
        // The source label sits bottom-right with a 35 dp right margin, which leaves it 5 dp to
        // the left of the 30 dp logo.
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
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            params2.rightMargin = AdLog.dp2px(mContext, 35);
            mediaView.addView(tvSource, params2);
        }
    }

    /**
     * Builds two layers: a center-cropped background and a blur overlay on top of it. With no
     * bitmap but a URL, a half-transparent black placeholder is shown first and replaced when the
     * download succeeds. With neither, the container just gets that color.
     */
    private void setMediaBg(RatioFrameLayout mediaContainer, Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
            ImageView imgBg = createBgImage(mContext, bitmap);
            mediaContainer.addView(imgBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //加上虚化图
            ImageView bg = new ImageView(mContext);
            bg.setScaleType(ImageView.ScaleType.FIT_XY);
            bg.setImageResource(ResDrawable.blur);
            mediaContainer.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                final ImageView imgBg = createBgImage(mContext, null);
                FrameLayout.LayoutParams bgImageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bgImageParams.gravity = Gravity.CENTER;
                mediaContainer.addView(imgBg, bgImageParams);
                //加上虚化图
                ImageView bg = new ImageView(mContext);
                bg.setScaleType(ImageView.ScaleType.FIT_XY);
                bg.setImageResource(ResDrawable.blur);
                mediaContainer.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadFail(String originalUrl, String errorMessage) {
                        ByteDecoder.log("load bgimg failed: ", errorMessage, "NewNativeMsgView");
                        // A failed background download keeps the placeholder layers and also tints
                        // the container.
                        mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(String originalUrl, Bitmap bitmap) {
                        if (bitmap == null) {
                            AdLog.logDebug("NewNativeMsgView", "load bgimg failed: bitmap is null");
                            mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        AdLog.logDebug("NewNativeMsgView", "load bgimg Success");
                        bgBitmap = bitmap;
                        imgBg.setImageBitmap(bgBitmap);
                    }
                });
            } else {
                mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        AdLog.logDebug("NewNativeMsgView", "setMediaBG end");
    }

    /**
     * Tagged "bgImage". With a null bitmap the view shows a half-transparent black fill until an
     * image is set.
     */
    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView imgBg = new ImageView(context);
        imgBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgBg.setTag("bgImage");
        if (bitmap != null) {
            imgBg.setImageBitmap(bitmap);
        } else {
            imgBg.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imgBg;
    }

    /**
     * The "xdelay" param gives the close button delay in milliseconds. A negative value becomes
     * 1000, and 0 shows the button at once in showAd.
     */
    private int getDelayTime(AdParam adParam) {
        int wait = adParam.getIntParam("xdelay");
        if (wait < 0) {
            wait = 1000;
        }
        return wait;
    }

    /**
     * 关闭广告并回收背景图
     */
    @Override
    public void closeAd() {
        AdLog.logInfo("NewNativeMsgView", "closeAd：" + this);
        super.closeAd();
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    /**
     * 展示广告
     */
    public void showAd(AdParam adParam, int size, int sizeCopy, int leftMargin, int topMargin) {
        doShowed = true;
        this.adParam = adParam;
        this.size = size;
        this.sizeCopy = size;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        AdLog.logDebug("NewNativeMsgView", ByteDecoder.builder("showAd -- doShowed:").append(doShowed)
                .append(" -- canShow:").append(canShow).toString());
        if (canShow) {
            // A view that already has a parent cannot be added again. The call returns without
            // marking the ad shown or reporting success.
            if (getParent() != null) {
                AdLog.logInfo("NewNativeMsgView", "不知道从哪里来的parent：" + this);
                return;
            }
            // The dialog is a square, size by size, placed at the given left and top margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.topMargin = topMargin;
            params.leftMargin = leftMargin;
            setLayoutParams(params);
            ViewGroup.LayoutParams layoutParams = btnView.getLayoutParams();
            int width = layoutParams.width;
            int height = layoutParams.height;
            // The button is scaled from size. Substyles 4 and 6 use 3/7 of size for width and 4/9
            // of that for height, so size 700 gives 300x133. Substyle 5 keeps the layout width and
            // uses size/6 for height, so 116. Substyle 6 also pushes the media down by
            // sizeCopy/20, which is 35 for 700.
            switch (substyle) {
                case 4:
                    width = this.size * 3 / 7;
                    height = width * 4 / 9;
                    break;
                case 5:
                    height = size / 6;
                    break;
                case 6:
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mediaContainer.getLayoutParams();
                    layoutParams1.topMargin = this.sizeCopy / 20;
                    mediaContainer.setLayoutParams(layoutParams1);
                    width = this.size * 3 / 7;
                    height = width * 4 / 9;
                    break;
            }
            // The height is only ever lowered, never raised above the layout value, but the width
            // is always replaced.
            if (layoutParams.height > height) {
                layoutParams.height = height;
            }
            layoutParams.width = width;
            // Text size comes from two fifths of the button height, converted to dp. The button
            // text is capped at 18, the dialog text uses the uncapped value, and the title uses
            // that value plus 5.
            float textSize = AdLog.px2dp(mContext, layoutParams.height * 2 / 5);
            btnView.setTextSize(textSize > 18 ? 18 : textSize);
            btnView.setLayoutParams(layoutParams);
            dialogText.setTextSize(textSize);
            TextView titleText = rootView.findViewById(ResId.title_text);
            if (titleText != null) {
                titleText.setTextSize(textSize + 5);
            }
            int delayTime = getDelayTime(adParam);
            if (delayTime > 0) {
                // Handler() is bound to the calling thread's looper, so the reveal runs on the
                // same thread after delayTime ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NativeMsgView.getCloseView(NativeMsgView.this).setVisibility(View.VISIBLE);
                    }
                }, delayTime);
            } else {
                closeView.setVisibility(View.VISIBLE);
            }
            // Marking the ad shown and reporting success here keeps AdTimeoutTask from later
            // reporting a -7 timeout for this open.
            adParam.markShown();
            this.adParam.reportOpenSuccess();
            // Registered with the manager under "msg".
            AdManager2.getManager().addView(this, "msg");
        }
    }

    /**
     * These static accessors let the anonymous callbacks reach private fields; the setters return
     * the value they were given.
     */
    public static ImageView getCloseView(NativeMsgView mNativeAdView) {
        return mNativeAdView.closeView;
    }

    public static TextView getBtnView(NativeMsgView mNativeAdView) {
        return mNativeAdView.btnView;
    }

    public static RatioFrameLayout getMediaContainer(NativeMsgView mNativeAdView) {
        return mNativeAdView.mediaContainer;
    }

    public static Bitmap setBgBitmap(NativeMsgView mNativeAdView, Bitmap p1) {
        mNativeAdView.bgBitmap = p1;
        return p1;
    }

    public static Bitmap getBgBitmap(NativeMsgView mNativeAdView) {
        return mNativeAdView.bgBitmap;
    }

    public static void showBigImage(NativeMsgView mNativeAdView, RatioFrameLayout mediaContainer, Bitmap img) {
        mNativeAdView.setBigImage(mediaContainer, img);
    }

    public static boolean setCanShow(NativeMsgView mNativeMsgView, boolean canShow) {
        mNativeMsgView.canShow = canShow;
        return canShow;
    }
}
