/*
 * Maps a field Gson is serializing to its JSON name, using a FieldKey annotation on that field.
 * translateName scans the field's own annotations and, for a FieldKey, matches its key against a
 * first local table, then asks StringDecoder, then tries three more local tables. Each stage runs
 * only while no name has been found. The first name produced is returned. A field with no
 * FieldKey, or whose key matches nothing, keeps its Java name. No state is kept between calls, so
 * every lookup repeats the decoding.
 */
package app.ad.config.model

import app.ad.config2.StringDecoder
import app.common.util.collections.arrays.ext.ArrayIteration
import app.text.codec.strings.primary.StringCipher
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import shared.text.codec.keyed.KeyedStrings

/**
 * Gson calls translateName for each serialized field while it builds the adapter for that field's
 * class.
 */
class FieldNameTranslator : FieldNamingStrategy {

    override fun translateName(field: Field): String {
        // declaredAnnotations holds only annotations written directly on this field, and only
        // those kept at runtime, so FieldKey must have runtime retention to be seen here.
        val annotations = field.declaredAnnotations
        for (annotation in ArrayIteration.asIterable(annotations)) {
            if (annotation is FieldKey) {
                val key = annotation.value
                var decoded: String? = null
                // Each matching branch rebuilds its name from XOR-chained bytes; the tables are tried in turn.
                when (key) {
                    // Branch labels are computed in order and compared with key by equality, so
                    // every candidate before the match is decoded again on each call, and the
                    // first equal label wins.
                    StringCipher.decrypt(byteArrayOf(), 185) -> {
                        val bk = byteArrayOf()
                        // The loop runs downward so that each byte is XORed with its neighbour's
                        // still-unchanged value, and byte 0 then takes the fixed key. For example,
                        // [3,5,6] with key 1 gives 6^5=3 at i=2, then 5^3=6 at i=1, then 3^1=2, so
                        // the result is [2,6,3].
                        for (i in 12 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                        bk[0] = (bk[0].toInt() xor 188).toByte()
                        decoded = String(bk, Charsets.UTF_8)
                    }
                    StringCipher.decrypt(byteArrayOf(), 83) -> {
                        val bk = byteArrayOf()
                        for (i in 10 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                        bk[0] = (bk[0].toInt() xor 56).toByte()
                        decoded = String(bk, Charsets.UTF_8)
                    }
                    KeyedStrings.decode(byteArrayOf(22), 117) -> {
                        val bk = byteArrayOf()
                        for (i in 9 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                        bk[0] = (bk[0].toInt() xor 76).toByte()
                        decoded = String(bk, Charsets.UTF_8)
                    }
                    StringCipher.decrypt(byteArrayOf(), 82) -> {
                        val bk = byteArrayOf()
                        for (i in 10 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                        bk[0] = (bk[0].toInt() xor 26).toByte()
                        decoded = String(bk, Charsets.UTF_8)
                    }
                    else -> {
                        // 如果本地解码匹配不上，再去其他模块找
                    }
                }
                // Consulted only when the first table gave nothing; a null result from it counts
                // as no match and lets the remaining tables run.
                if (decoded == null) decoded = StringDecoder.decode(key)
                // Each later stage has the same null guard, so a name found earlier is never
                // overwritten.
                if (decoded == null) {
                    when (key) {
                        StringCipher.decrypt(byteArrayOf(), 61) -> {
                            val bk = byteArrayOf()
                            for (i in 8 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 44).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        StringCipher.decrypt(byteArrayOf(), 180) -> {
                            val bk = byteArrayOf()
                            for (i in 13 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 129).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        KeyedStrings.decode(byteArrayOf(-127, -80), 241) -> {
                            val bk = byteArrayOf()
                            for (i in 8 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 220).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        else -> {}
                    }
                }
                if (decoded == null) {
                    when (key) {
                        StringCipher.decrypt(byteArrayOf(), 239) -> {
                            val bk = byteArrayOf()
                            for (i in 10 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 101).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        StringCipher.decrypt(byteArrayOf(), 27) -> {
                            val bk = byteArrayOf()
                            for (i in 6 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 226).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        else -> {}
                    }
                }
                if (decoded == null) {
                    when (key) {
                        StringCipher.decrypt(byteArrayOf(), 66) -> {
                            val bk = byteArrayOf()
                            for (i in 7 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 153).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        KeyedStrings.decode(byteArrayOf(66, 115), 54) -> {
                            val bk = byteArrayOf()
                            for (i in 8 downTo 1) bk[i] = (bk[i].toInt() xor bk[i - 1].toInt()).toByte()
                            bk[0] = (bk[0].toInt() xor 50).toByte()
                            decoded = String(bk, Charsets.UTF_8)
                        }
                        else -> {}
                    }
                }
                // Returns at the first FieldKey that yields a name; otherwise the scan moves on to
                // the field's next annotation.
                if (decoded != null) return decoded
            }
        }
        // Used when no FieldKey is present or no stage resolved its key, giving the same name
        // Gson's identity naming would.
        return field.name
    }
}
