package app.h5.core

import android.webkit.WebView

/**
 * WebView 清理任务
 *
 * 功能说明：
 * - 清除 WebView 中的所有子视图
 * - 用于清理 WebView 里的广告容器视图
 *
 * @param webView 要清理的 WebView
 *
 * @see AdLayoutTask WebView 广告布局任务
 */
class WebViewClearer(val webView: WebView) : Runnable {

    /**
     * 清理 WebView 中的所有视图
     *
     * 注意：
     * - WebView 本身不会被移除
     * - 只清理 WebView 的子视图
     */
    override fun run() {
        webView.removeAllViews()
    }
}
