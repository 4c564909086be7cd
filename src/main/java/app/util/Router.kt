/*
 * Resolves objects registered in ARouter under a path, handing back whatever navigation yields,
 * cast to the caller's type. Routing state lives entirely in the ARouter singleton, so it must be
 * set up before lookups.
 */
package app.util

import com.alibaba.android.arouter.launcher.ARouter
import com.guard.text.codec.impl.StringDecoder
import shield.strings.codec.bytes.ByteStrings2

/**
 * Looks up routed objects by path.
 */
object Router {

    init {
        ByteStrings2.decode(byteArrayOf(), 240)
        ByteStrings2.decode(byteArrayOf(), 230)
        ByteStrings2.decode(byteArrayOf(), 181)
        StringDecoder.decode(byteArrayOf(), 205)
        ByteStrings2.decode(byteArrayOf(), 243)
        StringDecoder.decode(byteArrayOf(), 58)
        ByteStrings2.decode(byteArrayOf(), 149)
        ByteStrings2.decode(byteArrayOf(), 87)
        ByteStrings2.decode(byteArrayOf(), 217)
        ByteStrings2.decode(byteArrayOf(), 55)
        ByteStrings2.decode(byteArrayOf(), 121)
        ByteStrings2.decode(byteArrayOf(), 32)
        ByteStrings2.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 202)
        StringDecoder.decode(byteArrayOf(), 167)
        ByteStrings2.decode(byteArrayOf(), 20)
        StringDecoder.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 64)
        ByteStrings2.decode(byteArrayOf(), 12)
    }

    /**
     * T is not reified, so the cast is unchecked: a wrong type fails where the caller uses the
     * value, not here as null.
     */
    fun <T> getService(path: String): T? {
        return ARouter.getInstance().build(path).navigation() as? T
    }
}
