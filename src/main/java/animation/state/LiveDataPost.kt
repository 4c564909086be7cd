package animation.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the value at once on the main thread, posts it from any other. */
fun <T> MutableLiveData<T>.oO000oOO(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}
