package ad.sdk.render.view;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdContainer;
import ad.core.AdParam;
import ad.nativeview.BannerAdView;
import ad.nativeview.NativeAdContent;

/**
 * The native banner: a BannerAdView given its ad up front; showing it binds the ad's texts and
 * images, adds it to the container's banner place, reports the open and hands its views to the
 * platform for clicks.
 */
public class NativeBannerView extends BannerAdView {
    private final NativeAdContent content;

    public NativeBannerView(Context context, NativeAdContent content) {
        super(context);
        this.content = content;
    }

    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        renderView(content, true, false);
        adContainer.addADView(this, "banner");
        if (adParam != null) adParam.reportOpenSuccess();
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        content.registerView(this, clickViews, getLayoutParams());
    }
}
