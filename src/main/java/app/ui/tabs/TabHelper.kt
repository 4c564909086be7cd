package app.ui.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ad.config2.ConfigStore
import app.ad.config.model.TabItem as ExtraConfig
import app.log.Logger
import app.ui.tab.TabItem
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.impl.StringDecoder
import com.google.android.material.tabs.TabLayout
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

object TabHelper {

    // Decodes one string when the object is loaded; the result is not used.
    init {
        StringDecoder.decode(byteArrayOf(), 204)
    }

    /**
     * Returns the first of the four configured tab infos whose type equals [type],
     * or null when none matches or no config is loaded.
     */
    fun findTabByType(type: String): ExtraConfig.TabItemInfo? {
        return listOf(
            ConfigStore.currentConfig()?.extra?.tab1,
            ConfigStore.currentConfig()?.extra?.tab2,
            ConfigStore.currentConfig()?.extra?.tab3,
            ConfigStore.currentConfig()?.extra?.tab4).find { it?.type == type }
    }

    /**
     * Returns the tab at the index of the first item in [items] whose type equals [position].
     * Logs and returns null when there is no such item.
     */
    fun getTabForPosition(
        tabLayout: TabLayout,
        items: List<TabItem>,
        position: Int
    ): TabLayout.Tab? {
        val idx = items.indexOfFirst { it.type == position }
        if (idx < 0) {
            Logger.logError(o0O0OoOo.oOO0oo0O(byteArrayOf(), 219),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 168) + position)
            return null
        }
        return tabLayout.getTabAt(idx)
    }


    /**
     * Sends a local broadcast carrying the position and the visibility flag.
     */
    fun broadcastTabChange(
        ctx: Context,
        position: Int,
        visible: Boolean
    ) {
        val tag = StringDecoder.decode(byteArrayOf(), 105)
        val message = StringBuilder()
        ByteDecoder.appendDecoded(byteArrayOf(), 44, message, position)
        Logger.logError(tag,
            message.append(StringDecoder.decode(byteArrayOf(), 194)).append(visible).toString())
        val intent = Intent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 140)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 124), position)
            putExtra(o0O0OoOo.oOO0oo0O(byteArrayOf(), 252), visible)
        }
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
    }

}
