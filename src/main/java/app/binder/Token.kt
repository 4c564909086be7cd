/*
 * Holds the single JSON key "t", which ApiResponse reads under "data".
 */
package app.binder

import com.google.gson.annotations.SerializedName
import app.strings.format.text.BuilderStrings
import guard.strings.res.decoder.ByteStrings

data class Token (
    @field:SerializedName(value = "t") val value:String?,
) {
    /**
     * Puts a decoded label before the value and lets BuilderStrings finish the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 230)).append(this.value)
        return BuilderStrings.appendAndBuild(byteArrayOf(), 45, builder)
    }
}
