/*
 * Receives interaction and render callbacks for an express ad and relays them to its AdParam. When
 * rendering succeeds, the rendered view gets the banner id and is placed in one of two ways. If an
 * AdContainer was supplied, it goes into that container, either wrapped in a FrameLayout or added
 * bare depending on the AdViewFactory view type. Otherwise it goes straight onto the current
 * activity's content. Open success is then reported, and the view is stored in the manager's
 * expressViews under the ad's id.
 */
package app.headline.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.headline.HeadlineAdapter;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.res.R;
import adsdk.util.text.helper.ByteDecoder;
import ad.util.AdLog;
import ad.sdk.util.view.AdViewHelper.AdViewFactory;

public class HeadlineExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final HeadlineExpressAds adManager;
    public final AdParam adListener;
    public final AdContainer container;
    public HeadlineExpressListener(HeadlineExpressAds adManager, AdParam param, AdContainer container){
        this.adManager = adManager;
        this.adListener = param;
        this.container = container;
    }


    @Override
    public void onAdClicked(View view, int i) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + i);
        adListener.onAdClicked();
     }

    @Override
    public void onAdShow(View view, int i) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + i);
        adListener.markShown();
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + i + "  msg = " + s);
        // A render failure is reported as an open failure, with the numeric code turned into a
        // string (code 40 becomes "40").
        adListener.onOpenFailSimple(String.valueOf(i), s);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + v + "  v1 = " + v1);

        // A statusCode of 8 skips everything below, so no view is attached, no success is reported
        // and nothing is stored in expressViews.
        if (adListener.statusCode == 8) {
            return;
        }

        // The activity comes from AdManager2, not from the view, and is dereferenced in the log
        // line below, so it must be non-null at this point.
        Activity currentActivity = AdManager2.getManager().getActivity2();


        AdLog.logInfo(HeadlineAdapter.TAG, ByteDecoder.newBuilder("HeadlineExpress      getCurrentActivity = ").append(currentActivity.toString()).append(" -- name:").append(currentActivity.getClass().getName()).toString());

        FrameLayout.LayoutParams link = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // bottom | center_horizontal
        link.gravity = 81;
        view.setId(R.id.dn_id_banner);

        FrameLayout rootView = new FrameLayout(AdManager2.getManager().getActivity2());

        if (container != null) {
            // With viewType 0 the ad is put inside the wrapper FrameLayout with the bottom-centre
            // params. With any other type the bare view goes to the container, and those params
            // are not used.
            if (AdViewFactory.getInstance().viewType == 0) {
                rootView.addView(view, link);
                container.addADView(rootView, "banner");
            } else {
                container.addADView(view, "banner");
            }
        } else {

            AdManager2.getManager().getActivity2().addContentView(view, link);
        }


        adListener.reportOpenSuccess();
        // The view is stored under the ad's id only after it has been attached and success has
        // been reported.
        adManager.expressViews.put(adListener.getId(), view);
    }
}
