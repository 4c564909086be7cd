package animation.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the value at once on the main thread, posts it from any other. */
fun <T> MutableLiveData<T>.setValueOrPost(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

/** [setValueOrPost] under the name the animator states call it by. */
fun <T> MutableLiveData<T>.tryPost(value: T) = setValueOrPost(value)
