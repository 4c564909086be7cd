/*
 * Native ad view built from the native_yuans_view layout that shows one creative as a "msg" box or
 * as a "plaque" overlay with a dimmed background. showAd wires both close buttons to the manager's
 * closeYuans and fills the message container from a media view, a cached bitmap or an image loaded
 * by URL. It then sizes the view for the AdParam open type and adds it to the given container or
 * to the manager. The open type is kept in adType so the close handlers and closeAd can report an
 * open success for "plaque" on dismissal. Finally middleLayout is bound to the ad data as the
 * clickable area.
 */
package ad.nativeview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ad.core.AdContainer;
import adsdk.ads.display.core.AdManager;
import ad.core.AdParam;

import adsdk.ads.tools.common.loader.ImageLoader;

import adsdk.ads.tools.common.helper.ImageSizeCalculator;
import sdk.ad.framework.size.WidthLayoutListener;
import adsdk.ads.res.app.R;
import adsdk.text.format.helper.ByteDecoder;
import adsdk.lib.android.base.util.log.AdLog;

public class NativeYuansView extends AdBaseView {

    private String logTag = "NativeYuansView";
    /**
     * Assigned in showAd only after the content step, so it stays null if showAd returns early or
     * never runs; closeAd's "plaque".equals accepts null.
     */
    private String adType;

    public NativeYuansView(Context context, NativeAdData2 nativeAdData2) {
        super(context, nativeAdData2);
    }

    private FrameLayout msgContainer;
    private RelativeLayout rootLayout;
    private ImageView closeImage;
    private RelativeLayout middleLayout;
    private ImageView lineImage;
    private ImageView plaqueCloseImage;


    /**
     * Runs from the AdBaseView constructor, before this class's field initializers, so it must not
     * rely on logTag or adType.
     */
    @Override
    public void initViews() {
        super.initViews();

        LayoutInflater.from(mContext).inflate(R.layout.native_yuans_view, this, true);

        msgContainer = findViewById(R.id.dn_id_msg_yuans);
        middleLayout = findViewById(R.id.rl_middle);
        rootLayout = findViewById(R.id.native_yuans_id);
        closeImage = findViewById(R.id.bg_img_close);

        lineImage = findViewById(R.id.bg_img_line);
        plaqueCloseImage = findViewById(R.id.bg_yuan_close);
        //将顶层布局居中对齐
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(rootParams);

        // Setting a listener makes the whole view clickable, so taps on empty or dimmed areas stop
        // here instead of reaching views below.
        setOnClickListener(new NativeYuansClickListener());
        // Full-screen default; setMsgLayout replaces it with a sized, offset box for "msg".
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showAd(final AdParam adParam, AdContainer adContainer) {
        super.showAd(adParam,adContainer);
        // Replaces the param taken from the ad data; the close handlers read this field when
        // clicked.
        this.adParam = adParam;
        // width, height, x and y are logged as given; an absent param is logged as null.
        AdLog.log(logTag, "NativeYuansView:width=" + adParam.getParam("width") + ",height=" + adParam.getParam("height") + ",x=" + adParam.getParam("x") + ",y=" + adParam.getParam("y"));
        adParam.markShown();
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click can only come after showAd has finished, and by then adType has been set
                // further down.
                if(adType.equals("plaque")){
                    NativeYuansView.this.adParam.reportOpenSuccess();
                }
                AdManager.getManager().closeYuans(NativeYuansView.this.adParam.getPositionName());

            }
        });

        plaqueCloseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adType.equals("plaque")){
                    NativeYuansView.this.adParam.reportOpenSuccess();
                }
                AdManager.getManager().closeYuans(NativeYuansView.this.adParam.getPositionName());
            }
        });

        // Content priority: the media view, else the cached bigBitmap, else the URL from
        // getImageUrl; with none of these the open fails with -12 and the view is never added.
        View mediaView = nativeAdData.mediaView;
        String imgUrl = "";
        if(mediaView!= null){
            AdLog.log(logTag,"MediaView不为空");
            // A view can have only one parent and addView throws otherwise, so the media view is
            // detached from any previous holder first.
            ViewGroup parent = (ViewGroup) mediaView.getParent();
            if (parent != null) {
                parent.removeView(mediaView);
                AdLog.log(logTag,"view 父类");
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            mediaView.setLayoutParams(lp);
            msgContainer.addView(mediaView);

            View view = nativeAdData.mediaView;
            view.getViewTreeObserver().addOnGlobalLayoutListener(new WidthLayoutListener(view));


        }else{
            imgUrl = getImageUrl();
            Bitmap bitmap = nativeAdData.bigBitmap;
            if(bitmap!=null){
                AdLog.log(logTag, "BigBitmap不为空");
                ImageView imageView = new ImageView(mContext);
                imageView.setImageBitmap(bitmap);
                imageView.setId(R.id.img_big);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                msgContainer.addView(imageView, lp);
            }else if (!TextUtils.isEmpty(imgUrl)) {
                AdLog.log(logTag, "url不为空");
                // Loading is asynchronous: layout and reporting below run before the image
                // arrives, and the result is cached in bigBitmap so a later showAd reuses it and
                // closeAd recycles it.
                ImageLoader.getInstance().load(mContext, imgUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        ByteDecoder.logJoined("load img Success url:",url,logTag);
                        nativeAdData.bigBitmap= bitmap;
                        ImageView imageView = new ImageView(mContext);
                        imageView.setImageBitmap(bitmap);
                        imageView.setId(R.id.img_big);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lp.gravity = Gravity.CENTER;
                        msgContainer.addView(imageView, lp);
                    }

                    @Override
                    public void onLoadFail(String url, String s) {
                        AdLog.log(logTag, "load img failed: " + s + " -- url:" + url);
                        // A failed load reports -13 but leaves the already-added view in place.
                        NativeYuansView.this.adParam.onOpenFail("-13",s,"","");
                    }
                });
            }else{
                AdLog.log(logTag, "MediaView为空， BigBitmap为空， url为空");
                adParam.onOpenFail("-12", "image url is null","","");
                // Returning here skips layout, adding the view and bindViews.
                return;
            }

        }

        String type = adParam.getOpenType();
        adType = type;
        AdLog.log(logTag, "OpenType=" + type);
        // Only "msg" reports open success right away; "plaque" reports it on close, and "banner"
        // or any other type adds no view.
        switch (type) {
            case "msg":
                setMsgLayout(adParam);
                adParam.reportOpenSuccess();
                if (adContainer!=null) {
                    adContainer.addADView(this, "msg");
                }else{
                    AdManager.getManager().addView(this, "msg");
                }
                break;
            case "banner":
                break;
            case "plaque":
                setPlaqueLayout(adParam);
                // ARGB colour with alpha 0x80 (128 of 255): half-transparent black that dims what
                // lies behind the full-screen view.
                this.setBackgroundColor(Color.parseColor("#80000000"));
                if (adContainer!=null) {
                    adContainer.addADView(this, "plaque");
                }else{
                    AdManager.getManager().addView(this, "plaque");
                }
                break;

        }

        // Only middleLayout goes in the list passed to bindViews; the close buttons and dimmed
        // area are not in it.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(middleLayout);
        // The cast holds for both the default from initViews and the one set in setMsgLayout.
        nativeAdData.bindViews(middleLayout, clickViews, (FrameLayout.LayoutParams) getLayoutParams());
    }


    private void setBannerLayout(AdParam adParam) {
    }

    /**
     * Hides the small close image and sizes the middle area for the "plaque" type.
     */
    private void setPlaqueLayout(AdParam adParam) {
        plaqueCloseImage.setVisibility(View.GONE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = adParam.getIntParam("width");
        // Example: width param 0 on a 1080x2340 screen gives 1080, the shorter side.
        width = (width > 0 ? width : Math.min(dm.widthPixels, dm.heightPixels));
        AdLog.log(logTag, "setPlaqueLayout width = " + width);
        int configuration = AdManager.getManager().application.getResources().getConfiguration().orientation;
        // In landscape, the calculated value replaces any width taken from the param.
        if(configuration == Configuration.ORIENTATION_LANDSCAPE){
            //横屏时重新计算宽度
            width = ImageSizeCalculator.calculate(AdManager.getManager().application).value;
        }
        String agent = adParam.getAgent();
        // The width is only applied here: for this agent the middle area becomes a square whose
        // height equals the width; for other agents it has no effect.
        if(agent!=null && agent.equals("kuaishou")){
            int height = width;
            ViewGroup.LayoutParams layoutParams = middleLayout.getLayoutParams();
            layoutParams.height = height;
        }
        // Equal margins on all four sides plus centering keep the container inset within the
        // middle area.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgContainer.getLayoutParams();
        try{
            int margin = AdLog.dp2px(getContext(),11.0F);
            lp.rightMargin = margin;
            lp.topMargin = margin;
            lp.bottomMargin = margin;
            lp.leftMargin = margin;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);

            middleLayout.setPadding(0,0,0,0);
            msgContainer.setLayoutParams(lp);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hides the large close image and the divider, shows the small close image, and makes the
     * whole view a box of the given width and wrap-content height at (x, y).
     */
    private void setMsgLayout(AdParam adParam) {
        closeImage.setVisibility(View.GONE);
        plaqueCloseImage.setVisibility(View.VISIBLE);
        lineImage.setVisibility(View.GONE);
        // parseInt throws NumberFormatException if the height param is absent or not numeric,
        // which aborts showAd before the view is added.
        int height = Integer.parseInt(adParam.getParam("height"));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = adParam.getIntParam("width");
        //如果没有设置宽度，则使用默认计算出来的宽度
        width = (width > 0 ? width : Math.min(dm.widthPixels, dm.heightPixels));

        // Used below as left and top margins, so x and y are pixel offsets from the parent's
        // top-left corner.
        int x = adParam.getIntParam("x");
        int y = adParam.getIntParam("y");
        //为view设置layout
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        AdLog.log(logTag, "setMsgLayout " + adParam.data.get("agent") + "高");
        String agent = adParam.getAgent();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgContainer.getLayoutParams();

        // For the first agent the height is 0.9 of the width (1080 gives 972); for the next four
        // the container loses its background and is centered without padding; other agents keep
        // wrap-content height.
        if (agent!=null){
            if(agent.equals("kuaishou")){
                //按宽度比例指定高度
                layoutParams.height = (int) (width * 0.9);
            }else if(agent.equals("Mi") || agent.equals("oppo") || agent.equals("vivo") || agent.equals("huawei")){
                //去掉背景
                msgContainer.setBackground(null);
                try{
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    middleLayout.setPadding(0,0,0,0);
                    msgContainer.setLayoutParams(lp);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        //调用setLayoutParams设置布局样式
        setLayoutParams(layoutParams);
    }

    /**
     * For "plaque", dismissal is when open success is reported, which must happen before the base
     * teardown closes adParam.
     */
    @Override
    public void closeAd() {
        if("plaque".equals(adType)){
            if(adParam!=null){
                adParam.reportOpenSuccess();
            }
        }
        super.closeAd();

    }
}
