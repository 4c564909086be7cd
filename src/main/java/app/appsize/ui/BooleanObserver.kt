package app.appsize.ui

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only the cast is performed; the value is not used
        val isEnabled = t as Boolean?
    }
}
