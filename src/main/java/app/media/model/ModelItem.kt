/*
 * Holds one model entry read from JSON through Gson, with string properties that default to empty
 * strings and have private setters, so only deserialization fills them. modelUrl has no public
 * getter at all and is used only by equals, hashCode and toString. equals and hashCode both cover
 * the same eight properties, which match ImageItem's except that modelUrl takes the place of
 * preUrl and fileType.
 */
package app.media.model

import com.google.gson.annotations.SerializedName
import app.util.strings.codec.ByteDecoder
import app.util.text.codec.StringDecoder
import lib.core.text.codec.TextDecoder

class ModelItem {

    @SerializedName("type")
    var type: String = ""
        private set

    @SerializedName("imgLikeCount")
    var imgLikeCount: String = ""
        private set

    @SerializedName("imgUseCount")
    var imgUseCount: String = ""
        private set

    @SerializedName("imgSort")
    var imgSort: String = ""
        private set

    @SerializedName("typeSort")
    var typeSort: String = ""
        private set

    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("url")
    var url: String = ""
        private set

    /**
     * Because it is private with no accessor, outside code cannot read this value even though it
     * affects equality and hashing.
     */
    @SerializedName("modelUrl")
    private var modelUrl: String = ""


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ModelItem) return false

        return imgSort == other.imgSort &&
                typeSort == other.typeSort &&
                name == other.name &&
                type == other.type &&
                url == other.url &&
                modelUrl == other.modelUrl &&
                imgUseCount == other.imgUseCount &&
                imgLikeCount == other.imgLikeCount
    }


    override fun hashCode(): Int {

        // Properties contribute in the same order as equals. With every property at its empty
        // default, each step adds "".hashCode(), which is 0, so the result is 0.
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)

        return result
    }


    override fun toString(): String {

        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 168)).append(imgSort)
            .append(TextDecoder.decode(byteArrayOf(), 81)).append(typeSort)
            .append(TextDecoder.decode(byteArrayOf(), 250)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 19)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 37)).append(modelUrl)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(imgUseCount)
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(imgLikeCount)

        // The returned text is the result of this call on the filled builder rather than
        // builder.toString().
        return ByteDecoder.complete(byteArrayOf(), 219, builder)
    }
}
