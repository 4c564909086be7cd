/*
 * Handles the plaque view's close button for the stored ad: it reports a successful open first and
 * then closes the ad.
 */
package app.headline.ad;

import ad.nativeview.NativePlaqueView2;
import ad.core.AdParam;

public class CloseHandler implements NativePlaqueView2.CloseListener {

    public final AdParam target;

    public CloseHandler(AdParam target) {
        this.target = target;
    }

    @Override // ad.nativeview.NativePlaqueView2.CloseListener
    public void closeClicked() {
        this.target.reportOpenSuccess();
        this.target.close();
    }
}
