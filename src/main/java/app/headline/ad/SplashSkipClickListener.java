/*
 * Skip-click listener for a splash view. It calls the static finishSplash with the owning view and
 * that view's isShown value.
 */
package app.headline.ad;

import android.view.View;

public class SplashSkipClickListener implements View.OnClickListener {

    public final SplashAdView owner;

    public SplashSkipClickListener(SplashAdView adView) {
        this.owner = adView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SplashAdView.finishSplash(this.owner, this.owner.isShown);
    }
}
