package app.observer

/** A lifecycle state observer, under the name its callers here import (one implementation: androidx's LifecycleEventObserver, as app.lifecycle.observer names it). */
typealias StateObserver = androidx.lifecycle.LifecycleEventObserver
