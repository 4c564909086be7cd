/*
 * Turns an ItemBatch into JSON with Gson, logs it and writes it to MMKV under a decoded key; load
 * reads a string from MMKV and parses it back. Gson exceptions never escape: they become false or
 * null.
 */
package app.storage.impl.api.impl

import app.cache.model.ItemBatch
import app.cache.store.MmkvStore
import app.log3.Logger
import app.storage.impl.api.JsonStore
import com.google.gson.Gson
import app.crypt.strings.decode.plain.StringDecoder
import guard.strings.resids.stringdecoder.ResStringDecoder

class CacheJsonStore() : JsonStore {
    companion object {
    val type = StringDecoder.decode(byteArrayOf(), 140)
}
    override fun save(batch: ItemBatch): Boolean {
        val savekey = ResStringDecoder.ByteStrings2(byteArrayOf(), 64)
        val jsontxt = try {
            Gson().toJson(batch)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        Logger.log(ResStringDecoder.ByteStrings2(byteArrayOf(), 216),StringDecoder.decode(byteArrayOf(), 177)+jsontxt)

        // With no JSON text, encode is skipped, so any earlier stored value stays.
        return if (jsontxt.isNullOrEmpty()) {
            false
        } else {
            MmkvStore.store.value.mmkv.encode(savekey, jsontxt)
            true
        }
    }

    override fun load(): ItemBatch? {
        val savekey = StringDecoder.decode(byteArrayOf(), 99)
        // Both a missing key and a null result fall back to the empty string.
        var jsontxt: String = MmkvStore.store.value.mmkv.decodeString(savekey, "") ?: ""

        val logkey = ResStringDecoder.ByteStrings2(byteArrayOf(), 27)
        Logger.log(ResStringDecoder.ByteStrings2(byteArrayOf(), 20),(logkey+jsontxt))

        return if (!jsontxt.isNullOrEmpty()) {
            try {
                // Malformed JSON throws here and is returned as null.
                Gson().fromJson(jsontxt, ItemBatch::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
