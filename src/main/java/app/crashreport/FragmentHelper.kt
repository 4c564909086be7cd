/*
 * Shows a fragment that is already added, or adds it to the given container, in one transaction
 * committed at the end, after the fragment and container id are logged twice under two tags.
 */
package app.crashreport

import android.util.Log
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

public object FragmentHelper {
    val instance: FragmentHelper get() = this

    init {
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 69)
    }

    fun addFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment, rootId: Int, tag: String
    ) {
        Log.i(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 191),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 83) + fragment +
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 95) + rootId
        )
        Log.i(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 193),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117) + fragment +
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 49) + rootId
        )
        val schedulers: FragmentTransaction = fragmentManager.beginTransaction()
        // An added fragment is only shown, so rootId and tag go unused and it is never added
        // twice.
        if (fragment.isAdded()) {
            schedulers.show(fragment)
        } else if (tag.isEmpty()) {
            schedulers.add(rootId, fragment, null)
        } else {
            schedulers.add(rootId, fragment, tag)
        }
        // commit() applies the change later on the main thread and throws if the host has already
        // saved its state.
        schedulers.commit()
    }
}
