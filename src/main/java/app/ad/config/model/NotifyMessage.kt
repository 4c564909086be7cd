package app.ad.config.model

import app.serialization.annotation.ParamValue
import shared.text.codec.TextDecoder
import java.io.Serializable

internal class NotifyMessage : Serializable {

    @ParamValue("msgId")
    private var msgId = ""

    @ParamValue("msgType")
    var msgType = ""
        private set

    @ParamValue("icon1")
    private  var icon1 = ""

    @ParamValue("text1")
    private  var text1 = ""

    @ParamValue("icon2")
    private  var icon2 = ""

    @ParamValue("text2")
    private  var text2 = ""

    @ParamValue("btnText")
    private  var btnText = ""

    @ParamValue("per")
    private  var per = TextDecoder.decode(bytes = byteArrayOf(), mask = 138)

    @ParamValue("loadingMsg")
    private var loadingMsg: String? = null

    @ParamValue("finshMsg")
    private var finishMsg: String? = null

    companion object {
        init {
            // The decoded values are not kept
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (173 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            TextDecoder.decode(bytes = byteArrayOf(), mask = 71)
        }
    }
}
