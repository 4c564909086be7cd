package base.scope

/** androidx.lifecycle.LifecycleOwner, under the name the ad loader's callers use for a request's owner. */
typealias RequestOwner = androidx.lifecycle.LifecycleOwner
