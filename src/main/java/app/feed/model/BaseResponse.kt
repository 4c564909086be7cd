package app.feed.model

import java.io.Serializable
import oO000OoO.o0ooO.oO0Oo0Oo.o0O0OoOo.oooOoooo

open class BaseResponse<T> : Serializable {
    @oooOoooo("data")
    var data: T? = null
        private set

    @oooOoooo("errno")
    private var errorCode: Int = -1

    @oooOoooo("sid")
    private var sessionId: String = ""

    override fun toString(): String =
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 65) + errorCode +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 233) + sessionId +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13) +
                data + ")"
}
