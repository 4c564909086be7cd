/*
 * Builds and shows an icon-style native ad as a FrameLayout. initViews picks the image in this
 * order: a cached bigBitmap, then the first non-empty entry of mImageList, then mIconUrl, loading
 * a URL asynchronously when needed. It then lays out the image, a close button, an ad logo, an
 * optional source label and a GIF border overlay. The view's own size and position come from the
 * adParam's x, y, width and height strings. showAd must run after initViews: it marks the ad
 * shown, reports success, adds the view to a container and registers it for interaction using the
 * layout params initViews set. When there is no image at all, an open failure with code "-12" is
 * reported instead.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nativead.data.AdRenderer;

import sdk.base.common.utils.android.helper.CommonUtils;

import ad.core.AdContainer;
import ad.core.AdParam;
import sdk.core.ui.resources.R;
import sdk.core.utils.image.loader.ImageLoader;

import pl.droidsonroids.gif.GifImageView;

public class NativeIconView extends BaseNativeView {
    /**
     * Holds the main ad image; the async load callbacks write into it after initViews returns, so
     * it is created before any load starts.
     */
    private ImageView iconView;

    @Override
    public void initViews() {
        super.initViews();
        // Without an adParam nothing is built and the view stays empty; showAd does nothing in
        // that case as well.
        if (this.adParam != null) {
            this.iconView = new ImageView(this.mContext);
            Bitmap bitmap2 = this.nativeAdData.bigBitmap;
            // A bitmap cached from an earlier successful load is reused, which skips the fetch
            // entirely.
            if (bitmap2 != null) {
                this.iconView.setImageBitmap(bitmap2);
            } else {
                // Prefer the first non-empty image URL, then fall back to the icon URL
                List<String> imageList = this.nativeAdData.mImageList;
                String imageUrl = null;
                if (imageList != null && imageList.size() > 0) {
                    for (String next : imageList) {
                        if (!TextUtils.isEmpty(next)) {
                            imageUrl = next;
                            break;
                        }
                    }
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Loading is asynchronous: the layout below proceeds at once with an empty
                    // ImageView, and on success the bitmap is both shown and cached in bigBitmap
                    // for later initViews calls.
                    ImageLoader.getInstance().load(this.mContext, imageUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String str, Bitmap bitmap) {
                            NativeIconView nativeIconView = NativeIconView.this;
                            nativeIconView.nativeAdData.bigBitmap = bitmap;
                            nativeIconView.iconView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFail(String str, String str2) {
                            // On a failed load the open is reported as failed with code -12, but
                            // this callback does not remove the view built below.
                            if (NativeIconView.this.adParam != null) {
                                CommonUtils.e("NativeIconView", "iconAd image load failed. url:" + str + "\nmsg:" + str2);
                                NativeIconView.this.adParam.onOpenFail("-12", "iconAd image url is null", "", "");
                            }
                        }
                    });
                } else if (!TextUtils.isEmpty(this.nativeAdData.mIconUrl)) {
                    String str2 = this.nativeAdData.mIconUrl;
                    ImageLoader.getInstance().load(this.mContext, str2, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String str, Bitmap bitmap) {
                            NativeIconView nativeIconView = NativeIconView.this;
                            nativeIconView.nativeAdData.bigBitmap = bitmap;
                            nativeIconView.iconView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFail(String str, String str2) {
                            if (NativeIconView.this.adParam != null) {
                                CommonUtils.e("NativeIconView", "iconAd image load failed. url:" + str + "\nmsg:" + str2);
                                NativeIconView.this.adParam.onOpenFail("-12", "iconAd image url is null", "", "");
                            }
                        }
                    });
                } else if (this.adParam != null) {
                    CommonUtils.e("NativeIconView", "iconAd image url is null");
                    this.adParam.onOpenFail("-12", "iconAd image url is null", "", "");
                    return;
                }
            }
            // These params must be numeric strings; a missing or non-numeric value makes parseInt
            // throw NumberFormatException.
            int parseInt = Integer.parseInt(this.adParam.getParam("x"));
            int parseInt2 = Integer.parseInt(this.adParam.getParam("y"));
            int parseInt3 = Integer.parseInt(this.adParam.getParam("width"));
            int parseInt4 = Integer.parseInt(this.adParam.getParam("height"));
            int dpToPx = CommonUtils.dpToPx(this.mContext, 2.0f);
            int dpToPx2 = CommonUtils.dpToPx(this.mContext, 15.0f);
            // The icon's height is derived from its width rather than from the height param: a
            // width of 100 gives 100*6/5 = 120, and integer division truncates, so 101 gives 121.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(parseInt3, (parseInt3 * 6) / 5);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
            addView(this.iconView, layoutParams);
            ImageView imageView = new ImageView(this.mContext);
            imageView.setImageResource(R.drawable.native_close);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx2, dpToPx2);
            // 53 is Gravity.TOP | Gravity.RIGHT, which pins the 15dp close button to the top-right
            // corner.
            layoutParams2.gravity = 53;
            layoutParams2.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
            addView(imageView, layoutParams2);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NativeIconView.this.closeAd();
                }
            });
            setGGLogo(this.mContext);
            GifImageView gifImageView = new GifImageView(this.mContext);
            gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            gifImageView.setBackgroundResource(R.drawable.native_msg_gif_border);
            // The GIF border is added after the icon, close button and logo, so this match-parent
            // layer draws over them.
            addView(gifImageView, new ViewGroup.LayoutParams(-1, -1));
            // The ad view itself takes its size from the width and height params and is offset by
            // x and y as top and left margins.
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(parseInt3, parseInt4);
            layoutParams3.topMargin = parseInt2;
            layoutParams3.leftMargin = parseInt;
            setLayoutParams(layoutParams3);
            // -1 is opaque white.
            setBackgroundColor(-1);
        }
    }

    private void setGGLogo(Context context) {
        ImageView imageView = new ImageView(context);
        Bitmap bitmap2 = this.nativeAdData.mLogoBitmap;
        if (bitmap2 != null) {
            imageView.setImageBitmap(bitmap2);
        } else {
            imageView.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        int dpToPx = CommonUtils.dpToPx(context, 2.0f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonUtils.dpToPx(context, 30.0f), CommonUtils.dpToPx(context, 15.0f));
        // 85 is Gravity.BOTTOM | Gravity.RIGHT. The 30x15dp logo sits bottom-right and uses the
        // fetched logo bitmap when present, otherwise a bundled drawable.
        layoutParams.gravity = 85;
        layoutParams.setMargins(0, 0, dpToPx, dpToPx);
        imageView.setId(R.id.img_logo);
        addView(imageView, layoutParams);
        if (!TextUtils.isEmpty(this.nativeAdData.mAdSource)) {
            TextView textView = new TextView(context);
            textView.setId(R.id.tv_source);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setText(this.nativeAdData.mAdSource);
            textView.setPadding(CommonUtils.dpToPx(context, 5.0f), 0, CommonUtils.dpToPx(context, 5.0f), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(-1);
            textView.setTextSize(10.0f);
            textView.setText(this.nativeAdData.mAdSource);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = 85;
            // The 35dp right margin places the source label just left of the logo, which takes
            // 30dp plus a 2dp margin, leaving a 3dp gap so the two don't overlap.
            layoutParams2.setMargins(0, 0, CommonUtils.dpToPx(context, 35.0f), dpToPx);
            addView(textView, layoutParams2);
        }
    }

    @Override
    public void closeAd() {
        super.closeAd();
        CommonUtils.i("NativeIconView", "iconView closeAd");
    }

    /**
     * Call this only after initViews has finished, because the cast below needs the
     * FrameLayout.LayoutParams set there.
     */
    public void showAd(AdContainer container) {
        AdParam param = this.adParam;
        if (param != null) {
            param.markShown();
            this.adParam.reportOpenSuccess();
            container.addADView(this, "icon");
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(this);
            AdRenderer adData = this.nativeAdData;
            // Only this whole view is passed as the clickable list, so a tap anywhere on the ad
            // counts, except on the close button, which has its own listener.
            adData.registerInteraction(this, arrayList, (FrameLayout.LayoutParams) getLayoutParams());
            CommonUtils.i("NativeIconView", "iconView showed");
        }
    }

    public NativeIconView(Context context, NativeAdContent nativeAdContent) {
        super(context, nativeAdContent);
    }
}
