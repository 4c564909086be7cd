package platform.lifecycle

/** androidx.lifecycle.LifecycleOwner under the name the ad presenter imports. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
