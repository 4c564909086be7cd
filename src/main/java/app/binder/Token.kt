package app.binder

import app.json.meta.names.ParamValue
import app.strings.format.text.BuilderStrings
import guard.strings.res.decoder.ByteStrings

data class Token (
    @field:ParamValue(value = "t") val value:String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 230)).append(this.value)
        return BuilderStrings.appendAndBuild(byteArrayOf(), 45, builder)
    }
}
