package app.console.props

import app.core.ui.BaseViewModel
import oO0O0O00.o0oo0o0O.oO0OOooo

class ConsoleViewModel : BaseViewModel() {
    val liveData = oO0OOooo<Boolean>()
}
