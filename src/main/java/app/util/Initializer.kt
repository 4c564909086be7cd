/*
 * Interface with no abstract members, implemented by AppInitializer.
 */
package app.util

import com.guard.text.codec.impl.StringDecoder

interface Initializer {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 32)
        }
    }
}
