/*
 * Handles broadcasts by comparing the intent's action with two strings decoded at runtime. For
 * each match it logs an error entry whose message is a decoded prefix followed by the intent's
 * data string.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger
import app.strings.codec.runtime.decoder.StringDecoder

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The two checks are separate ifs, not else-if, so both comparisons run for every
        // broadcast.
        val action= intent?.action
        if(action == StringDecoder.decode(byteArrayOf(), 53)){
            // When the intent has no data URI, dataString is null and string concatenation writes
            // it as the text "null".
            val data = intent?.dataString
            Logger.instance.logError(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 70),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 216) + data
            )
        }
        if(action == StringDecoder.decode(byteArrayOf(), 144)){
            val data = intent?.dataString
            Logger.instance.logError(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 38),
                StringDecoder.decode(byteArrayOf(), 50) + data
            )
        }
    }
}
