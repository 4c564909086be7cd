/*
 * Handles each new String value by sending two events and showing the helper's dialog on the UI
 * thread, then hands the value to applyCropResult on an IO coroutine.
 */
package app.background.dialog

import app.bootstrap2.EventDispatcher
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer

class SaveResultObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: a non-String value throws ClassCastException here.
        val result = value as String
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 28))
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 43))

        activity.helper.show(
            activity.supportFragmentManager,
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1)
        )

        val viewModel = activity.bgViewModel
        // GlobalScope is not tied to the activity, so this work outlives it.
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.applyCropResult(activity, result)
        }
    }
}
