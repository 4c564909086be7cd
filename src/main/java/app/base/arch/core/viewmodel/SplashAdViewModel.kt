package app.base.arch.core.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The splash ad page's outcome for its host: the result code its ad flow ends with
 * (-1 the ad was clicked, -2 no ad, -3 timed out or closed).
 */
class SplashAdViewModel(val fragment: Fragment) {
    val result = MutableLiveData<Int>()

    fun setResult(code: Int) {
        result.value = code
    }
}
