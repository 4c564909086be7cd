/*
 * Holds a shared empty String array and a mutable flag, both exposed as static Java fields.
 */
package app.ui.volume

import app.support.text.codec.strings.StringDecoder

object Constants {
    @JvmField
    var initialized = false

    init {
        StringDecoder.decode(byteArrayOf(), 81)
        StringDecoder.decode(byteArrayOf(), 227)
    }

    @JvmField
    val EMPTY_STRINGS: Array<String> = arrayOf()

}
