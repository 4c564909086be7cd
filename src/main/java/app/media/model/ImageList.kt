/*
 * Holds the image list that Gson reads from the imgArr key, defaulting to an empty list when the
 * key is absent; toString pairs a decoded label with the list.
 */
package app.media.model

import app.codec.bytes.ByteDecoder
import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStrings2

/**
 * Payload of the imgCfg request.
 */
data class ImageList(
    @SerializedName("imgArr")
    val imgArr: List<ModelItem> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings2.decode(byteArrayOf(), 163))
            .append(imgArr)
        return ByteDecoder.decodeAndBuild(byteArrayOf(), 15, builder)
    }
}
