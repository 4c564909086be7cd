/*
 * Builds and shows a native splash ad from the base view's ad data. initViews inflates the layout,
 * fills title, description, action button and the host app's name, version and icon, and puts
 * either the ad's media view or a big image into a RatioFrameLayout whose ratio is set here.
 * Showing is gated by mediaReady: showAd records its container and a pending flag, and while an
 * image is still loading, setBigImage calls showAd again once it lands. After attachment a
 * four-second countdown drives the skip label and ends in closeAd, which stops the timer, reports
 * through adParam and defers to the base close.
 */
package ad.nativeview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nativead.data.AdRenderer;
import app.widget6.RippleDownloadButton;
import ad.plaque.RatioFrameLayout;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import app.image.loader.ImageLoadCallback;
import app.image.loader.ImageLoader;
import ad.res.ResDrawable;
import ad.res.ResId;
import ad.res.ResLayout;
import ad.common.ByteDecoder;

import ad.util.AdLog;

public class NativeSplashView extends AdBaseView {
    /**
     * Set by showAd; lets setBigImage re-enter showAd once an image that loaded late is in place.
     */
    private boolean showPending;
    /**
     * True once a media view or big image is attached; until then showAd only records its
     * arguments and returns.
     */
    private boolean mediaReady;
    private TextView skipView;
    /**
     * Container from the last showAd call, kept for the deferred call from setBigImage; null means
     * the manager's natSplash container is used.
     */
    private AdContainer adContainer;
    private View rootView;
    private CountDownTimer countdownTimer;
    /**
     * Adds the ad-source badge to the bottom-right corner of the media frame: the ad's own logo
     * bitmap or a bundled drawable, and, when mAdSource is set, a text label on a translucent
     * black background placed beside the logo.
     */
    private void setGGLogo(FrameLayout layout) {
        ImageView logo = new ImageView(mContext);
        Bitmap logoBitmap = nativeAdData.mLogoBitmap;
        if(logoBitmap!=null){
            logo.setImageBitmap(logoBitmap);
        }else {
            logo.setImageResource(ResDrawable.bg_guanggao_vigame);

        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(AdLog.dp2px(mContext, 30f), AdLog.dp2px(mContext, 15f));
        lp.gravity =  Gravity.RIGHT | Gravity.BOTTOM;
        logo.setId(ResId.img_logo);
        layout.addView(logo, lp);
        if(!TextUtils.isEmpty(nativeAdData.mAdSource)){
        TextView sourceView=new TextView(mContext);
        sourceView.setId(ResId.tv_source);
        sourceView.setBackgroundColor(Color.parseColor("#80000000"));
        sourceView.setText(nativeAdData.mAdSource);
        sourceView.setPadding(AdLog.dp2px(mContext,5f),0,AdLog.dp2px(mContext,5f),0);
        sourceView.setGravity(Gravity.CENTER);
        sourceView.setTextColor(Color.WHITE);
        sourceView.setTextSize(10);
        sourceView.setText(nativeAdData.mAdSource);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity =  Gravity.RIGHT | Gravity.BOTTOM;
        lp.bottomMargin = AdLog.dp2px(mContext, 5f);
        // A right margin of 37 clears the 30-wide logo sharing the same corner, plus a small gap.
        lp.rightMargin = AdLog.dp2px(mContext, 37f);
        layout.addView(sourceView, lp);
        }
    }
    /**
     * Builds the whole view tree; countdownTimer is created here and showAd starts it, so this
     * must run before showAd.
     */
    @Override
    public void initViews() {
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Views collected here are passed to the ad data's registerViewForInteraction at the end
        // of this method.
        ArrayList<View> registerViews=new ArrayList<>();
        rootView = LayoutInflater.from(mContext).inflate (ResLayout.native_splash_view1, null);
        TextView tvTitle=rootView.findViewById(ResId.title_text);
        skipView = rootView.findViewById(ResId.close_view);
        RatioFrameLayout flMedia = rootView.findViewById(ResId.fl_mediaViewContainer);
        TextView tvDesc = rootView.findViewById(ResId.dialog_text);
        RippleDownloadButton btnAction = rootView.findViewById(ResId.dialog_dy_btn);
        TextView appName = rootView.findViewById(ResId.app_name);
        TextView appVersion=rootView.findViewById(ResId.app_version);
        ImageView appIcon=rootView.findViewById(ResId.app_icon);
        flMedia.setScreenOrientation(1);
        // Runs 4000 ms with a tick every 100 ms; each tick refreshes the skip label and the finish
        // closes the ad.
        countdownTimer=new CountDownTimer(4000L,100){

            @Override
            public void onTick(long i) {
                // remaining whole seconds, shown on the skip button
			    i=i/1000;
                // i<4 keeps the label hidden for a tick that reports the full 4000 ms; e.g. 2500
                // ms left gives i=2 and the text shows 3s, so the count reads 4, 3, 2, 1.
                if(skipView!=null&&i<4){
                skipView.setVisibility(VISIBLE);
                skipView.setText(ByteDecoder.newBuilder("跳过").append(i+1).append("s").toString());
                }
            }

            @Override
            public void onFinish() {
                closeAd();
            }
        };


        View viewDialog = rootView.findViewById(ResId.dialog_layout);
        viewDialog.setBackgroundColor(Color.WHITE);
        viewDialog.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp=viewDialog.getLayoutParams();
        // The cast requires dialog_layout to sit in a FrameLayout; flp and lp are the same object,
        // so the zeroed margins are what setLayoutParams applies.
        FrameLayout.LayoutParams flp=(FrameLayout.LayoutParams)lp;
        flp.setMargins(0,0,0,0);
        viewDialog.setLayoutParams(lp);
        registerViews.add(viewDialog);


        // Without ad data the method stops before rootView is added to this view, since that
        // happens only at the end.
        if (nativeAdData == null) {
            return;
        }

        if (btnAction != null) {
            btnAction.setButtonColor(Color.parseColor("#0099FF"));
            btnAction.setRipplesColor(Color.parseColor("#800099FF"));
        }
        
        String desc = "", adTitle,adButtonText;
        View media=nativeAdData.mediaView;

        if (media != null) {
            // An Android view can have only one parent, so the media view is detached from any
            // earlier container before being added here.
            if (media.getParent() != null) {
                ViewGroup parent = (ViewGroup) media.getParent();
                parent.removeView(media);
            }
            // A media view counts as ready at once, so a later showAd can attach immediately.
            mediaReady=true;
            FrameLayout.LayoutParams lp1;
            lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp1.gravity = Gravity.CENTER;          
            // Fixed 480:300, giving a ratio of 1.6, whatever the media view's own size.
            int w = 480;
            int h = 300;
            float rate = w * 1f / h;
            flMedia.setRatio(rate);
            AdLog.log("NativeSplashView", "createView has mediaView, ratio=" + rate);
            // Passing null makes setMediaBackground load the image URL as a blurred backdrop; it
            // is added before the media view so the media sits on top.
            setMediaBackground(flMedia,null);
            flMedia.addView(media, lp1);
            setGGLogo(flMedia);
            registerViews.add(media);
        
        }else {
            // Fallback order: a bitmap already on the ad data, then a download from the image URL,
            // then a failure report with code -12.
            final String imgUrl = getImageUrl();
            Bitmap bitmap=nativeAdData.bigBitmap;

            if (bitmap != null) {
                setBigImage(flMedia, bitmap);

            } else if (!TextUtils.isEmpty(imgUrl)) {
                // Asynchronous: mediaReady stays false until setBigImage runs on success, so a
                // showAd made meanwhile only sets showPending.
                loadImage(imgUrl, new ImageLoadCallback() {
                    @Override
                    public void onLoadFail(String url, String e) {
                        ByteDecoder.logConcat("load img failed: ", e, "NativeSplashView");
                        mediaReady=false;
                        // An id of -1 selects trackStatusEvent instead of the per-request
                        // onOpenFail report; the same split recurs in setBigImage, closeAd and
                        // showAd.
                        if(adParam.getId()!=-1) {
                            adParam.onOpenFail("-13", e,"", "");
                        }else{
                            AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL, adParam.getCode());
                        }
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        ByteDecoder.logConcat("load img Success url:", url, "NativeSplashView");
                        setBigImage(flMedia, bitmap);
                    }
                });
            } else {
                mediaReady=false;
                if(adParam.getId()!=-1) {
                    adParam.onOpenFail("-12", "image url is null","", "");
                }else{
                    AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL,adParam.getCode());
                }
            }
        }

        if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
            desc = nativeAdData.mDesc;
        }

        if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
            adTitle = nativeAdData.mTitle;
        } else {
            // Fallback used when the ad has no title, so adTitle is never empty below.
            adTitle = "猜你喜欢";
        }
        if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
            adButtonText = nativeAdData.mButtonText;
        } else {
            adButtonText = "点击查看";
        }



        if (tvTitle != null && !TextUtils.isEmpty(adTitle)) {
            tvTitle.setText(adTitle);
        }

        // Since adTitle is never empty this branch always runs, and an empty description falls
        // back to the title.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(adTitle)) {
            if (TextUtils.isEmpty(desc)) {
                desc = adTitle;
            }
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        }


        registerViews.add(btnAction);
        btnAction.setText(adButtonText);

        // Fills the header with the host app's own label, version name and icon; the label uses
        // the labelRes string resource and falls back to loadLabel when labelRes is 0.
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            appName.setText(labelRes != 0 ? getContext().getResources().getString(labelRes) : info.applicationInfo.loadLabel(pm));
            appVersion.setText(info.versionName);
            appIcon.setImageDrawable(info.applicationInfo.loadIcon(pm));

        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the three views keep whatever the layout gave them.
            e.printStackTrace();
        }

        // Setting a click listener makes this view clickable, so touches on empty areas end here
        // rather than reaching views beneath.
        this.setOnClickListener(new NoOpClickListener());
        // The skip label closes early along the same path as the timer's finish.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Relabels the action button as the ad reports download states; e.g. onProgress(42) shows
        // the download text followed by 42%.
        nativeAdData.mDownloadListener=new AdRenderer.DownloadListener() {
            @Override
            public void onIdle(int state, String view) {
                if(!TextUtils.isEmpty(nativeAdData.mButtonText))
                 btnAction.setText(nativeAdData.mButtonText);

            }

            @Override
            public void onInstalled() {
                if(!TextUtils.isEmpty(nativeAdData.mButtonText))
                 btnAction.setText("点击打开");

            }



        @Override
        public void onProgress(int percent) {
            btnAction.setText("下载" + percent + "%");
        }

        @Override
        public void onDownloaded() {
            if(!TextUtils.isEmpty(nativeAdData.mButtonText))
            btnAction.setText("点击安装");
        }

        };
        // addView installs lp1 on rootView, which was inflated without a parent, so
        // getLayoutParams below returns lp1.
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, lp1);
        nativeAdData.registerViewForInteraction((ViewGroup) rootView, registerViews, (FrameLayout.LayoutParams) rootView.getLayoutParams());
    }


    /**
     * Goes through the shared ImageLoader; the result arrives through the callback, not as a
     * return value.
     */
    private void loadImage(String url, ImageLoadCallback loadCallback) {
        ImageLoader.getInstance().load(mContext, url, loadCallback);
    }

    public NativeSplashView(Context context, NativeAdData2 nativeAdData) {
        super(context, nativeAdData);
    }

    /**
     * Places the big image in the media frame and marks media ready, or on a null bitmap reports
     * failure; on success it replays a showAd that arrived while loading.
     */
    private void setBigImage(RatioFrameLayout rootView, Bitmap bitmap) {
        if (bitmap == null) {
            AdLog.log("NativeSplashView", "load img failed: bitmap is null");
            mediaReady=false;
            if(adParam.getId()!=-1) {
                // Reports an open failure only if no success was reported and the load had not
                // already failed, so one request is not failed twice.
                if(!adParam.openSuccessReported&&!(adParam.loadFailed)){
                adParam.onOpenFail("-13", "","", "");}
            }else{
                AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL,adParam.getCode());
            }

            return;
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(bitmap);
        imageView.setId(ResId.img_big);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        // small images keep their own size
        if (w < 150 || h < 150) {
            // e.g. a 120x400 bitmap is laid out at 120 by 400 instead of filling the frame.
            lp.width = w;
            lp.height = h;
        }
        // Only landscape images reset the frame ratio, e.g. 600x300 gives 2.0; portrait or square
        // ones keep the ratio the frame already had.
        if (w > h) {
            rootView.setRatio(w * 1f / h);
        }
        rootView.addView(imageView, lp);
        setGGLogo(rootView);
        mediaReady=true;
        // showAd is re-entered with the stored adParam and adContainer now that mediaReady is
        // true.
        if (showPending) {
            showAd(adParam, adContainer);
        }
    }

    /**
     * Builds a center-cropped ImageView tagged bgImage; a null bitmap leaves it empty for an
     * asynchronous load to fill.
     */
    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setTag("bgImage");
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        }
        return iv;
    }
    
        /**
         * Adds a backdrop behind the media: an image plus the blur drawable stretched over it.
         * With a bitmap it is shown at once; without one the image URL is loaded into it through
         * BgImageLoadListener, and an empty URL adds nothing.
         */
        private void setMediaBackground(RatioFrameLayout flMedia, Bitmap bitmap) {
        if (bitmap != null) {
            flMedia.addView(createBgImage(mContext, bitmap), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView blurIv = new ImageView(mContext);
            blurIv.setScaleType(ImageView.ScaleType.FIT_XY);
            blurIv.setImageResource(ResDrawable.blur);
            flMedia.addView(blurIv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        } else {
            String imageUrl = getImageUrl();

            if (!TextUtils.isEmpty(imageUrl)) {
               ImageView imageView = createBgImage(mContext, null);
                flMedia.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView blurIv = new ImageView(mContext);
                blurIv.setScaleType(ImageView.ScaleType.FIT_XY);
                blurIv.setImageResource(ResDrawable.blur);
                flMedia.addView(blurIv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new BgImageLoadListener(imageView));
            }
        }
        AdLog.log("NativeSplashView", "setMediaBG end");
    }
    

    /**
     * Cancels the countdown first so onFinish cannot close a second time after a skip click, then
     * reports the result before the base close.
     */
    @Override
    public void closeAd() {
        if(countdownTimer!=null){
            countdownTimer.cancel();
        }
        if(adParam.getId()!=-1) {
            adParam.reportOpenSuccess();
        }else{
            AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADSUCC,adParam.getCode());       
            AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.SHOW,adParam.getCode());
            AdParam.trackStatusEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.CLOSE,adParam.getCode());
            }
        super.closeAd();


    }

    /**
     * May run twice for one ad: once from the caller and again from setBigImage after a late image
     * load.
     */
    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        this.adContainer = adContainer;
        showPending=true;
        this.adParam=adParam;
        // shown later from setBigImage once the media is ready
        if(!mediaReady){
            return;
        }
        // The view is attached only once; with a parent already set it logs and returns without
        // restarting the timer or reporting a second show.
        if (getParent()!=null){
            AdLog.logE("NativeSplashView","不知道从哪里来的parent："+this);
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);
        // A caller-supplied container takes precedence; otherwise the manager's natSplash
        // container receives the view at full size.
        if(adContainer!=null){
          adContainer.addADView(this,"natSplash");
        }else {
            ViewGroup decorView = AdManager2.getManager().getContainer("natSplash");
            decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if(this.adParam.getId()!=-1) {
            adParam.markShown();
        }else{
            AdParam.trackStatusEvent(this.adParam.getParam("adAgentName"), AdParam.AdStatus.SELFSHOW,adParam.getCode());
        }

        // Starting here makes the four seconds count from attachment, not from construction.
        countdownTimer.start();


    }

}
