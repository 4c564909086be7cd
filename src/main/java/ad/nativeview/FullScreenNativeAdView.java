/*
 * Builds a full-screen native ad from the inherited ad data. initViews inflates the layout and
 * caches its child views, and showAd must run after it because it fills those views. showAd rounds
 * an icon, sizes the large image and any media view from the screen width, and sets the texts. It
 * then attaches the view and registers it for clicks. makeRoundedBitmap is the shared helper that
 * scales a bitmap and clips its corners.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;

import app.image.loader.ImageLoader;

import ad.support.lib.base.util.log.AdLog;
import ad.sdk.common.utils.screen.ImageSizeCalculator;
import ad.sdk.res.gen.values.ResColor;
import ad.sdk.res.gen.values.ResId;
import ad.sdk.res.gen.values.ResLayout;

/**
 * 全屏样式
 */
public class FullScreenNativeAdView extends AdBaseView {

    /**
     * These are looked up once in initViews, and showAd assumes each one is non-null, so the
     * layout must contain all these ids.
     */
    private ImageView imgIcon;
    private ImageView imgBig;
    private FrameLayout mediaContainer;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvSource;
    private TextView dialogBtn;
    private ImageView imgLogo;
    private ImageView imgClose;

    @Override
    public void initViews() {
        // Inflating with this view as root attaches the children here, so the findViewById calls
        // below search the inflated layout.
        LayoutInflater.from(mContext).inflate(ResLayout.native_all_msg_fullscreen, this);
        imgIcon = (ImageView)findViewById(ResId.img_icon);
        imgBig = (ImageView) findViewById(ResId.img_big);
        mediaContainer = (FrameLayout) findViewById(ResId.fl_mediaViewContainer);
        tvTitle = (TextView)findViewById(ResId.tv_tittle);
        tvDesc = (TextView)findViewById(ResId.tv_desc);
        tvSource = (TextView)findViewById(ResId.tv_source);
        dialogBtn = (TextView)findViewById(ResId.dialog_btn);
        imgLogo = (ImageView)findViewById(ResId.img_logo);
        imgClose = (ImageView)findViewById(ResId.img_close);
    }

    @Override
    public void showAd(final AdParam adParam, AdContainer container) {
        this.adParam = adParam;
        // With an icon URL the icon loads asynchronously. On failure, or when there is no URL, the
        // large bitmap stands in; if that is also null the helper returns null and the icon is
        // cleared.
        if(nativeAdData.mIconUrl != null){
            ImageLoader.getDefault().loadBitmap(getContext(), nativeAdData.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String uri, Bitmap bitmap) {
                    // The raw bitmap is kept in the inherited field, while the view shows a copy
                    // with a 10dp radius and a 1dp border, sized to the icon's layout params.
                    iconBitmap = bitmap;
                    imgIcon.setImageBitmap(makeRoundedBitmap(bitmap, imgIcon.getLayoutParams().width, imgIcon.getLayoutParams().height, AdLog.dp2px(AdManager2.getManager().application, 10), AdLog.dp2px(AdManager2.getManager().application, 1)));
                }

                @Override
                public void onLoadFail(String uri, String error) {
                    if(nativeAdData.bigBitmap != null) {
                        imgIcon.setImageBitmap(makeRoundedBitmap(nativeAdData.bigBitmap, imgIcon.getLayoutParams().width, imgIcon.getLayoutParams().height, AdLog.dp2px(AdManager2.getManager().application, 10), AdLog.dp2px(AdManager2.getManager().application, 1)));
                    }
                }
            });
        }else {
            imgIcon.setImageBitmap(makeRoundedBitmap(nativeAdData.bigBitmap, imgIcon.getLayoutParams().width, imgIcon.getLayoutParams().height, AdLog.dp2px(AdManager2.getManager().application, 10), AdLog.dp2px(AdManager2.getManager().application, 1)));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)imgBig.getLayoutParams();
        // The large image is 90% of the screen width at 16:9: on a 1080 px screen that is 972 wide
        // and 972*9/16 = 546 high after integer division.
        int w = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application).width;
        layoutParams.width = w * 9 / 10;
        layoutParams.height = layoutParams.width * 9 /16;
        imgBig.setLayoutParams(layoutParams);
        if (nativeAdData.bigBitmap != null) {
            imgBig.setImageBitmap(makeRoundedBitmap(nativeAdData.bigBitmap, layoutParams.width, layoutParams.height, AdLog.dp2px(AdManager2.getManager().application, 5), AdLog.dp2px(AdManager2.getManager().application, 1)));
        }
        try {
            if(nativeAdData.mediaView != null){
                // A view can have only one parent, so the media view is detached from any earlier
                // one before being added here at the large image's size.
                if(nativeAdData.mediaView.getParent() != null){
                    ((ViewGroup)nativeAdData.mediaView.getParent()).removeView(nativeAdData.mediaView);
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
                nativeAdData.mediaView.setBackgroundColor(AdManager2.getManager().application.getResources().getColor(ResColor.plaque_background));
                mediaContainer.addView(nativeAdData.mediaView, lp);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        imgLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        tvTitle.setText(nativeAdData.mTitle == null ? "" : nativeAdData.mTitle);
        tvDesc.setText(nativeAdData.mDesc == null ? "" : nativeAdData.mDesc);
        // The source label is hidden rather than left empty when there is no source.
        if(nativeAdData.mAdSource != null){
            tvSource.setText(nativeAdData.mAdSource);
        }else {
            tvSource.setVisibility(View.GONE);
        }
        // A default label is used when the button text is null or empty.
        dialogBtn.setText(TextUtils.isEmpty(nativeAdData.mButtonText) ? "立即下载" : nativeAdData.mButtonText);
        ViewGroup.LayoutParams layoutParams1 = dialogBtn.getLayoutParams();
        // The button is 80% of the screen width, for example 864 px on a 1080 px screen.
        layoutParams1.width = w * 8 / 10;
        dialogBtn.setLayoutParams(layoutParams1);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // These params fill the parent both ways and must be set before registerView, which casts
        // them to FrameLayout.LayoutParams.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        if (container != null) {
            // The caller's container is used when given, otherwise the manager; both receive the
            // same "msg" tag.
            container.addADView(this, "msg");
        } else {
            AdManager2.getManager().addView(this, "msg");
        }
        ArrayList<View> clickViews = new ArrayList<View>();
        // The whole ad view is the single entry in the click-view list.
        clickViews.add(this);
        nativeAdData.registerView(this, clickViews, (FrameLayout.LayoutParams)getLayoutParams());
    }

    /**
     * Scales the bitmap to the given size, clips it to rounded corners and draws a white border when borderWidth > 0.
     */
    private Bitmap makeRoundedBitmap(Bitmap bitmap, int width, int height, int radius, int borderWidth) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Each axis is scaled independently, so aspect ratio is not kept: a 200x100 bitmap drawn
        // at 100x100 gets scales 0.5 and 1.0.
        matrix.setScale(width * 1.0f / bitmap.getWidth(), height * 1.0f / bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The fill is inset by borderWidth on each side, and the stroke is centred on this same
        // rectangle, so it covers the fill's edge by half its width.
        RectF rect = new RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        return output;
    }

    @Override
    public void closeAd() {
        super.closeAd();

    }

    public FullScreenNativeAdView(Context context) {
        super(context);
    }

    public FullScreenNativeAdView(Context context, NativeAdContent mi) {
        super(context, mi);
    }
}
