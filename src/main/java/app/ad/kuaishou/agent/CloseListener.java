/*
 * Bridges a native message view's close button to the ad agent: a close click asks the manager to
 * destroy the ad for the stored param.
 */
package app.ad.kuaishou.agent;

import ad.core.AdParam;
import ad.nativeview.NativeMsgView2;

public class CloseListener implements NativeMsgView2.CloseClickListener {
    public final KsAdAgent manager;
    public final AdParam agent;

    public CloseListener(KsAdAgent manager, AdParam agent) {
        this.manager = manager;
        this.agent = agent;
    }

    @Override
    public void closeClicked() {
        manager.destroyAd(agent);
    }
}
