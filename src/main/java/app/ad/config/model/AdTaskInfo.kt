/*
 * Task record that Gson fills from JSON; dpId and model can be read outside the class but set only
 * inside it or by Gson.
 */
package app.ad.config.model

import app.core.text.StringDecoder
import com.google.gson.annotations.SerializedName
import shared.text.codec.TextDecoder

internal class AdTaskInfo {
    @SerializedName("dpId")
    var dpId = ""
        private set

    @SerializedName("url")
    private var url = ""

    @SerializedName("taskid")
    private var taskId = ""

    @SerializedName("model")
    var model = TextDecoder.decode(bytes = byteArrayOf(-15), mask = 193)
        private set

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            // The decoded values are not kept
            StringDecoder.decode(bytes = byteArrayOf(), mask = 197)
            StringDecoder.decode(bytes = byteArrayOf(), mask = 47)
            TextDecoder.decode(bytes = byteArrayOf(-1), mask = 205)
        }
    }
}
