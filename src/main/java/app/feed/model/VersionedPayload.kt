package app.feed.model

import java.io.Serializable
import oO000OoO.o0ooO.oO0Oo0Oo.o0O0OoOo.oooOoooo

class VersionedPayload<T> : Serializable {
    @oooOoooo("res")
    var result: T? = null
        private set

    @oooOoooo("version")
    private var version: String = ""

    override fun toString(): String =
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 105) + version +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 200) + result + ")"
}
