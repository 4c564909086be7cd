/*
 * Holds the wallpaper entries that Gson reads from imgArr; unlike ImageList, both the list and its
 * elements may be null, and the list defaults to null when the key is absent.
 */
package app.media.model

import app.codec.bytes.ByteDecoder
import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStrings2

/**
 * Payload of the wallCfg request.
 */
data class WallpaperList(
    @SerializedName("imgArr")
    val imgArr: List<ImageItem?>? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings2.decode(byteArrayOf(), 235)).append(imgArr)
        return ByteDecoder.appendAndBuild(byteArrayOf(23), 62, builder)
    }
}
