package app.cache.prefs

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The tools' stored switches: [createStore] opens the store (the default MMKV file), whose [Store.flags]
 * answer whether each tool's switch is on. A switch that was never written is off.
 */
object CacheManager {
    @JvmStatic
    fun createStore(): Store = Store(MMKV.defaultMMKV())

    class Store(private val kv: MMKV) {
        fun flags(): Flags = Flags(kv)
    }

    class Flags(private val kv: MMKV) {
        fun isSwitchOn(context: Context): Boolean = kv.decodeBool("tool_switch", false)
        fun isFlagOn(context: Context): Boolean = kv.decodeBool("tool_flag", false)
        fun isLocked(context: Context): Boolean = kv.decodeBool("tool_locked", false)
        fun isOpen(context: Context): Boolean = kv.decodeBool("tool_open", false)
        fun isVisible(context: Context): Boolean = kv.decodeBool("tool_visible", false)
        fun isActive(context: Context): Boolean = kv.decodeBool("tool_active", false)
        fun isEnabled(context: Context): Boolean = kv.decodeBool("tool_enabled", false)
    }
}
