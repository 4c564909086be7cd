package app.bootstrap2

import app.h5.core.SdkTag
import java.util.concurrent.atomic.AtomicInteger

internal class ByteShortCounter(private val config: SdkTag) : AtomicInteger(-1) {

    override fun byteValue(): Byte {
        return get().toByte()
    }

    override fun shortValue(): Short {
        return get().toShort()
    }

}
