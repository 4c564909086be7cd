/*
 * Parses a JSON string into a Timestamp through the app component's Gson and calls updateNow when
 * the date helper returns true for its time. It logs every outcome under one logger name, and
 * exceptions are logged rather than thrown.
 */
package app.cache.time

import java.lang.reflect.Type
import app.animation.AppListUtils as DateFormatHelper
import app.core.di.holder.AppComponentHolder
import app.common.core.base.util.logging.LoggerFactory as AppInitializer
import app.util.strings.StringDecoder
import codec.strings.ByteStrings
import lib.functional.AppListUtils

/**
 * Parses a JSON string into a [Timestamp] of the given [type]. Failures are logged and
 * yield whatever was parsed before the failure.
 */
class JsonToEntity<T, R>(
    @JvmField val json: String?,
    @JvmField val type: Type?
) : AppListUtils<Any?, Any?> {
    override fun apply(json: Any?): Any? {
        val text = json as String?
        var json2: Timestamp? = null
        try {
            val zero = text?.isEmpty()
            // zero is null for null text and true for empty text, so both return null here; only
            // non-empty text, where zero is false, is parsed.
            if (zero != false) {
                val find = AppInitializer.getLogger(ByteStrings.decode(byteArrayOf(), 109))
                // The message embeds the constructor's json field, not the text being parsed.
                find.error(ByteStrings.decode(byteArrayOf(), 205) + this.json + ByteStrings.decode(byteArrayOf(), 179))
                return null
            }
            json2 = AppComponentHolder.baseAppComponent.gson().fromJson<Timestamp?>(text, type)
            val decodeLong = DateFormatHelper.isDifferentDay(json2?.timeMillis)
            if (decodeLong && json2 != null) {
                json2.updateNow()
            }
            val find2 = AppInitializer.getLogger(ByteStrings.decode(byteArrayOf(), 109))
            find2.info(ByteStrings.decode(byteArrayOf(), 45) + ((json2?.javaClass?.simpleName) ?: ByteStrings.decode(byteArrayOf(), 202)) + ByteStrings.decode(byteArrayOf(), 192) + json2?.timeMillis)
            val find3 = AppInitializer.getLogger(ByteStrings.decode(byteArrayOf(), 109))
            find3.debug(StringDecoder.decode(byteArrayOf(), 200) + json2?.toString())
            return json2
        } catch (e: Exception) {
            val find4 = AppInitializer.getLogger(ByteStrings.decode(byteArrayOf(), 109))
            find4.error(StringDecoder.decode(byteArrayOf(), 38) + e.message)
            // If fromJson threw, json2 is still null; a failure after parsing, such as in logging,
            // still returns the parsed object.
            return json2
        }
    }
}
