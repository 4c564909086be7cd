/*
 * Models one channel tab from the tabs endpoint, with its name, code and status.
 */
package app.feed.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Channel : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    val status: String = ""

    /**
     * Is true only when status exactly equals the string the helper call returns.
     */
    val matchesStatus: Boolean
        get() = status == oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 207)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 43)).append(name)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 128)).append(code)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 192)).append(status)
        // Returns whatever the helper produces from the builder, not the builder's text directly.
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 128, builder)
    }
}
