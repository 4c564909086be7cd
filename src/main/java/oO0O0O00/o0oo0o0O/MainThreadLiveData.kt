package oO0O0O00.o0oo0o0O

import androidx.lifecycle.MutableLiveData

/** A mutable live value that [setValueOrPost] sets (posted when called off the main thread). */
open class MainThreadLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Sets the value on the main thread; from another thread it is posted to the main thread. */
    fun setValueOrPost(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
