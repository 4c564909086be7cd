/*
 * Supplies ScenesViewModel instances to ViewModelProvider and throws IllegalArgumentException for
 * requested classes it cannot serve.
 */
package app.scenes.container.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ContainerViewModelFactory() : ViewModelProvider.Factory {
    override fun <V : ViewModel> create(key: Class<V>): V {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which then receive a
        // ScenesViewModel.
        return if (key.isAssignableFrom(ScenesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            (ScenesViewModel() as V)
        } else throw IllegalArgumentException(o0O0OoOo.oOO0oo0O(byteArrayOf(), 93))
    }
}
