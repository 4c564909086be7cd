package oO0O0O00.o0oo0o0O

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A mutable live value under the name its callers use: [oO0Oo0Oo] reads it, [oO0OOoo0] sets it (posted when called off the main thread). */
open class oO0OOooo<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oO0Oo0Oo(): T? = value

    /** Sets the value on the main thread; from another thread it is posted to the main thread. */
    fun oO0OOoo0(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) this.value = value else postValue(value)
    }

    /** setValue (on the main thread) */
    fun oO000oOO(value: T) {
        this.value = value
    }

    /** observe */
    fun o000oo0O(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
