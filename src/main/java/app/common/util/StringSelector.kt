/*
 * Picks a constant string by length and reports it: storeKey gets the text from selectText, puts
 * it into params, and dispatches them on the default report channel.
 */
package app.common.util

import app.bootstrap.runtime.bridge.ByteDecoder
import app.bootstrap.text.codec.impl.StringDecoder
import app.report.event.channel.ReportChannel
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

object StringSelector {
    
    @JvmStatic
    fun storeKey(length: Int) {
        val key = selectText(length)
        val data = ByteDecoder.newParams(byteArrayOf(), 227, key)
        data.put(StringDecoder.decode(byteArrayOf(), 196), key)
        
        ByteDecoder.dispatch(
            byteArrayOf(),
            19,
            ReportChannel.DEFAULT,
            data
        )
    }
    
    @JvmStatic
    fun selectText(length: Int): String {
        // Only 2 and 4 have their own texts; any other length, including zero or a negative one,
        // gets the fallback.
        return when(length) {
            2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }
    }
}
