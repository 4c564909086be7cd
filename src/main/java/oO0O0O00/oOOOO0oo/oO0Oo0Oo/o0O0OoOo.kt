package oO0O0O00.oOOOO0oo.oO0Oo0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction on [manager], under the name its callers use. */
class o0O0OoOo(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** Replaces the fragment in [containerId] with [fragment], under [tag]. */
    fun o00Ooo0(containerId: Int, fragment: Fragment, tag: String?): o0O0OoOo {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    /** Commits the transaction. */
    fun oO000OoO(): Int = transaction.commit()

    /** Adds [fragment] to [containerId] ([op] 1, as FragmentTransaction's add) or replaces what is there (any other [op]). */
    fun performOp(containerId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 1) transaction.add(containerId, fragment, tag) else transaction.replace(containerId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
