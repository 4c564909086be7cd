package com.app.client.common.helper

import android.view.View
import android.widget.ImageView

/**
 * Turns the lottery page's background to the next of [count] backgrounds: the root's, the cloud's and the top
 * bar's images take the next level, and [callback] is told the new index.
 */
object BackgroundSwitcher {
    private var index = 0

    fun switchBackground(root: View, cloud: ImageView, topBg: ImageView, count: Int, callback: (Int) -> Unit) {
        index = (index + 1) % count
        root.background?.level = index
        cloud.setImageLevel(index)
        topBg.setImageLevel(index)
        callback(index)
    }
}
