/*
 * Sentinel holds no state: any two instances are equal, and every hash is 0. Its text form is
 * built from decoded fragments.
 */
package app.cache.api.model

import app.text.codec.builder.DecodingAppender
import app.text.decode.strings.bytes.StringDecoder

class Sentinel {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Sentinel) {
            return false
        }
        // Both checks compare null with null, so they always hold and any two Sentinel instances
        // count as equal.
        return java.util.Objects.equals(null, null) && java.util.Objects.equals(null, null)
    }

    override fun hashCode(): Int {
        val result = 0
        var tmp = 0
        val result_tmp = 31 * result + tmp.hashCode()
        tmp = 0
        val result_tmp2 = 31 * result_tmp + tmp.hashCode()
        // Every step multiplies 0 and adds a zero hash (Int 0 and Long 0 both hash to 0), so the
        // result is always 0. That keeps equal instances hashing alike.
        return 31 * result_tmp2 + 0L.hashCode()
    }

    // The description is assembled from encoded fragments.
    override fun toString(): String {
        val sb = StringBuilder()
        DecodingAppender.appendDecodedInt(byteArrayOf(), 211, sb, 0)
        DecodingAppender.appendDecodedObject(byteArrayOf(), 116, sb, null)
        DecodingAppender.appendDecodedField(byteArrayOf(), 204, sb, null)
        val sb1 = sb.append(StringDecoder.decode(byteArrayOf(), 198)).append(0L)
        return DecodingAppender.appendDecodedAndBuild(byteArrayOf(-55), 224, sb1)
    }
}
