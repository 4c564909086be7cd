/*
 * Loads native ad images and shows native ads inside the manager's "msg" container.
 * loadNativeAdResource starts an asynchronous fetch for every non-null image URL of an ad's
 * renderer. Once all of those fetches succeed, it stores the bitmap list under the AdParam.
 * rendNativeAD later takes that list and picks a layout from the render type and the sub-style.
 * Two AdParam-keyed maps are the shared state: bitmaps holds prepared images until one render call
 * takes them, and adViews holds the view currently shown for each ad so that a re-render or a
 * close can remove it. For image-based layouts, loading must finish before rendering unless the
 * renderer supplies its own ad view.
 */
package ad.nativerender;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vimedia.ad.nat.NativeFullScreenView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import adlib.render.AdRenderer;
import adlib.widget.MaskView;

import ad.support.ui.view.common.util.AdLog;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.FullScreenNativeAdView;
import ad.nativeview.NativeMsgView2;
import app.image.loader.ImageLoader;
import ad.sdk.utils.common.screen.ImageSizeCalculator;
import ad.sdk.utils.common.screen.ScreenSize;

public class NativeAdRenderer {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NativeAdRenderer instance=null;

    /**
     * Root view currently attached for each ad; a re-render of the same AdParam replaces it, and a
     * close removes the entry.
     */
    private HashMap<AdParam, ViewGroup> adViews = new HashMap<AdParam, ViewGroup>();
    /**
     * Complete bitmap lists per ad. The load callbacks write an entry only after all non-null URLs
     * have loaded, and whichever render method reads the entry removes it, so each load feeds one
     * render.
     */
    private HashMap<AdParam, List<Bitmap>> bitmaps = new HashMap<AdParam, List<Bitmap>>();

    /**
     * 加载原生广告资源
     */
    public void loadNativeAdResource(final AdParam adParam) {
        // With no param there is nothing to load and no one to report to.
        if (adParam == null) {
            return;
        }
        final AdRenderer renderer = AdManager2.getManager().getNativeData(adParam);
        if (renderer != null) {
            if (renderer.mImageList != null && renderer.mImageList.size() > 0) {
                final List images=new ArrayList<Bitmap>();
                // Null entries are left out of the target count; for a list [a, null, b] this
                // gives 3 - 1 = 2, so the list is published after the second successful callback.
                final int expected = renderer.mImageList.size() - Collections.frequency(renderer.mImageList, null);
                for (String url : renderer.mImageList) {
                    if(url==null)
                        continue;
                    ImageLoader.getDefault().loadBitmap(AdManager2.getManager().application, url, new ImageLoader.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String s, Bitmap bitmap) {
                            // All callbacks of this load share one list, and it is put into the
                            // map only when its size reaches expected, so a partial set is never
                            // published; if any image fails, the count never gets there.
                            images.add(bitmap);
                            if(images.size()==expected){
                                bitmaps.put(adParam,images);
                            }
                        }

                        @Override
                        public void onLoadFail(String s, String s1) {
                            // A failed image is reported as a load failure, and this load's list
                            // stays unpublished.
                            adParam.onLoadFail2("", "", "", "Picture load failed.");
                        }
                    });
                }
                // When there are images, the method returns as soon as the requests start; the
                // result shows up only later through the bitmaps map.
                return;
            }
        }
        // Without images, a renderer that has its own ad view or uses "model" rendering needs
        // nothing loaded here.
        if (renderer != null && (renderer.getAdView() != null || renderer.renderType.equals("model"))) {
            return;
        }
        // Open failure is reported only if neither success nor load failure was reported before,
        // so one ad never gets conflicting reports.
        if (!adParam.openSuccessReported && !adParam.loadFailed) {
            adParam.onOpenFail("", "", "", "NativeAd load failed.");
        }
    }

    public void rendNativeAD(final AdRenderer renderer, int width, int height, int x, int y) {
        if (renderer == null) {
            return;
        }

        // A height of 0 means 16:9 from the width; width 320 gives 320 * 9 / 16 = 180.
        if (height == 0) {
            height = width * 9 / 16;
        }
        AdParam adParam = renderer.mADParam;
        // "model" renderers skip the sub-style choice. Otherwise sub-styles 1 and 2 choose their
        // own layouts, and 0, any other value, or a null param fall back to the sized
        // bottom-button layout.
        if (renderer.renderType.equals("model")) {
            renderModelAd(renderer, width, height, x, y);
        } else {
            int subStyle=0;
            if(adParam!=null){
               subStyle= adParam.getSubStyle();
            }
            if(subStyle==0){
                renderSizedBottomButtonAd(renderer,width,height,x,y);
            }else if(subStyle==1){
                renderBottomButtonAd(renderer,width,height,x,y);
            }else if(subStyle==2){
                renderMainPictureAd(renderer,width,height,x,y);
            }else{
                renderSizedBottomButtonAd(renderer,width,height,x,y);
            }
        }
    }
    /**
     * Gives the renderer an empty FrameLayout, sized and placed by the arguments, to bind its own
     * content into; rendNativeAD calls this only for "model" renderers, so the failure branch is
     * reached only from other callers.
     */
    private void renderModelAd(final AdRenderer renderer, int width, int height, int x, int y) {
        if (renderer.renderType.equals("model")) {
            // Removing the earlier view before adding a new one keeps at most one view per ad in
            // the container.
            if (adViews.get(renderer.mADParam) != null) {
                AdLog.removeView(adViews.get(renderer.mADParam));
            }
            Application app = AdManager2.getManager().application;
            final FrameLayout layout = new FrameLayout(app);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = x;
            params.topMargin = y;

            ArrayList<View> views = new ArrayList<View>();
            views.add(layout);
            AdManager2.getManager().getContainer("msg").addView(layout, params);
            // The same layout is passed as the root view and as the only entry of the view list.
            renderer.bindViews(layout, views, params);
            adViews.put(renderer.mADParam, layout);
            renderer.mADParam.reportOpenSuccess();
        } else {
            Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + renderer.mADParam.data.toString());
            if (!renderer.mADParam.openSuccessReported && !renderer.mADParam.loadFailed) {
                renderer.mADParam.onOpenFail("", "", "", "openNativeMsgWithModel open fail");
            }
        }
    }

    private void renderSizedBottomButtonAd(final AdRenderer renderer, int width, int height, int x, int y){
        Log.i("AdNativeRend", "openMsgWithBottomButton1:" + "width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);

        if (adViews.get(renderer.mADParam) != null) {
            AdLog.removeView(adViews.get(renderer.mADParam));
        }

        final List<Bitmap> bitmaps1 = bitmaps.get(renderer.mADParam);
        // Taking and removing the list means a second render without a new load finds no bitmaps
        // and fails unless the renderer has its own ad view.
        bitmaps.remove(renderer.mADParam);

        if ((bitmaps1 == null || bitmaps1.size() <= 0) && renderer.getAdView() == null) {
            if (!renderer.mADParam.openSuccessReported && !renderer.mADParam.loadFailed) {
                renderer.mADParam.onOpenFail("", "", "", "Bitmap is null");
            }
            return;
        }
        final NativeMsgView2 msgView2 = new NativeMsgView2(AdManager2.getManager().application);

        ScreenSize screenSize = ImageSizeCalculator.getScreenSize(AdManager2.getManager().getActivity2());
        int windowWidth = screenSize.width, windowHeight = screenSize.height;
        // If y + width exceeds the window height, width shrinks to the space below y and x
        // re-centres it; for a 1080x1920 window with y=1000 and width=1000, width becomes 920 and
        // x = (1080 - 920) / 2 = 80.
        if (y + width > windowHeight) {
            width = windowHeight - y;
            x = (windowWidth - width) / 2;
        }
        Log.i("AdNativeRend", "openMsgWithBottomButton2:" + "width=" + width + ",height=" + height + ",x=" + x + ",y=" + y + ",windowWith=" + windowWidth + ",windowHeight=" + windowHeight);
        // The final geometry is written into the param's data map before renderView runs.
        HashMap<String, String> data = renderer.mADParam.data;
        data.put("width", String.valueOf(width));
        data.put("height", String.valueOf(height));
        data.put("x", String.valueOf(x));
        data.put("y", String.valueOf(y));
        msgView2.renderView(renderer, renderer.mADParam, bitmaps1);
        // Closing removes the view, closes the param and drops the adViews entry, so a later
        // closeAd for this ad finds nothing.
        msgView2.setClickCloseListener(new NativeMsgView2.CloseClickListener() {
            @Override
            public void closeClicked() {
                AdLog.removeView(msgView2);
                renderer.mADParam.close();
                adViews.remove(renderer.mADParam);
            }
        });

        ArrayList<View> views = new ArrayList<View>();
        views.add(msgView2);
        // Adds the view with the layout params it already carries, not with params built here.
        AdManager2.getManager().getContainer("msg").addView(msgView2,msgView2.getLayoutParams());
        renderer.bindViews(msgView2, views, msgView2.getLayoutParams());
        renderer.mADParam.reportOpenSuccess();
        adViews.put(renderer.mADParam, msgView2);
    }

    /**
     * Full-screen layout that shows only the first bitmap, or a null image when the renderer
     * supplies its own view; the size and position arguments appear only in the log.
     */
    private void renderBottomButtonAd(final AdRenderer renderer, int width, int height, int x, int y){
        Log.i("AdNativeRend", "openMsgWithBottomButton:" + "width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        if (adViews.get(renderer.mADParam) != null) {
            AdLog.removeView(adViews.get(renderer.mADParam));
        }

        final List<Bitmap> bitmaps1 = bitmaps.get(renderer.mADParam);
        bitmaps.remove(renderer.mADParam);

        if ((bitmaps1 == null || bitmaps1.size() <= 0) && renderer.getAdView() == null) {
            if (!renderer.mADParam.openSuccessReported && !renderer.mADParam.loadFailed) {
                renderer.mADParam.onOpenFail("", "", "", "Bitmap is null");
            }
            return;
        }
        final FullScreenNativeAdView fullAdView = new FullScreenNativeAdView(AdManager2.getManager().application);
        Bitmap sImage = null;
        if (bitmaps1 != null && bitmaps1.size() > 0) {
            sImage = bitmaps1.get(0);
        }

        fullAdView.renderView(renderer, sImage);

        // MATCH_PARENT on both axes makes the ad fill the "msg" container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ArrayList<View> views = new ArrayList<View>();
        views.add(fullAdView);
        AdManager2.getManager().getContainer("msg").addView(fullAdView, params);
        renderer.bindViews(fullAdView, views, params);
        renderer.mADParam.reportOpenSuccess();

        fullAdView.setClickCloseListener(new NativeFullScreenView.CloseClickListener() {
            @Override
            public void closeClicked() {
                AdLog.removeView(fullAdView);
                renderer.mADParam.close();
                adViews.remove(renderer.mADParam);
            }
        });

        adViews.put(renderer.mADParam, fullAdView);
    }

    private void renderMainPictureAd(final AdRenderer renderer, int width, int height, int x, int y){
        Log.i("AdNativeRend", "openNativeMsgWithMainPicture:" + "width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        final List<Bitmap> bitmaps1 = bitmaps.get(renderer.mADParam);
        bitmaps.remove(renderer.mADParam);
        // The "model" check still applies here, but rendNativeAD only reaches this method for
        // non-model renderers.
        if ((bitmaps1 == null || bitmaps1.size() <= 0) && renderer.getAdView() == null && !renderer.renderType.equals("model")) {
            Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + renderer.mADParam.data.toString());
            if (!renderer.mADParam.openSuccessReported && !renderer.mADParam.loadFailed) {
                renderer.mADParam.onOpenFail("", "", "", "Not bitmap");
            }
            return;
        }

        // Unlike the other two layouts, the old view is removed only after the bitmap check
        // passes, so a failed open leaves the previous view on screen.
        if (adViews.get(renderer.mADParam) != null) {
            AdLog.removeView(adViews.get(renderer.mADParam));
        }

        // Height is recomputed from the first image's aspect ratio and overrides the argument;
        // width 600 with a 1200x628 image gives 600 * 628 / 1200 = 314, while no image or a
        // zero-width image gives 16:9.
        if (!renderer.renderType.equals("model")) {
            if (bitmaps1 == null || bitmaps1.size() == 0 || bitmaps1.get(0).getWidth() == 0) {
                height = 9 * width / 16;
            } else {
                height = width * bitmaps1.get(0).getHeight() / bitmaps1.get(0).getWidth();
            }
        }

        final FrameLayout layout = new FrameLayout(AdManager2.getManager().application);
        ImageView imageView = new ImageView(AdManager2.getManager().application);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (bitmaps1 != null && bitmaps1.size() > 0) {
            imageView.setImageBitmap(bitmaps1.get(0));
            // The list is emptied once the ImageView holds the first bitmap.
            bitmaps1.clear();
        }
        layout.addView(imageView, new FrameLayout.LayoutParams(width, height));

        // The renderer's own ad view is centred over the image at the same size.
        if (renderer.getAdView() != null) {
            FrameLayout.LayoutParams  params1 = new FrameLayout.LayoutParams(width, height);
            params1.gravity = Gravity.CENTER;
            layout.addView(renderer.getAdView(), params1);
        }

        // close view
        ImageView closeView = new ImageView(AdManager2.getManager().application);
        // The close drawable is looked up by name at runtime in the app's own package.
        closeView.setImageResource(AdManager2.getManager().application.getResources().getIdentifier("native_close", "drawable", AdManager2.getManager().application.getPackageName()));
        // 18dp square close button; the setMargins call below replaces the 2dp top and right
        // margins with 5dp, and sets left and bottom to zero.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AdLog.dpToPx(AdManager2.getManager().application,18), AdLog.dpToPx(AdManager2.getManager().application,18));
        params.topMargin = AdLog.dpToPx(AdManager2.getManager().application,2);
        params.rightMargin = AdLog.dpToPx(AdManager2.getManager().application,2);
        params.gravity = Gravity.END | Gravity.TOP;
        params.setMargins(0, AdLog.dpToPx(AdManager2.getManager().application,5), AdLog.dpToPx(AdManager2.getManager().application,5), 0);
        layout.addView(closeView, params);
        // Tapping close removes the whole layout, closes the param and forgets the view.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLog.removeView(layout);
                renderer.mADParam.close();
                adViews.remove(renderer.mADParam);

            }
        });

        // The renderer's logo goes in the bottom-start corner at 18dp with 2dp margins.
        ImageView logoView = new ImageView(AdManager2.getManager().application);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        logoView.setImageBitmap(renderer.mLogoBitmap);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(AdLog.dpToPx(AdManager2.getManager().application,18), AdLog.dpToPx(AdManager2.getManager().application,18));
        params2.leftMargin = AdLog.dpToPx(AdManager2.getManager().application,2);
        params2.bottomMargin = AdLog.dpToPx(AdManager2.getManager().application,2);
        params2.gravity = Gravity.START | Gravity.BOTTOM;
        layout.addView(logoView, params2);

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width, height);
        params1.leftMargin = x;
        params1.topMargin = y;

        ArrayList<View> views = new ArrayList<View>();
        views.add(layout);
        MaskView maskView = new MaskView(AdManager2.getManager().application);
        // MaskView is added last, so in the FrameLayout it is drawn above the image, the ad view,
        // the close button and the logo.
        layout.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The layout is placed at x, y with the height computed above, not the one passed in.
        AdManager2.getManager().getContainer("msg").addView(layout, params1);
        renderer.bindViews(layout, views, params1);
        renderer.mADParam.reportOpenSuccess();
        adViews.put(renderer.mADParam, layout);
        Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " +renderer.mADParam.getId());
    }
    /**
     * 关闭信息流广告
     *
     * @param layoutId 广告位名称
     */
    public void closeAd(String layoutId) {
        // Closes only the first ad whose position name equals layoutId; the break right after
        // removing from adViews keeps the key iterator from advancing after the map has changed.
        Iterator<AdParam> iter = adViews.keySet().iterator();
        while (iter.hasNext()) {
            AdParam adParam = iter.next();
            if (adParam.getPositionName().equals(layoutId)) {
                AdLog.removeView(adViews.get(adParam));
                adViews.remove(adParam);
                adParam.close();
                break;
            }
        }
    }


    /**
     * Creates the renderer on first use; later calls return the same object, so both maps are
     * shared by all callers.
     */
    public static NativeAdRenderer getInstance() {
        if (instance==null){
            instance=new NativeAdRenderer();
        }
        return instance;
    }
}
