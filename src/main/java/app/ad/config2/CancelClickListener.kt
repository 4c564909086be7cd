/*
 * Reads one float setting from the map that AppContextHolder.loadMap supplies. lookup gives ""
 * when the map or key is missing, and the caller's default is returned when AdLog.parseFloat
 * yields null.
 */
package app.ad.config2

import app.core.util.ad.log.tools.AdLog
import shared.res.ids.codec.ResIds

object CancelClickListener {
    fun readFloat(default: Float = 1f): Float {
        val key = ResIds.decode(byteArrayOf(), 233)
        val value = lookup(key)
        return AdLog.parseFloat(value) ?: default
    }

    fun lookup(n: String): String {
        val map = AppContextHolder.loadMap() ?: return ""
        return map[n] ?: ""
    }
}
