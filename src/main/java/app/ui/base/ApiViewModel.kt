package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : BaseViewModel() {
    /**
     * Runs [block] in the view model scope; any failure is only printed.
     */
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
