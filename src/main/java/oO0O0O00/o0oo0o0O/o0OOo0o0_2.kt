package oO0O0O00.o0oo0o0O

/** androidx.lifecycle.Lifecycle, under the shortened name its Kotlin callers import (its Event is Lifecycle.Event). */
typealias o0OOo0o0_2 = androidx.lifecycle.Lifecycle
