/*
 * Supplies the cleanup tool tiles as a PageStore. loadPages builds the fixed list of tool items,
 * and getNextIndex turns an item's type code into its drawable id. Saving keeps nothing, so each
 * load starts from the same eight items.
 */
package app.cleanup.icon

import app.util.text.codec.strings.StringDecoder
import app.binding.mapper2.DrawableIds
import app.cleanup.icon.model.CleanupItem
import app.cache.store3.PageStore

class IconProvider: PageStore {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 187)
        }
    }

    /**
     * Ignores the list and returns false on every call, so callers see each save as not done.
     */
    override suspend fun savePages(list: List<CleanupItem>): Boolean {
        return false
    }

    /**
     * Builds a new list on each call, with types 111 to 811 in steps of 100. Each item has day 0
     * and both flags false.
     */
    override suspend fun loadPages(): List<CleanupItem> {
        val iconCls = mutableListOf<CleanupItem>()
        iconCls.add(CleanupItem(111))
        iconCls.add(CleanupItem(211))
        iconCls.add(CleanupItem(311))
        iconCls.add(CleanupItem(411))
        iconCls.add(CleanupItem(511))
        iconCls.add(CleanupItem(611))
        iconCls.add(CleanupItem(711))
        iconCls.add(CleanupItem(811))

        return iconCls
    }

    // Maps an item type to its drawable icon
    override fun getNextIndex(currentIndex: Int): Int {
        // Codes 101 to 104 and 111 to 811 each get their own drawable. Any other code, say 999,
        // falls back to the weather icon, the same one 111 gets.
        return when (currentIndex) {
            101 -> DrawableIds.cleanup_icon_fdj
            102 -> DrawableIds.cleanup_icon_sbcc
            103 -> DrawableIds.cleanup_icon_tzql
            104 -> DrawableIds.cleanup_icon_znyl

            111 -> DrawableIds.cleanup_icon_tools_weather
            211 -> DrawableIds.cleanup_icon_tools_calendar
            311 -> DrawableIds.cleanup_icon_tools_flow
            411 -> DrawableIds.cleanup_icon_tools_parameter
            511 -> DrawableIds.cleanup_icon_tools_flashlight_open
            611 -> DrawableIds.cleanup_icon_tools_font
            711 -> DrawableIds.cleanup_icon_tools_alarm
            811 -> DrawableIds.cleanup_icon_tools_album
            else -> DrawableIds.cleanup_icon_tools_weather
        }
    }

}
