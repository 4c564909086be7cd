/*
 * Is the common response envelope: data carries the endpoint's result, while the error code and
 * session id are kept for toString only.
 */
package app.feed.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class BaseResponse<T> : Serializable {
    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("errno")
    private var errorCode: Int = -1

    @SerializedName("sid")
    private var sessionId: String = ""

    override fun toString(): String =
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 65) + errorCode +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 233) + sessionId +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13) +
                data + ")"
}
