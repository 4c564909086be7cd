/*
 * Container handed over when an ad opens. It supplies the manager's activity and picks the parent
 * view from the manager by the ad's open type. It also forwards ad views to the shared AdManager2.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * AdHost接口实现
 */
public class AdContainerImpl implements AdContainer {
    public final AdManager2 manager;
    public final AdParam ad;

    public AdContainerImpl(AdManager2 manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void addADView(View view, String str) {
        // Only icon or minivideo ads, or ads opened as icon, are marked shown here. When ad is
        // set, getType and getOpenType must be non-null or equals throws.
        if (this.ad != null && (this.ad.getType().equals("icon") || this.ad.getType().equals("minivideo") || this.ad.getOpenType().equals("icon"))) {
            this.ad.markShown();
        }

        // This goes through the static AdManager2.getManager(), not the manager field.
        AdManager2.getManager().addView(view, str);
    }

    @Override
    public Activity getActivity() {
        return this.manager.getActivity2();
    }

    @Override
    public ViewGroup getParentView() {
        return this.manager.getContainer(this.ad.getOpenType());
    }

}
