/*
 * A Runnable that, when posted, releases a container's child views through ViewUtils and then
 * empties it. It does nothing for a null container.
 */
package app.webad

import android.view.ViewGroup
import app.ui.util.ViewUtils

/**
 * 释放并清空广告容器
 */
class ClearViewRunnable(val group: ViewGroup?) : Runnable {
    override fun run() {
        val group = group
        if (group != null) {
            ViewUtils.releaseViews(group)
            group.removeAllViews()
        }
    }
}
