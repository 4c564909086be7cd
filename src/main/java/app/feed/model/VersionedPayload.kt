/*
 * Wraps an endpoint result with a version string. The result stays null when the res key is
 * missing, and the version can be seen only through toString, since nothing else reads it.
 */
package app.feed.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class VersionedPayload<T> : Serializable {
    @SerializedName("res")
    var result: T? = null
        private set

    @SerializedName("version")
    private var version: String = ""

    override fun toString(): String =
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 105) + version +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 200) + result + ")"
}
