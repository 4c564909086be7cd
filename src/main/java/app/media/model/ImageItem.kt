/*
 * Holds one image entry read from JSON through Gson, where each SerializedName key fills one
 * string property. Every property is nullable and starts as null, and its setter is private, so
 * values arrive only through reflective deserialization and callers can only read them. equals and
 * hashCode use the same nine properties, so items with matching values behave as one key in maps
 * and sets. toString interleaves decoded text pieces with the property values.
 */
package app.media.model

import com.google.gson.annotations.SerializedName
import app.util.strings.codec.ByteDecoder
import app.util.text.codec.StringDecoder
import lib.core.text.codec.TextDecoder

class ImageItem {

    @SerializedName("preUrl")
    var preUrl: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("imgLikeCount")
    var imgLikeCount: String? = null
        private set

    @SerializedName("imgUseCount")
    var imgUseCount: String? = null
        private set

    @SerializedName("imgSort")
    var imgSort: String? = null
        private set

    @SerializedName("typeSort")
    var typeSort: String? = null
        private set

    @SerializedName("fileType")
    var fileType: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set


    // --- equals ---
    override fun equals(other: Any?): Boolean {

        // 引用相等直接 true
        if (this === other) return true

        // 类型判断
        if (other !is ImageItem) return false

        // 所有字段对比
        return imgSort == other.imgSort &&
                typeSort == other.typeSort &&
                name == other.name &&
                type == other.type &&
                url == other.url &&
                preUrl == other.preUrl &&
                fileType == other.fileType &&
                imgUseCount == other.imgUseCount &&
                imgLikeCount == other.imgLikeCount
    }


    // --- hashCode ---
    override fun hashCode(): Int {

        // A null property contributes 0, so an item with every property null hashes to 0. If only
        // imgLikeCount is "a", each earlier step stays 0 and the result is 97, the hash of "a".
        // Any property added to equals must also be folded in here, or equal items could hash
        // differently.
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (preUrl?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)

        return result
    }


    // --- toString ---
    override fun toString(): String {

        // Each decoded piece is appended just before its property, in the same order as equals,
        // and a null property appends as the text "null".
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(imgSort)
            .append(StringDecoder.decode(byteArrayOf(), 86)).append(typeSort)
            .append(StringDecoder.decode(byteArrayOf(), 154)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 122)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 174)).append(preUrl)
            .append(StringDecoder.decode(byteArrayOf(), 253)).append(fileType)
            .append(StringDecoder.decode(byteArrayOf(), 180)).append(imgUseCount)
            .append(StringDecoder.decode(byteArrayOf(), 17)).append(imgLikeCount)

        // The returned text is the result of this call on the filled builder, not
        // builder.toString().
        return ByteDecoder.finish(byteArrayOf(91), 114, builder)
    }
}
