package app.common.extensions

import androidx.lifecycle.Lifecycle
import app.lifecycle.ObscureLifecycleObserver
import app.lifecycle.ObscureObserverAdapter

/** Adds [observer] to the lifecycle, wrapped so that it can be removed by wrapping it again. */
fun Lifecycle.addObscureObserver(observer: ObscureLifecycleObserver) {
    addObserver(ObscureObserverAdapter(observer))
}
