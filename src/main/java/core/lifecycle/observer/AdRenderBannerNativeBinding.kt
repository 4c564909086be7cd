package core.lifecycle.observer

/** A lifecycle observer with a callback for each lifecycle event (DefaultLifecycleObserver), under the name its callers use. */
typealias AdRenderBannerNativeBinding = androidx.lifecycle.DefaultLifecycleObserver
