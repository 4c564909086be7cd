package bytes

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Bytes of a text (okio's ByteString under the names the request signer calls): [hash] is their MD5, [asText] their hex form, [encoded] their Base64 form. */
class ByteData private constructor(private val bytes: ByteString) {
    fun hash(): ByteData = ByteData(bytes.md5())

    fun asText(): String = bytes.hex()

    fun encoded(): String = bytes.base64()

    companion object {
        @JvmStatic
        fun encode(text: String): ByteData = ByteData(text.encodeUtf8())
    }
}
