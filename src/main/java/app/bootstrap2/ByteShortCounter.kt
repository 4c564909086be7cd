/*
 * An AtomicInteger that starts at -1, whose toByte and toShort narrow the value read with get();
 * it also holds a config.
 */
package app.bootstrap2

import app.h5.core.SdkTag
import java.util.concurrent.atomic.AtomicInteger

internal class ByteShortCounter(private val config: SdkTag) : AtomicInteger(-1) {

    override fun toByte(): Byte {
        return get().toByte()
    }

    override fun toShort(): Short {
        return get().toShort()
    }

}
