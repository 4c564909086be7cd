// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object o0O0OoOo {
    @JvmStatic fun oOO0oo0O(bytes: ByteArray, mask: Int): String = ""

    /** The view model's coroutine scope (viewModelScope). */
    @JvmStatic fun oOOOoOoO(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
