/*
 * Listens for a native plaque view's close button. A click first reports the open as successful
 * for the captured ad, then closes that ad.
 */
package app.headline.ad;

import ad.nativeview.NativePlaqueView2;
import ad.core.AdParam;

public class CloseClickHandler implements NativePlaqueView2.CloseListener {

    public final AdParam target;

    public CloseClickHandler(AdParam adParam) {
        this.target = adParam;
    }

    @Override // ad.nativeview.NativePlaqueView2.CloseListener
    public void closeClicked() {
        this.target.reportOpenSuccess();
        this.target.close();
    }
}
