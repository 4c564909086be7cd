/*
 * Forwards a string value to the event dispatcher by building a bundle from it, adding the value
 * under a key, and dispatching that bundle.
 */
package app.settings.store

import android.content.Context
import core.di.holder.AppComponentHolder
import app.bootstrap2.EventDispatcher

object AdPrefs {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context


    fun putValue(value: String) {
        // The bundle must exist before the put and the dispatch, so these three calls run in this
        // order.
        val bundle = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOO0OO(byteArrayOf(), 130, value)
        bundle.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81), value)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.ooOoooO0(byteArrayOf(), 192, EventDispatcher, bundle)
    }
}
