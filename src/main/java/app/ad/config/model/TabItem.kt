/*
 * Describes up to four tabs as Gson reads them from JSON, and each tab key is null when absent.
 * TabItemInfo carries a tab's type and its SDK identifiers. Its equals and hashCode use the same
 * four fields, so two entries that differ only in promoteld or url count as the same tab in sets
 * and maps.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.lookup.StringLookup
import shared.res.ids.codec.ResIds

class TabItem {

    @SerializedName("tab4")
    val tab4: TabItemInfo? = null

    @SerializedName("tab1")
    val tab1: TabItemInfo? = null

    @SerializedName("tab2")
    val tab2: TabItemInfo? = null

    @SerializedName("tab3")
    val tab3: TabItemInfo? = null
    companion object {
        // The decoded values are not kept.
        init {
            StringLookup.decode(byteArrayOf(), 177)
            ResIds.decode(byteArrayOf(), 166)
            StringLookup.decode(byteArrayOf(), 71)
            ResIds.decode(byteArrayOf(), 87)
            ResIds.decode(byteArrayOf(), 229)
            ResIds.decode(byteArrayOf(), 172)
        }
    }

    class TabItemInfo {

        @SerializedName("type")
        val type: String = ""

        @SerializedName("sdkType")
        val sdkType: String = ""

        @SerializedName("sdkAppid")
        val sdkAppid: String = ""

        @SerializedName("sdkCode")
        val sdkCode: String = ""

        @SerializedName("promoteld")
        val promoteld: String = ""

        /** The page address of a web tab. */
        val url: String? = null

        // promoteld is not part of equality.
        override fun equals(other: Any?): Boolean {
            // Any other type, null included, falls through to the identity check in Any.equals and
            // so gives false.
            if (other is TabItemInfo) {
                return type == other.type && sdkType == other.sdkType &&
                    sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier hash over exactly the fields equals compares. A tab whose
            // four fields are all empty strings hashes to 0, since each "".hashCode() is 0.
            var result = type.hashCode()
            result = result * 31 + sdkType.hashCode()
            result = result * 31 + sdkAppid.hashCode()
            result = result * 31 + sdkCode.hashCode()
            return result
        }

        /**
         * Prints promoteld even though equality ignores it, and omits url. ByteDecoder.decodeTo
         * receives the builder, and its result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringLookup.decode(byteArrayOf(), 156)).append(type)
                .append(StringLookup.decode(byteArrayOf(), 65)).append(sdkType)
                .append(StringLookup.decode(byteArrayOf(), 0)).append(sdkAppid)
                .append(StringLookup.decode(byteArrayOf(), 36)).append(sdkCode)
                .append(ResIds.decode(byteArrayOf(), 159)).append(promoteld)
            return ByteDecoder.decodeTo(byteArrayOf(4, 45), 35, builder)
        }
    }
}
