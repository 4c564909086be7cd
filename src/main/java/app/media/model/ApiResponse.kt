/*
 * Wraps a server reply as a status code, optional message and typed payload, which Gson fills from
 * the code, message and data keys; toString joins decoded labels with these values.
 */
package app.media.model

import app.codec.bytes.ByteDecoder
import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStrings2

data class ApiResponse<T>(
    @SerializedName("code")
    private val code: Int = 0,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("data")
    val data: T? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings2.decode(byteArrayOf(), 177)).append(code)
            .append(ByteStrings2.decode(byteArrayOf(), 92)).append(message)
            .append(ByteStrings2.decode(byteArrayOf(), 162)).append(data)
        return ByteDecoder.decodeAndBuild(byteArrayOf(), 43, builder)
    }
}
