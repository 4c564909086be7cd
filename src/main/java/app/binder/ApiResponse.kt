package app.binder

import app.json.meta.names.ParamValue
import app.strings.codec.text.core.TextDecoder
import app.strings.format.text.BuilderStrings
import guard.strings.res.decoder.ByteStrings

data class ApiResponse(
    @field:ParamValue(value = "api") val api: String?,
    @field:ParamValue(value = "v") val version: String?,
    @field:ParamValue(value = "ret") val returns: List<String>?,
    @field:ParamValue(value = "data") val data: Token?
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 188)).append(this.api)
            .append(TextDecoder.decode(byteArrayOf(), 231)).append(this.version)
            .append(ByteStrings.decode(byteArrayOf(), 161)).append(this.returns)
            .append(ByteStrings.decode(byteArrayOf(), 117)).append(this.data)
        return BuilderStrings.appendAndBuild(byteArrayOf(), 147, builder)
    }
}
