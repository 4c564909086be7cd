package app.mirorio.home

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The value is not used.
    }
}
