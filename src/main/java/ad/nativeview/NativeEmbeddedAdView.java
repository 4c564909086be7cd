/*
 * Lays out a native ad inside a host container from a JSON string holding one show rectangle and
 * one or two click rectangles. showAd parses the rectangles and sizes this view to the box that
 * bounds them all. It then places two blank click views and a media frame at offsets inside that
 * box, and fills the frame with the ad's media view, a ready bitmap or a downloaded image. Once
 * media is in place, showAdView adds the logo overlays, registers the click views, reports the
 * show and adds this view to the container. Bad or incomplete data, or a failed download, reports
 * an open failure with code -19.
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

import ad.core.AdContainer;

import ad.util.AdLog;

import ad.res.ResDrawable;
import ad.res.ResId;

import app.image.loader.ImageDownloader;
import app.image.loader.ImageLoadCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native ad view placed at the positions given by showRect and clickRect.
 */
public class NativeEmbeddedAdView extends AdBaseView {
    /**
     * Blank view laid over the first click rectangle; it draws nothing and only takes part through
     * registerViewForInteraction.
     */
    private View primaryClickView;
    /**
     * Covers the second click rectangle, or the first again when only one is given; initViews
     * gives it the dialog_btn id.
     */
    private View secondaryClickView;
    /**
     * Sized to the show rectangle; holds the media view or image plus the logo overlays, and is
     * registered as clickable too.
     */
    private FrameLayout mediaContainer;

    /**
     * Runs either directly from showAd or later from the download callback, always after media has
     * been added to mediaContainer.
     */
    private void showAdView(AdContainer startAdLayout) {
        setGGLogo(mediaContainer);
        // 获取可点击的View集合
        ArrayList<View> clickViewList = new ArrayList<>();
        clickViewList.add(secondaryClickView);
        clickViewList.add(primaryClickView);
        // 视屏容器
        clickViewList.add(mediaContainer);

        // Passes the layout params set in showAd, so setLayoutParams must have run before this
        // point.
        nativeAdData.registerViewForInteraction(this, clickViewList, (FrameLayout.LayoutParams) getLayoutParams());
        // Marks and reports the show before the view is added to startAdLayout.
        adParam.markShown();
        adParam.reportOpenSuccess();
        startAdLayout.addADView(this, "msg");
        AdLog.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- show NativeAdData:{\"adParam\":{\"adName\":\"" + nativeAdData.mADParam.getPositionName() + "\",\"id\":\"" + nativeAdData.mADParam.getId() + "\"}\"desc\":\"" + nativeAdData.mDesc + "\",\"title\":\"" + nativeAdData.mTitle + "\",\"buttontest\":\"" + nativeAdData.mButtonText + "\"}");
    }

    /**
     * Adds a 30x15 dp ad mark at the bottom right of the container, using the ad's own logo bitmap
     * or a bundled drawable when there is none.
     */
    private void setGGLogo(FrameLayout adContainer) {
        ImageView logoIamgeView = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            logoIamgeView.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            logoIamgeView.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLog.dip2px(mContext, 30F),
                AdLog.dip2px(mContext, 15f));
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        logoIamgeView.setId(ResId.img_logo);
        adContainer.addView(logoIamgeView, logoParams);

        // TextUtils.isEmpty is true for both null and "", so no source label is added in either
        // case.
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView mAdSourceTV = new TextView(mContext);
            mAdSourceTV.setId(ResId.tv_source);
            mAdSourceTV.setBackgroundColor(Color.parseColor("#80000000"));
            mAdSourceTV.setText(nativeAdData.mAdSource);
            mAdSourceTV.setPadding(AdLog.dip2px(mContext, 5), 0, AdLog.dip2px(mContext, 5), 0);
            mAdSourceTV.setGravity(Gravity.CENTER);
            mAdSourceTV.setTextColor(Color.WHITE);
            mAdSourceTV.setTextSize(10);
            mAdSourceTV.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams sourceParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sourceParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // The 35 dp right margin puts the label just left of the 30 dp logo, which sits at the
            // same bottom-right corner.
            sourceParams.rightMargin = AdLog.dip2px(mContext, 35);
            adContainer.addView(mAdSourceTV, sourceParams);
        }

    }


    /**
     * Example: showRect {x:0,y:100,w:300,h:200} and one clickRect {x:20,y:320,w:100,h:40} give
     * minX 0, minY 100, right edge 300 and bottom edge 360. This view becomes 300x260 at left 0,
     * top 100; both click views sit at (20,220) inside it, and the media frame at (0,0) is
     * 300x200.
     */
    public void showAd(String json, AdContainer startAdLayout) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdLog.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:" + json);
            // 展示区
            JSONObject data_jsonObject = jsonObject.optJSONObject("showRect");
            // 可点区
            JSONArray data_arr = jsonObject.optJSONArray("clickRect");

            // Needs both a showRect and at least one clickRect; otherwise control drops to the
            // failure report after the try block.
            if (data_arr != null && data_arr.length() > 0 && data_jsonObject != null) {
                JSONObject clickData1 = data_arr.optJSONObject(0);

                JSONObject clickData2 = null;
                if (data_arr.length() > 1) {
                    clickData2 = data_arr.optJSONObject(1);
                }

                int x_1 = clickData1.optInt("x");
                int y_1 = clickData1.optInt("y");
                int w_1 = clickData1.optInt("w");
                int h_1 = clickData1.optInt("h");

                // With one click rectangle the second copies the first, so both click views
                // overlap and the bounds below are unchanged.
                int x_2 = x_1;
                int y_2 = y_1;
                int w_2 = w_1;
                int h_2 = h_1;

                // x_3 and y_3 are the right and bottom edges of the first rectangle; x_4 and y_4,
                // set below, are those of the second.
                int x_3 = x_1 + w_1;
                int y_3 = y_1 + h_1;

                int x_4 = x_3;
                int y_4 = y_3;

                if (clickData2 != null) {
                    x_2 = clickData2.optInt("x");
                    y_2 = clickData2.optInt("y");
                    w_2 = clickData2.optInt("w");
                    h_2 = clickData2.optInt("h");
                    x_4 = x_2 + w_2;
                    y_4 = y_2 + h_2;
                }

                int showX = data_jsonObject.optInt("x");
                int showY = data_jsonObject.optInt("y");
                int showW = data_jsonObject.optInt("w");
                int showH = data_jsonObject.optInt("h");

                // The top-left of the box bounding all three rectangles becomes this view's
                // origin.
                int minX = Math.min(Math.min(x_1, x_2), showX);
                int minY = Math.min(Math.min(y_1, y_2), showY);

                int showRight = Math.max(Math.max(x_3, x_4), showX + showW);
                int showBottom = Math.max(Math.max(y_3, y_4), showY + showH);

                int totalW = showRight - minX;
                int totalH = showBottom - minY;

                // 设置当前布局的大小和位置
                FrameLayout.LayoutParams thisLP = new FrameLayout.LayoutParams(totalW,
                        totalH);
                // The margins place this view in its parent's coordinates; each child below
                // subtracts minX and minY, so it lands at its original absolute position.
                thisLP.topMargin = minY;
                thisLP.leftMargin = minX;
                setLayoutParams(thisLP);

                FrameLayout.LayoutParams primary = new FrameLayout.LayoutParams(w_1, h_1);
                primary.topMargin = y_1 - minY;
                primary.leftMargin = x_1 - minX;
                addView(primaryClickView, primary);

                FrameLayout.LayoutParams secondary = new FrameLayout.LayoutParams(w_2, h_2);
                secondary.topMargin = y_2 - minY;
                secondary.leftMargin = x_2 - minX;
                addView(secondaryClickView, secondary);

                FrameLayout.LayoutParams adContainerLayoutParams = new FrameLayout.LayoutParams(showW, showH);
                adContainerLayoutParams.topMargin = showY - minY;
                adContainerLayoutParams.leftMargin = showX - minX;
                addView(mediaContainer, adContainerLayoutParams);

                // Media is chosen in this order: the ad's media view, then its big bitmap, then a
                // downloaded image.
                if (nativeAdData.mediaView != null) { // 有广告视图
                    View video = nativeAdData.mediaView;
                    // A view can have only one parent, so it is detached before being added to
                    // mediaContainer.
                    if (video.getParent() != null) {
                        ((ViewGroup) video.getParent()).removeView(video);
                    }
                    FrameLayout.LayoutParams bv = new FrameLayout.LayoutParams(-1, -1);
                    bv.gravity = Gravity.CENTER;
                    mediaContainer.addView(video, bv);
                    showAdView(startAdLayout);
                    return;
                } else if (nativeAdData.bigBitmap != null) {
                    setImageView(nativeAdData.bigBitmap);
                    showAdView(startAdLayout);
                    return;
                } else {
                    // An empty URL falls through to the failure report at the end.
                    String imgUrl = getImageUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ImageDownloader.getInstance()
                                .download(mContext, imgUrl, new ImageLoadCallback() {
                                    @Override
                                    public void onLoadFail(String imageUrl, String msg) {
                                        // On failure showAdView never runs, so this view is not
                                        // added to the container.
                                        AdLog.log("NativeEmbeddedAdView", "image download failed -- msg:" + msg);
                                        if (adParam != null) {
                                            // 上报加载失败
                                            adParam.onOpenFail("-19",
                                                    "image download failed",
                                                    "", "");
                                        }
                                    }

                                    @Override
                                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                                        setImageView(bitmap);
                                        showAdView(startAdLayout);
                                    }
                                });
                        // Returns before the image arrives; the show completes only inside
                        // onLoadSuccess.
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached on a JSONException, missing rectangles or no usable media; the failure is
        // reported only when adParam is set.
        if (adParam != null) {
            AdLog.log("NativeEmbeddedAdView", "adView XY data is warring -- json:" + json);
            adParam.onOpenFail("-19", "adView XY data is warring", "", "");
        }
    }

    public NativeEmbeddedAdView(Context context, NativeAdData2 data) {
        super(context, data);
        AdLog.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:" + data);
    }

    /**
     * Adds the bitmap as a full-size, centered image in mediaContainer, below the logo overlays
     * that showAdView adds afterwards.
     */
    private void setImageView(Bitmap bigBitmap) {
        ImageView mImageView = new ImageView(mContext);
        mImageView.setId(ResId.img_big);
        mImageView.setImageBitmap(bigBitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                -1, -1);
        params.gravity = Gravity.CENTER;
        mediaContainer.addView(mImageView, params);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Creates the media frame and both click views; showAd adds them as children, so this must
        // run before showAd.
        mediaContainer = new FrameLayout(mContext);
        mediaContainer.setId(ResId.fl_mediaViewContainer);
        primaryClickView = new View(mContext);
        secondaryClickView = new View(mContext);
        secondaryClickView.setId(ResId.dialog_btn);
    }

    @Override
    public void closeAd() {
        AdLog.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- closeAd adParam:" + adParam);
        // Logs first, then leaves the close handling to the base class.
        super.closeAd();
    }
}
