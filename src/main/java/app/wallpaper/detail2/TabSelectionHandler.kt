/*
 * Forwards tab selection changes to the owning WallpaperMainFragment's updateTabStyle, passing
 * true for the tab just selected and false for the one left. Selection also logs the tab position
 * and text, dispatches an event and broadcasts the tab text.
 */
package app.wallpaper.detail2

import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.codec.StringDecoder
import com.google.android.material.tabs.TabLayout
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TabSelectionHandler(
    private val owner: WallpaperMainFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 58) + tab?.position + o0O0OoOo.oOO0oo0O(byteArrayOf(), 70) + tab?.text)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 183))
        // A null tab skips the broadcast but is still passed to updateTabStyle below.
        tab?.let {
            EventDispatcher.broadcast(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 65),
                mapOf(o0O0OoOo.oOO0oo0O(byteArrayOf(), 219) to it.text.toString() ) )
        }
        owner.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        owner.updateTabStyle(tab, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
