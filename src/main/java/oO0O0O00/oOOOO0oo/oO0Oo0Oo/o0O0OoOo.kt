package oO0O0O00.oOOOO0oo.oO0Oo0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction on [fragmentManager], under the shortened names its callers use. */
class o0O0OoOo(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    /** Adds [fragment] into the view [containerId] under [tag]. */
    fun o00Ooo0(containerId: Int, fragment: Fragment, tag: String?): o0O0OoOo {
        transaction.add(containerId, fragment, tag)
        return this
    }

    /** Shows [fragment] again. */
    fun oO00Ooo0(fragment: Fragment): o0O0OoOo {
        transaction.show(fragment)
        return this
    }

    /** Removes [fragment]. */
    fun oO000oOO(fragment: Fragment): o0O0OoOo {
        transaction.remove(fragment)
        return this
    }

    /** The transition of the transaction (FragmentTransaction.setTransition; 4099 fades). */
    var o000oo0O: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    /** Commits the transaction. */
    fun o000oo0O(): Int = transaction.commit()

    /** Commits the transaction (the name other callers use). */
    fun oO000OoO(): Int = transaction.commit()

    /** Adds [fragment] to [containerId] ([op] 1, as FragmentTransaction's add) or replaces what is there (any other [op]). */
    fun performOp(containerId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 1) transaction.add(containerId, fragment, tag) else transaction.replace(containerId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
