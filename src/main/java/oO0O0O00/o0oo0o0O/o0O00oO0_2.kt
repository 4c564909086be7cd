package oO0O0O00.o0oo0o0O

/** androidx.lifecycle.LifecycleOwner, under the shortened name its Kotlin callers import. */
typealias o0O00oO0_2 = androidx.lifecycle.LifecycleOwner
