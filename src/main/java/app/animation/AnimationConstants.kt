package app.animation

import shared.text.codec.strings.impl.StringCodec

class AnimationConstants {
    companion object {
        @JvmField
        val INSTANCE: AnimationConstants? = null

        init {
            // Decodes a string when the class loads; the result is not used.
            StringCodec.decode(byteArrayOf(), 110)
        }
    }
}
