/*
 * Immutable wrapper for one Boolean. Its toString joins a looked-up prefix, the value and text
 * appended through CallBridge.
 */
package app.model2

import app.runtime.bridge.CallBridge
import app.runtime.text.StringLookup

data class BooleanHolder(val value: Boolean) {
    override fun toString(): String {
        val builder = StringBuilder().append(StringLookup.lookup(byteArrayOf(), 32)).append(value)
        return CallBridge.appendAndBuild(byteArrayOf(-103), 176, builder)
    }
}
