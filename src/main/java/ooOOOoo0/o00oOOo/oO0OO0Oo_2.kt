package ooOOOoo0.o00oOOo

/** LifecycleOwner under the shortened name its callers use. */
typealias oO0OO0Oo_2 = androidx.lifecycle.LifecycleOwner
