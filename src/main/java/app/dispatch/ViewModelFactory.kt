package app.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.storage.impl.holder.StoreHolder

class ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (c.isAssignableFrom(ActionDispatcher::class.java)) {
            return ActionDispatcher(StoreHolder()) as T
        }
        throw IllegalArgumentException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 1))
    }
}
