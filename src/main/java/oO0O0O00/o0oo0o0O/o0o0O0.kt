package oO0O0O00.o0oo0o0O

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** AndroidX's ViewModelProvider under the shortened name its callers use: o0O0OoOo is get(modelClass). */
class o0o0O0(owner: ViewModelStoreOwner) {
    private val provider = ViewModelProvider(owner)

    fun <T : ViewModel> o0O0OoOo(modelClass: Class<T>): T = provider[modelClass]
}
