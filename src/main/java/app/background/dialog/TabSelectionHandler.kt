/*
 * Reacts to a tab selection by reporting events through EventDispatcher, clearing the activity's
 * isEditing flag and scrolling the list. The flag is shared with TouchDownListener, which sets it
 * on touch-down.
 */
package app.background.dialog

import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.common.text.codec.strings.StringLookup
import com.google.android.material.tabs.TabLayout

/**
 * 当 tab 被选中时，根据 tab 的 position 从 selectedMap 中找到缓存的位置，
 * 让 recyclerView 滚动到该位置
 */
class TabSelectionHandler(val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 15));

        // Adds a broadcast that carries the tab's text as a string, and skips it when the tab is
        // null.
        tab?.let {
            EventDispatcher.broadcast(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 178),
                mapOf(Pair(StringLookup.decode(byteArrayOf(), 184), "" + tab.text))
            )
        }

        // Resets the flag that TouchDownListener raises, so a tab switch starts out as not
        // editing.
        activity.isEditing = false

        // 需要找到 作为当前 tab 下面的缓存数据，当重新选择 tab 展示
        val intValue = tab?.position!!

        // 需要找到 recyclerView 点中某一个 item
        LoggerHolder.logger.log("")
        // Matching keys by equality leaves at most one entry, and the first element of its list is
        // the scroll target. For example, with selectedMap {2: [14, 3]}, selecting tab 2 scrolls
        // to 14.
        val filteredMap = activity.selectedMap.filterKeys { it == intValue }
        filteredMap.entries.forEach {
            LoggerHolder.logger.log(StringLookup.decode(byteArrayOf(), 124) + (it.value as List<Int>)[0])
            activity.binding.includedPart3.recyclerView.scrollToPosition((it.value as List<Int>)[0])
        }
    }

    /**
     * Unselection and reselection are ignored, so reselecting the current tab does not scroll
     * again.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
