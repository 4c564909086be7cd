/*
 * Runnable that passes one platform config to its adapter's loadAdSource, so that call can be
 * posted to run later.
 */
package ad.core;

/**
 * 异步加载广告源任务
 */
public class LoadAdSourceTask implements Runnable {
    public final AdPlatformAdapter adapter;
    public final AdConfig source;

    public LoadAdSourceTask(AdPlatformAdapter adapter, AdConfig source) {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public void run() {
        adapter.loadAdSource(source);
    }
}
