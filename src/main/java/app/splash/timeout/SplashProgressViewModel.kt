package app.splash.timeout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** The splash's progress (0..FULL) and the job that moves it. */
class SplashProgressViewModel : ViewModel() {
    val progress = MutableLiveData(0f)
    var loadJob: Job? = null

    companion object {
        const val FULL = 100f
    }
}
