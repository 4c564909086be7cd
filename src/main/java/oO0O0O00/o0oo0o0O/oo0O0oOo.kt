package oO0O0O00.o0oo0o0O

/** The LiveData observer under its shrunk name. */
typealias oo0O0oOo<T> = androidx.lifecycle.Observer<T>
