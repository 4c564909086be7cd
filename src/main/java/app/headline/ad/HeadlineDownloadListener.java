/*
 * Download listener for app-install ads that only writes log entries. Pause, failure and finish
 * are logged with the app name and the file path. Active progress, install and idle events do
 * nothing.
 */
package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ads.headline.HeadlineAdapter;
import ad.util.AdLog;

public class HeadlineDownloadListener implements TTAppDownloadListener {
    /**
     * Progress updates are ignored, so nothing is logged while a download is running.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress      下载暂停");
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdLog.info(HeadlineAdapter.TAG, "HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
    }

    /**
     * Install and idle events take no action either; only the three log calls above react.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onInstalled(String fileName, String appName) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onIdle() {
    }
}
