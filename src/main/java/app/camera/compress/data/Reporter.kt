/*
 * Sends fixed events through EventDispatcher, one per method. Each event name is a string that a
 * helper builds at call time from an empty byte array and a number. The methods share no state and
 * need no setup. They may be called in any order or repeatedly, and each call dispatches another
 * event.
 */
package app.camera.compress.data

import android.content.Context
import app.bootstrap2.EventDispatcher
import app.base.core.di.component.holder.AppComponentHolder

internal object Reporter {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    fun reportFirst() {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 232))
    }

    fun reportSecond() {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 101))
    }

    fun reportThird() {
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 164))
    }

    fun reportFourth() {
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 209))
    }

    fun reportFifth() {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 89))
    }
}
