package com.core.lifecycle

/** An observer of a lifecycle's events (onStateChanged), under the name the loading animations import. */
typealias StateObserver = androidx.lifecycle.LifecycleEventObserver
