/*
 * Forwards a view click to the ad manager, which closes the banner layout that belongs to the ad
 * parameters captured when this listener was built.
 */
package app.headline.ad;

import android.view.View;

import ad.core.AdParam;

public class ActionClickListener implements View.OnClickListener {

    public final HeadlineExpressAds manager;
    public final AdParam data;

    public ActionClickListener(HeadlineExpressAds ads, AdParam data2) {
        this.manager = ads;
        this.data = data2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.manager.closeBannerLayout(this.data);
    }
}
