package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer told of each lifecycle event. */
interface ObscureLifecycleObserver {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
}

/** Registers an [ObscureLifecycleObserver] with a Lifecycle; two adapters of one observer are equal. */
class ObscureObserverAdapter(val observer: ObscureLifecycleObserver) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)
    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)
    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)
    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)
    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)

    override fun equals(other: Any?): Boolean = other is ObscureObserverAdapter && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
