/*
 * Holds one shared key and hands out the log sink that Logs returns for it.
 */
package app.forceshow.core

import com.base.core.app.log.impl.Logs

internal object SettingsHolder {
    @JvmField
    val PREFS_KEY: String = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 131)

    @JvmStatic
    fun getPrefs(): Logs.LogSink =
        Logs.getLogger(PREFS_KEY)
}
