package oO0O0O00.o0oo0o0O

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A mutable live value under the name its callers use: [oO0Oo0Oo] reads it, [oO0OOoo0] sets it. */
open class oO0OOooo<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun oO0Oo0Oo(): T? = value

    fun oO0OOoo0(value: T) {
        this.value = value
    }

    /** observe */
    fun o000oo0O(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
