package nativead.data;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ad.core.AdParam;

/**
 * A loaded native ad: its texts, image urls and bitmaps, its media view, and the listeners the
 * platform agent and the ad view exchange. The platform agent fills it and sets mRegisterListener;
 * the ad view then registers its clickable views through registerView (or one of the other names
 * the views call it by), which hands them to the agent.
 */
public class AdRenderer {
    public AdParam mADParam;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public String mAdSource;
    public List<String> mImageList = new java.util.ArrayList<>();
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public Bitmap mIconBitmap;
    /** "model" (a template view), "SignleImg", "GroupImgs", "video"; null until the agent knows. */
    public String renderType;
    public View mediaView;
    /** The platform's own ad object. */
    public Object data;
    public IconLoadListener mIconLoadSuccessListener;
    public RegisterListener mRegisterListener;
    public DownloadListener mDownloadListener;
    public MediaListener mMediaListener;

    public AdRenderer() {
    }

    public AdRenderer(AdParam param) {
        this.mADParam = param;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public View getMediaView() {
        return mediaView;
    }

    public Bitmap getIcon() {
        return mIconBitmap;
    }

    public Bitmap getIconBitmap() {
        return mIconBitmap;
    }

    /** Hands the ad's view and its clickable views to the platform agent, which binds its clicks. */
    public void registerView(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        if (mRegisterListener != null) {
            FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) params : null;
            mRegisterListener.registerAd(group, clickViews, frameParams);
        }
    }

    public void registerAd(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void bindView(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void bindViews(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void render(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void registerViews(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void registerInteraction(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    public void registerViewForInteraction(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(group, clickViews, params);
    }

    /** Set by the platform agent: binds the clicks of the ad's views. */
    public interface RegisterListener {
        void registerAd(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    /** Told when the ad's icon has loaded. */
    public interface IconLoadListener {
        default void onIconLoaded(Bitmap bitmap) {
        }
    }

    /** Told how an app download that the ad started goes. */
    public interface DownloadListener {
        default void onIdle(int progress, String info) {
        }

        default void onIdle() {
        }

        default void onStart() {
        }

        default void onStart(int status, String message) {
        }

        default void onDownloadStart(int customId, String buttonText) {
        }

        default void onDownloadStarted(int percent, String appName) {
        }

        default void onDownloaded() {
        }

        default void onInstallReady() {
        }

        default void onOpenReady() {
        }

        default void onProgress(int percentage) {
        }

        default void onProgressUpdate(int percentage) {
        }

        default void onFinish() {
        }

        default void onDownloadFinished() {
        }

        default void onDownloadFailed(int code, String message) {
        }

        default void onReset(int status, String tag) {
        }

        default void onInstall() {
        }

        default void onInstalled() {
        }

        default void onOpen() {
        }
    }

    /** Told how the ad's video plays. */
    public interface MediaListener {
        default void onVideoStart() {
        }

        default void onVideoPause() {
        }

        default void onVideoResume() {
        }

        default void onVideoComplete() {
        }

        default void onVideoError(int code, String message) {
        }
    }
}
