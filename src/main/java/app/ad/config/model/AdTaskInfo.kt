package app.ad.config.model

import app.core.text.StringDecoder
import app.serialization.annotation.ParamValue
import shared.text.codec.TextDecoder

internal class AdTaskInfo {
    @ParamValue("dpId")
    var dpId = ""
        private set

    @ParamValue("url")
    private var url = ""

    @ParamValue("taskid")
    private var taskId = ""

    @ParamValue("model")
    var model = TextDecoder.decode(bytes = byteArrayOf(-15), mask = 193)
        private set

    companion object {
        init {
            // The decoded values are not kept
            StringDecoder.decode(bytes = byteArrayOf(), mask = 197)
            StringDecoder.decode(bytes = byteArrayOf(), mask = 47)
            TextDecoder.decode(bytes = byteArrayOf(-1), mask = 205)
        }
    }
}
