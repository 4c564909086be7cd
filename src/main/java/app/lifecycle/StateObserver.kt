package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event of the owner it observes. */
interface StateObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

/** Registers a [StateObserver] with a Lifecycle; two wrappers of one observer are equal (so it can be removed). */
class ObscureObserverWrapper(val observer: StateObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean = other is ObscureObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}

/** Adds [observer] to the lifecycle, wrapped so that wrapping it again removes it. */
fun Lifecycle.addObscureObserver(observer: StateObserver) {
    addObserver(ObscureObserverWrapper(observer))
}
