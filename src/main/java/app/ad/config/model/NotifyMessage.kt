/*
 * Notification message model that Gson fills from JSON and that can be passed around as a
 * Serializable; only msgType is readable outside the class.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName
import shared.text.codec.TextDecoder
import java.io.Serializable

internal class NotifyMessage : Serializable {

    @SerializedName("msgId")
    private var msgId = ""

    @SerializedName("msgType")
    var msgType = ""
        private set

    @SerializedName("icon1")
    private  var icon1 = ""

    @SerializedName("text1")
    private  var text1 = ""

    @SerializedName("icon2")
    private  var icon2 = ""

    @SerializedName("text2")
    private  var text2 = ""

    @SerializedName("btnText")
    private  var btnText = ""

    @SerializedName("per")
    private  var per = TextDecoder.decode(bytes = byteArrayOf(), mask = 138)

    /**
     * Stays null when the JSON has no loadingMsg key.
     */
    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null

    /**
     * The JSON key is spelled finshMsg, so payloads must use that exact name to set this field.
     */
    @SerializedName("finshMsg")
    private var finishMsg: String? = null

    companion object {
        init {
            // The decoded values are not kept
            val bytes = byteArrayOf()
            // Goes from the last index down, so each byte is XORed with its predecessor's
            // unchanged value.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (173 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            TextDecoder.decode(bytes = byteArrayOf(), mask = 71)
        }
    }
}
