package app.splash.timeout

import app.ui.base3.BaseViewModel
import kotlinx.coroutines.Job
import oO0O0O00.o0oo0o0O.MainThreadLiveData

class SplashViewModel : BaseViewModel() {
    // Holds progress percentage (0f–100f)
    val progress = MainThreadLiveData<Float>()

    // Keep reference to coroutine so we can cancel it when ViewModel is cleared
    var timeoutJob: Job? = null

    override fun onCleared() {
        timeoutJob?.cancel()
    }
}
