/*
 * Base frame for native ad views, holding the ad data and its AdParam. The data-taking
 * constructors store both and then call the overridable initViews hook so a subclass can inflate
 * its layout; showAd is an empty hook for subclasses to fill. closeAd tears the view down in a
 * fixed order: stop the looping animator, clear children, detach from the hierarchy, notify the
 * close listener, close the AdParam, then drop the bitmaps, listeners and references held by the
 * ad data. getImageUrl picks the first non-empty image URL and falls back to the icon URL.
 */
package ad.nativeview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ad.core.AdContainer;
import ad.core.AdParam;

import adsdk.ads.tools.common.helper.PlatformNameUtil;
import adsdk.lib.android.base.util.log.AdLog;

public class AdBaseView extends FrameLayout {

    /**
     * closeAd drops this reference without calling recycle on it.
     */
    public Bitmap iconBitmap;
    /** An animation that repeats forever (a button's pulse, a swing), cancelled in closeAd. */
    protected Animator loopAnimator;
    /**
     * Compared in closeAd with the normalized agent of adParam to decide whether the parent view
     * is removed along with this one.
     */
    private String adKey;

    /**
     * Main constructor; the other data-taking constructors delegate here with null attrs and a
     * zero style.
     */
    public AdBaseView(Context context, AttributeSet attrs, int defStyleAttr, NativeAdData2 nativeAdData2) {
        super(context, attrs, defStyleAttr);
        adKey = "81106a3165374e67f45440c56afa119e";
        this.nativeAdData = nativeAdData2;
        this.mContext = context;
        // adParam is taken from the ad data only when data is present; otherwise it stays null
        // until a subclass assigns it.
        if (nativeAdData != null) {
            this.adParam = nativeAdData.mADParam;
        }
        // initViews runs inside this constructor, before any subclass field initializers, so an
        // override sees those fields at their default values.
        initViews();
    }

    public void closeAd() {
        // Cancelling first stops the animation before the views it drives are removed below.
        if (loopAnimator != null) {
            loopAnimator.cancel();
            loopAnimator = null;
        }
        this.removeAllViews();
        //指定平台的广告连同父布局一起移除
        if(adParam != null && AdBaseView.this.adKey.equals(PlatformNameUtil.normalizePlatform(adParam.getAgent())) && getParent()!=null){
            AdLog.removeFromParent((View) getParent());
        }else{
            AdLog.removeFromParent(AdBaseView.this);
        }
        // The listener runs after detachment but before the AdParam is closed and the ad data
        // cleared, so it can still read them.
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
        if (adParam != null) {
            adParam.close();
        }
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap = null;
        }
        if (nativeAdData != null) {
            AdLog.log("ad-manager", "destory nativeData");
            // bigBitmap is recycled here, while the logo and icon bitmaps only lose their
            // references; nothing may draw bigBitmap after closeAd.
            if (nativeAdData.bigBitmap != null) {
                if (!nativeAdData.bigBitmap.isRecycled()) {
                    nativeAdData.bigBitmap.recycle();
                }
                nativeAdData.bigBitmap = null;
            }
            if (nativeAdData.mLogoBitmap != null) {
                nativeAdData.mLogoBitmap = null;
            }
            if (nativeAdData.data != null) {
                nativeAdData.data = null;
            }
            if (nativeAdData.mImageList != null) {
                nativeAdData.mImageList.clear();
                nativeAdData.mImageList = null;
            }
            if (nativeAdData.mIconLoadSuccessListener != null) {
                nativeAdData.mIconLoadSuccessListener = null;
            }
            if (nativeAdData.mRegisterListener != null) {
                nativeAdData.mRegisterListener = null;
            }
            if (nativeAdData.mDownloadListener != null) {
                nativeAdData.mDownloadListener = null;
            }
            if (nativeAdData.mMediaListener != null) {
                nativeAdData.mMediaListener = null;
            }
            // mADParam is destroyed but, unlike the other fields, its reference is kept.
            if (nativeAdData.mADParam != null) {
                nativeAdData.mADParam.destory();
            }
            if (nativeAdData.mediaView != null) {
                nativeAdData.mediaView = null;
            }
        }
    }


    public void initViews() {
    }

    public Context mContext;
    public NativeAdData2 nativeAdData;
    public AdParam adParam;


    public AdBaseView(Context context, AttributeSet attrs, NativeAdData2 nativeAdData2) {
        this(context, attrs, 0, nativeAdData2);
    }

    public AdBaseView(Context context, NativeAdData2 nativeAdData2) {
        this(context, null, nativeAdData2);
    }

    /**
     * Leaves nativeAdData and adParam null and skips initViews, so no layout is inflated and
     * getImageUrl returns null.
     */
    public AdBaseView(Context context) {
        super(context);
    }

    /**
     * Example: mImageList ["", "b.png"] returns "b.png"; an empty list or one with only empty
     * entries falls back to mIconUrl, which may be null.
     */
    public String getImageUrl() {
        if (nativeAdData != null) {
            if (nativeAdData.mImageList != null && nativeAdData.mImageList.size() > 0) {
                for (String url : nativeAdData.mImageList) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            return nativeAdData.mIconUrl;
        }
        return null;
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * When null, closeAd notifies no one.
     */
    public CloseListener onCloseListener;


    public void setOnCloseListener(CloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Subclasses use this to place the ad into adContainer or a manager-owned parent.
     */
    public void showAd(AdParam adParam, AdContainer adContainer) {
    }
}
