package ad.core.base.view;

import android.content.Context;

import ad.core.AdParam;
import ad.nativeview.BannerAdView;
import ad.nativeview.NativeAdContent;
import nativead.data.AdRenderer;

/** The plain native (message) ad view a platform agent shows: the banner view bound to one ad. */
public class NativeAdView extends BannerAdView {

    public interface CloseClickListener extends BannerCloseListener {
    }

    public NativeAdView(Context context) {
        super(context);
    }

    /** Binds the ad's texts and images, with its button. */
    public void renderView(AdRenderer renderer, AdParam adParam) {
        renderView((NativeAdContent) renderer, true, false);
        this.adParam = adParam;
    }
}
