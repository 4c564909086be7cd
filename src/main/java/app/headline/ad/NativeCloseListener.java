/*
 * Close hook installed on the AdParam after a successful render. When the native ad closes, it
 * destroys the express ad reached through the interaction listener, and skips the call if that ad
 * is null.
 */
package app.headline.ad;

import ads.headline.HeadlineAdapter;
import ad.core.AdParam;
import ad.util.AdLog;

public class NativeCloseListener implements AdParam.NativeCloseListener {

    public final ExpressInteractionListener interactionListener;

    public NativeCloseListener(ExpressInteractionListener interactionListener2) {
        this.interactionListener = interactionListener2;
    }

    @Override // ad.core.AdParam.NativeCloseListener
    public void nativeClose() {
        if (this.interactionListener.expressAd != null) {
            this.interactionListener.expressAd.destroy();
            AdLog.info(HeadlineAdapter.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
