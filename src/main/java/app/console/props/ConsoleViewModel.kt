/*
 * Holds one Boolean MainThreadLiveData that console views can observe.
 */
package app.console.props

import app.core.ui.BaseViewModel
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class ConsoleViewModel : BaseViewModel() {
    val liveData = MainThreadLiveData<Boolean>()
}
