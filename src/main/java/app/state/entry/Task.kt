/*
 * Mutable description of a named task with an optional lifecycle owner, renderers, timing, retry
 * and policy settings, plus a parameter map created on demand. Equality and hashing cover only the
 * five constructor properties, so parent, params, priority, state, flags and policy can change
 * without affecting set or map membership.
 */
package app.state.entry

import app.ui.screen.click.ViewRenderer
import androidx.lifecycle.LifecycleOwner

class Task(
    val taskName: String,
    var handler: LifecycleOwner? = null,
    var options: ViewRenderer? = null,
    var timeout: Long = 0L,
    var retries: Int = 0,
) {
    var parent: ViewRenderer? = null
    var params: HashMap<String, String>? = null
    var priority: Int = 0
    var state: Int = 0
    var flags: Int = 0
    var policy: ConfigType = ConfigType.DEFAULT

    /**
     * Creates the map on first use, then stores the key and the value as map values under keys
     * produced by the helper calls, not as a key-value pair of their own.
     */
    fun addParam(key: String, value: String) {
        if (params == null) {
            params = HashMap()
        }
        params?.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15), key)
        params?.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 11), value)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false

        if (taskName != other.taskName) return false
        if (handler != other.handler) return false
        if (options != other.options) return false
        if (timeout != other.timeout) return false
        if (retries != other.retries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskName.hashCode()
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + retries
        return result
    }

    /**
     * Reports handler and options only as presence booleans, and includes policy and state even
     * though equals ignores them.
     */
    override fun toString(): String {
        return oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81) + taskName +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170) + (handler != null) +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 196) + (options != null) +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 148) + timeout +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 134) + retries +
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 176) + policy +
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 67) + state + ')'
    }


}
