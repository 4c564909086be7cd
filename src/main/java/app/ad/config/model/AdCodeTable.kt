/*
 * Builds a per-key state in the inherited key table from a JSON list read from ConfigStore, then
 * renders each key as a label and a display value.
 */
package app.ad.config.model

import app.common.config.ConfigStore
import app.core.text.StringDecoder
import app.util.GsonUtil
import shared.text.codec.TextDecoder
import java.util.Locale

class AdCodeTable : KeyValueTable() {

    init {
        // Decodes the config key in place: each byte is XORed with its predecessor, the first one with a fixed seed
        val keyBytes = byteArrayOf()
        // Runs from the top index down, so each byte is combined with its predecessor before that
        // predecessor is itself changed.
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (239 xor keyBytes[0].toInt()).toByte()
        val keyA = ConfigStore.lookupValue(String(keyBytes, Charsets.UTF_8))
        // An empty config value or a null parse result gives an empty list; entries are lowercased
        // so membership tests match lowercase keys.
        val enabledKeys = if (keyA.isEmpty()) emptyList() else GsonUtil.fromJsonList(keyA, String::class.java)?.map { it.lowercase(Locale.getDefault()) }.orEmpty()

        keys.forEach {
            val state = if (enabledKeys.contains(it)) {
                StringDecoder.decode(bytes = byteArrayOf(), mask = 224)
            } else {
                StringDecoder.decode(bytes = byteArrayOf(), mask = 164)
            }
            overrides[it] = state
        }
    }



    override fun toString(): String {
        // Keys are joined with joinToString's default comma separator; the label falls back to the
        // key itself when orderedPairs has no entry.
        return keys.joinToString {
            val label = orderedPairs[it] ?: it
            val value = if (lookup(it) == TextDecoder.decode(bytes = byteArrayOf(), mask = 146))
                StringDecoder.decode(bytes = byteArrayOf(), mask = 225)
            else
                TextDecoder.decode(bytes = byteArrayOf(), mask = 246)
            "$label:$value"
        }
    }
}
