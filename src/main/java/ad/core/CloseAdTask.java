/*
 * Runnable that finds the adapter for the ad's agent name and calls checkAD on it, not closeAD.
 * When no adapter matches, it only logs the agent name.
 */
package ad.core;

import adsdk.util.text.helper.ByteDecoder;

/**
 * 按平台检查广告
 */
public class CloseAdTask implements Runnable {
    public final AdManager2 manager;
    public final AdParam ad;

    public CloseAdTask(AdManager2 manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        String agent = ad.getAgent();
        AdPlatformAdapter adapter = manager.findPlatform(agent);
        if (adapter != null) {
            adapter.checkAD(ad);
        } else {
            ByteDecoder.logConcat("closeAD  not find this platform : ", agent, "ad-manager");
        }
    }
}
