/*
 * Runnable that loads one ad through the adapter registered for its agent name. For msg, yuans and
 * any type containing "nat", it first installs a native listener that caches loaded data in the
 * manager's nativeDataArray under the ad id. After the load starts, the load is recorded in
 * AdMonitor. With no adapter, a load failure is reported on the ad instead.
 */
package ad.core;

import nativead.data.AdRenderer;

import adsdk.lib.support.internal.util.log.AdLog;
import adsdk.util.text.helper.ByteDecoder;

/**
 * 按平台加载广告
 */
public class LoadAdTask implements Runnable {
    public final AdManager2 manager;
    public final AdParam ad;

    public LoadAdTask(AdManager2 manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void run() {
        String agent = ad.getAgent();
        AdPlatformAdapter adapter = manager.findPlatform(agent);
        if (adapter != null) {
            // The listener is set before loadAD, so it is in place even if the load completes
            // during that call. getType must be non-null here, or contains throws.
            if ("msg".equals(ad.getType()) || "yuans".equals(ad.getType()) || ad.getType().contains("nat"))
            {
                //原生、流、消息广告：缓存加载完成的数据
                ad.nativeListener = new AdParam.NativeAdListener() {
                    @Override
                    public void onNativeFail(String id, String msg) {
                        StringBuilder builder = ByteDecoder.builderOf(" onDataLoadFailed  id : ");
                        ByteDecoder.logWithAd(ad, builder, "ad-manager");
                    }

                    @Override
                    public void onNativeLoaded3(AdRenderer nativeResponses) {
                        manager.nativeDataArray.put(ad.getId(),nativeResponses);
                        StringBuilder builder = new StringBuilder().append(" onDataLoadSuccess  id : ");
                        ByteDecoder.logWithAd(ad, builder, "ad-manager");
                    }

                };
            }
            ad.accumulateVisibleTime();

            adapter.loadAD(ad);

            // The load is counted only after loadAD returns, and only for types that AdMonitor
            // monitors.
            AdMonitor.INSTANCE.monitorLoad(ad.getType());
        } else {
            //未找到平台，通知广告加载失败
            ad.onLoadFail2("", "", "", ByteDecoder.concat("not find this platform : ", agent));

            AdLog.d("ad-manager","loadAD   not find this platform : " + agent);
        }
    }
}
