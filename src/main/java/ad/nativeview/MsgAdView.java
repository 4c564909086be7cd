/*
 * Full-width picture native ad with optional video. showAd binds logo, picture and source text
 * from the ad content, moves any supplied media view into the media container, sizes and positions
 * the view from the ad parameter, then adds it to the given container or the global manager and
 * registers it with the content. When the first listed picture fails to load, imageLoadPending is
 * set and the icon is loaded instead, shown both as the picture and as a background copy. closeAd
 * notifies the close listener and recycles that copy.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.image.loader.ImageLoader;
import ad.sdk.util.image.loader.ImageLoaderProvider;

import ad.lib.common.base.util.display.AdLog;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.res.ResId;
import ad.res.ResLayout;

public class MsgAdView extends AdBaseView {
    /**
     * Private RGB_565 copy of the fallback icon shown behind the picture; this view owns it and
     * recycles it in closeAd.
     */
    private Bitmap blurredBitmap;
    private ImageView bgBigImage;
    private ImageView bgBlurImage;
    private ImageView bigImage;
    private ImageView closeView;
    private MsgCloseListener closeClickListener;

    /**
     * Set when no main picture could be shown; loadBlurredBackground does nothing unless it is
     * true.
     */
    private boolean imageLoadPending;

    private FrameLayout.LayoutParams layoutParams;
    private ImageView logoView;
    private FrameLayout mediaContainer;
    private RelativeLayout middleLayout;
    private TextView sourceView;

    private void loadBlurredBackground() {
        if (this.nativeAdData.mIconUrl != null && this.imageLoadPending) {
            ImageLoader.getDefault().loadBitmap(getContext(), this.nativeAdData.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadFail(String image, String str) {
                }

                @Override
                public void onLoadSuccess(String image, Bitmap bitmap) {
                    nativeAdData.bigBitmap = bitmap;
                    // The copy is a separate mutable bitmap, so recycling it on close leaves the
                    // bitmap kept in nativeAdData usable.
                    blurredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                    bgBigImage.setImageBitmap(blurredBitmap);
                    bgBlurImage.setVisibility(View.VISIBLE);
                    bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    bigImage.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * A positive width parameter wins, otherwise the shorter screen side is used; height is always
     * 9/16 of that width, and x and y become the left and top margins.
     */
    private void setLayout(AdParam iAdParam) {
        int screenWidth;
        this.adParam = iAdParam;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (iAdParam.getIntParam("width") > 0) {
            screenWidth = iAdParam.getIntParam("width");
        } else {
            // Taking the shorter side gives the same width in portrait and landscape, e.g. a
            // 1080x2340 screen yields 1080 either way.
            screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        int screenHeight = iAdParam.getIntParam("height") > 0 ? iAdParam.getIntParam("height") : 0;
        int startX = iAdParam.getIntParam("x");
        int startY = iAdParam.getIntParam("y");
        StringBuilder sb = new StringBuilder();
        sb.append("width=");
        sb.append(iAdParam.getIntParam("width"));
        sb.append(",height=");
        sb.append(iAdParam.getIntParam("height"));
        sb.append(",x=");
        sb.append(iAdParam.getIntParam("x"));
        sb.append(",y=");
        sb.append(iAdParam.getIntParam("y"));
        Log.i("NativeMsgView", sb.toString());
        this.logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logoLayout = new FrameLayout.LayoutParams(AdLog.dpToPx(AdManager2.getManager().application, 18.0f), AdLog.dpToPx(AdManager2.getManager().application, 18.0f));
        logoLayout.leftMargin = AdLog.dpToPx(AdManager2.getManager().application, 2.0f);
        logoLayout.bottomMargin = AdLog.dpToPx(AdManager2.getManager().application, 2.0f);
        logoLayout.gravity = Gravity.START | Gravity.BOTTOM;
        this.layoutParams = new FrameLayout.LayoutParams(-1, -2);
        this.layoutParams.width = screenWidth;
        // The cast truncates: a width of 1080 gives 1080 * 0.5625 = 607.5, stored as 607.
        this.layoutParams.height = (int) (((float) screenWidth) * 0.5625f);
        this.layoutParams.leftMargin = startX;
        this.layoutParams.topMargin = startY;
        this.middleLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // These FrameLayout params are what the getLayoutParams override casts back and what
        // showAd later passes to registerView.
        setLayoutParams(this.layoutParams);
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (this.closeClickListener != null) {
            this.closeClickListener.closeClicked();
        }
        // The view drops its reference before recycling so it never draws a recycled bitmap, and
        // clearing the field makes a repeated close skip this block.
        if (this.blurredBitmap != null && !this.blurredBitmap.isRecycled()) {
            this.bgBigImage.setImageBitmap(null);
            this.blurredBitmap.recycle();
            this.blurredBitmap = null;
        }
    }

    public MsgAdView(Context context, NativeAdContent adNativeData) {
        super(context, adNativeData);
    }

    /**
     * The cast holds once setLayout has installed FrameLayout params; a null result stays null.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(ResLayout.native_msg_main_picture, this, true);
        this.mediaContainer = findViewById(ResId.fl_mediaViewContainer);
        this.middleLayout = findViewById(ResId.rl_middle);
        this.bigImage = findViewById(ResId.img_big);
        this.bgBigImage = findViewById(ResId.bg_img_big);
        this.bgBlurImage = findViewById(ResId.bg_img_blur);
        this.logoView = findViewById(ResId.img_logo);
        this.sourceView = findViewById(ResId.tv_source);
        this.closeView = findViewById(ResId.img_close);
        // Unlike the other views, the close image is checked for presence, and the click handler
        // is attached only when it is found.
        if (this.closeView != null) {
            this.closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports only when an ad parameter is already set, as showAd does before the view is
        // added.
        if (this.adParam != null) {
            this.adParam.reportOpenSuccess();
        }
    }

    @Deprecated
    public void setClickCloseListener(MsgCloseListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    /**
     * Order matters: content is bound and setLayout runs before the view is added, so it enters
     * the container already sized; registration, markShown and the open report follow the add.
     */
    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        boolean isVideo = false;
        this.adParam = adParam;
        if (this.nativeAdData.mLogoBitmap != null) {
            this.logoView.setImageBitmap(this.nativeAdData.mLogoBitmap);
        }
        // Three cases: an already-loaded bigBitmap is shown directly; with no image URLs the flag
        // is set and nothing is loaded here; otherwise the first URL is fetched, and a failure or
        // null bitmap falls back to the icon.
        if (this.nativeAdData.bigBitmap != null) {
            this.bigImage.setImageBitmap(this.nativeAdData.bigBitmap);
        } else if (this.nativeAdData.mImageList == null || this.nativeAdData.mImageList.size() == 0) {
            this.imageLoadPending = true;
        } else {
            ImageLoaderProvider.getLoader().loadImage(getContext(), this.nativeAdData.mImageList.get(0), new ImageLoaderProvider.ImageLoadCallback() {
                @Override
                public void onLoadFail(String image, String str) {
                    imageLoadPending = true;
                    loadBlurredBackground();
                }

                @Override
                public void onLoadSuccess(String image, Bitmap bitmap) {
                    // A successful load is cached on the content, so a later showAd takes the
                    // first branch without fetching again.
                    if (bitmap != null) {
                        nativeAdData.bigBitmap = bitmap;
                        bigImage.setImageBitmap(nativeAdData.bigBitmap);
                        return;
                    }
                    imageLoadPending = true;
                    loadBlurredBackground();
                }
            });
        }
        if (this.nativeAdData.mAdSource != null) {
            this.sourceView.setText(this.nativeAdData.mAdSource);
        } else {
            this.sourceView.setVisibility(View.GONE);
        }
        try {
            View videoview = this.nativeAdData.mediaView;
            if (videoview != null) {
                isVideo = true;
            }
            if (isVideo) {
                // A view can have only one parent, so the media view is detached from any previous
                // one before being added to fill the container.
                if (videoview.getParent() != null) {
                    ((ViewGroup) videoview.getParent()).removeView(videoview);
                }
                this.mediaContainer.addView(videoview, new FrameLayout.LayoutParams(-1, -1));
            }
        } catch (Throwable th) {
            // Any failure while moving the media view is printed and passed over, so the ad is
            // still laid out and shown without video.
            th.printStackTrace();
        }
        setLayout(adParam);
        // Without a container the view goes through the global manager under the same "msg" tag.
        if (adContainer != null) {
            adContainer.addADView(this, "msg");
        } else {
            AdManager2.getManager().addView(this, "msg");
        }
        // The content is registered with this view as the only entry in the view list, together
        // with the layout params set by setLayout.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(this);
        setId(ResId.dn_id_msg_MainPicture);
        this.nativeAdData.registerView(this, arrayList, getLayoutParams());
        adParam.markShown();
        adParam.reportOpenSuccess();
    }

    public interface MsgCloseListener {
        void closeClicked();
    }
}
