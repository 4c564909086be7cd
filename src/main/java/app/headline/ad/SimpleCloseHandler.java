/*
 * Close listener for a native message view that closes the stored ad directly, without reporting
 * an open success first.
 */
package app.headline.ad;

import ad.nativeview.NativeMsgView2;
import ad.core.AdParam;

public class SimpleCloseHandler implements NativeMsgView2.CloseClickListener {

    public final AdParam target;

    public SimpleCloseHandler(AdParam adParam) {
        this.target = adParam;
    }

    @Override // ad.nativeview.NativeMsgView2.CloseClickListener
    public void closeClicked() {
        this.target.close();
    }
}
