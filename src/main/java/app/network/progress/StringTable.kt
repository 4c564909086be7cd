/*
 * Runs two StringDecoder.decode calls once, on first object initialization.
 */
package app.network.progress

import lib.strings.codec.runtime.StringDecoder

object StringTable {
    init {
        StringDecoder.decode(byteArrayOf(), 133)
        StringDecoder.decode(byteArrayOf(), 245)
    }

}
