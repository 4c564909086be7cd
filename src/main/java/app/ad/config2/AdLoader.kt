/*
 * Holds ad-reporting settings read by Gson, whose field initializers supply decoded defaults for
 * absent keys. parseActType and the two match checks turn the raw strings into a number and flags.
 * equals and hashCode cover all four fields, treat a null string as equal only to null, and hash
 * it as 0.
 */
package app.ad.config2

import com.google.gson.annotations.SerializedName
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.lookup.StringLookup
import shared.res.ids.codec.ResIds

class AdLoader {
    @SerializedName("reportCtr")
    val reportCtr: String? = ResIds.decode(byteArrayOf(-115), 189)

    @SerializedName("actType")
    val actType: String? = StringLookup.decode(byteArrayOf(), 232)

    @SerializedName("atCtr")
    val atCtr: String? = ResIds.decode(byteArrayOf(56), 8)

    @SerializedName("atTime")
    val atTime: Long = 0L

    fun parseActType(): Int {
        // Integer.parseInt throws on null or non-numeric text, and any exception yields 0: "7"
        // gives 7, while null or "x" gives 0.
        return try {
            Integer.parseInt(actType)
        } catch (e: Exception) {
            0
        }
    }

    fun reportMatches(): Boolean {
        // Exact, case-sensitive comparison against a value decoded on each call.
        return reportCtr == ResIds.decode(byteArrayOf(-44), 229)
    }

    fun atCtrMatches(): Boolean {
        return atCtr == ResIds.decode(byteArrayOf(115), 66)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoader) return false
        return atCtr == other.atCtr && atTime == other.atTime &&
            reportCtr == other.reportCtr && actType == other.actType
    }

    override fun hashCode(): Int {
        var result = atCtr?.hashCode() ?: 0
        result = result * 31 + atTime.hashCode()
        result = result * 31 + (reportCtr?.hashCode() ?: 0)
        result = result * 31 + (actType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringLookup.decode(byteArrayOf(), 75)).append(atCtr)
            .append(StringLookup.decode(byteArrayOf(), 23)).append(atTime)
            .append(StringLookup.decode(byteArrayOf(), 252)).append(reportCtr)
            .append(StringLookup.decode(byteArrayOf(), 203)).append(actType)
        return ByteDecoder.decodeTo(byteArrayOf(64), 105, builder)
    }
}
