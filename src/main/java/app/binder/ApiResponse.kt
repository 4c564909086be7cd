/*
 * Models a JSON reply that Gson fills from the keys "api", "v", "ret" and "data". The last key
 * holds a nested Token. Every field is nullable, so a missing key leaves it null.
 */
package app.binder

import com.google.gson.annotations.SerializedName
import app.strings.codec.text.core.TextDecoder
import app.strings.format.text.BuilderStrings
import guard.strings.res.decoder.ByteStrings

data class ApiResponse(
    @field:SerializedName(value = "api") val api: String?,
    @field:SerializedName(value = "v") val version: String?,
    @field:SerializedName(value = "ret") val returns: List<String>?,
    @field:SerializedName(value = "data") val data: Token?
) {
    /**
     * Appends each field after a decoded label, with a null field printed as "null", and lets
     * BuilderStrings produce the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 188)).append(this.api)
            .append(TextDecoder.decode(byteArrayOf(), 231)).append(this.version)
            .append(ByteStrings.decode(byteArrayOf(), 161)).append(this.returns)
            .append(ByteStrings.decode(byteArrayOf(), 117)).append(this.data)
        return BuilderStrings.appendAndBuild(byteArrayOf(), 147, builder)
    }
}
