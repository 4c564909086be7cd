package app.base.ui.core.model

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The state of a page ([owner]'s): the last state code the page set, for whoever observes it. */
class AppInitializer(val owner: Fragment) {

    val state = MutableLiveData<Int>()

    /** Sets the page's state to [code] (from any thread). */
    fun updateState(code: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = code else state.postValue(code)
    }
}
