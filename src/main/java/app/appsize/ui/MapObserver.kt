package app.appsize.ui

import androidx.lifecycle.Observer

object MapObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only the cast is performed; the value is not used
        val filterMap = t as Map<*, *>?
    }
}
