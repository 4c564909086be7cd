/*
 * Wraps a result made of an Int code, an optional message and an optional payload of any type T.
 * isSuccess treats code 0 as success, and equals and hashCode compare all three fields.
 */
package app.media.model2

class NativeAdData2<T>(
    var code: Int,
    var message: String? = null,
    var payload: T? = null
) {

    fun isSuccess(): Boolean {
        return code == 0
    }


    override fun toString(): String {
        return oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 103) + code +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 208) + message +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 221) + payload + ")"
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection works because generic types are erased at runtime. A NativeAdData2
        // of one type argument can equal one of another when code, message and payload all match.
        if (other !is NativeAdData2<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }
    companion object {

    }
}
