/*
 * Runs a suspend block in a ViewModel's viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package app.util.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtil {

    fun <T> launch(vm: ViewModel, block: suspend () -> T): Job {
        return vm.viewModelScope.launch {
            try {
                block.invoke()
            } catch (e: Throwable) {
                // Any throwable from the block is printed rather than rethrown, and the block's
                // result is dropped.
                e.printStackTrace()
            }
        }
    }

}
