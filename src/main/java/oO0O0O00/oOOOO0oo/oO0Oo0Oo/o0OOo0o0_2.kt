package oO0O0O00.oOOOO0oo.oO0Oo0Oo

/** The fragment class under the name its callers use. */
typealias o0OOo0o0_2 = androidx.fragment.app.Fragment
