/*
 * Registration hook set on the NativeAdContent after render. When a layout is supplied, it
 * attaches a dislike callback bound to the current activity and the ad's AdParam. It also records
 * the layout in the host's views map under the ad id. A null layout does nothing.
 */
package app.headline.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.data.AdRenderer;
import ad.core.AdManager2;

public class RegisterAdListener implements AdRenderer.RegisterListener {

    public final ExpressInteractionListener interactionListener;

    public RegisterAdListener(ExpressInteractionListener interactionListener2) {
        this.interactionListener = interactionListener2;
    }

    @Override // ads.render.AdRenderer.RegisterListener
    public void registerAd(ViewGroup adLayout, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (adLayout != null) {
            this.interactionListener.expressAd.setDislikeCallback(AdManager2.getManager().getActivity2(),
                    new HeadlineDislikeCallback(this.interactionListener.adListener.adCallback));
            this.interactionListener.adListener.adHost.views.put(this.interactionListener.adListener.adCallback.getId(), adLayout);
        }
    }
}
