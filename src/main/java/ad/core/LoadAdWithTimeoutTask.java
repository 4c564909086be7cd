/*
 * Runnable that loads an ad like LoadAdTask, but also sets an empty banner status listener. Per
 * its note, it posts an AdTimeoutTask to the main thread to check for a load timeout 10 seconds
 * later. If no adapter matches the agent, it reports an open failure instead of a load failure,
 * unless open success was already reported or the load already failed. adParam starts as the same
 * ad as ad.
 */
package ad.core;

import nativead.data.AdRenderer;

import adsdk.ads.base.common.thread.MainThreadHandler;
import adsdk.util.text.helper.ByteDecoder;

public class LoadAdWithTimeoutTask implements Runnable {
    public final AdManager2 manager;
    public final AdParam ad;
    public final String platformName;
    /** Set by whoever waits on a banner load; told with loadRequest once it has loaded. */
    public LoadCallback callback;
    public Object loadRequest;
    public AdParam adParam;

    public interface LoadCallback {
        void onLoaded(Object loadRequest);
    }

    /** The banner status listener that reports to this task's waiter (AdParam.applyStatus). */
    public static class StatusListener implements AdParam.BannerStatusListener {
        public LoadAdWithTimeoutTask task;
    }

    public LoadAdWithTimeoutTask(AdManager2 manager, AdParam ad, String platformName) {
        this.manager = manager;
        this.ad = ad;
        this.platformName = platformName;
        this.adParam = ad;
    }

    @Override
    public void run() {
        String agent =ad.getAgent();
        AdPlatformAdapter adapter = manager.findPlatform(agent);
        if (adapter != null) {
            //原生、流、消息广告：缓存加载完成的数据
            if ("msg".equals(ad.getType()) || "yuans".equals(ad.getType()) || ad.getType().contains("nat")) {
                ad.nativeListener = new AdParam.NativeAdListener() {
                    @Override
                    public void onNativeFail(String id, String msg) {
                        StringBuilder builder = ByteDecoder.builderOf(" onDataLoadFailed  id : ");
                        ByteDecoder.logWithAd(ad, builder, "ad-manager");
                    }

                    @Override
                    public void onNativeLoaded3(AdRenderer nativeDataRef) {
                        manager.nativeDataArray.put(ad.getId(),nativeDataRef);
                        StringBuilder builder = new StringBuilder().append(" onDataLoadSuccess  id : ");
                        ByteDecoder.logWithAd(ad, builder, "ad-manager");
                    }

                };
            }
            // A fresh listener that overrides nothing replaces any listener already stored in the
            // ad's statusListener field.
            ad.statusListener = new AdParam.BannerStatusListener() {};

            ad.accumulateVisibleTime();

            adapter.loadAD(ad);

            // 10 秒后检查加载超时
            MainThreadHandler.INSTANCE.postDelayed(new AdTimeoutTask(ad), 10 * 1000);

            // The timeout is posted after loadAD returns, so the 10 seconds count from the end of
            // that call.
            AdMonitor.INSTANCE.monitorLoad(ad.getType());
        } else {
            //未找到平台，通知广告加载失败
            String error = ByteDecoder.concat("not find this platform : ", agent);
            // This prevents a second outcome: an ad that already reported open success or a load
            // failure gets no open-fail callback, only the log line.
            if (!ad.openSuccessReported && !ad.loadFailed) {
                ad.onOpenFail("","","", error);
            }
            ByteDecoder.logConcat("loadAD   not find this platform : ", agent, "ad-manager");
        }
    }
}
