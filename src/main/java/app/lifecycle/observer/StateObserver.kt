package app.lifecycle.observer

/** AndroidX's lifecycle event observer under the name its callers import (they add themselves to a Lifecycle). */
typealias StateObserver = androidx.lifecycle.LifecycleEventObserver
