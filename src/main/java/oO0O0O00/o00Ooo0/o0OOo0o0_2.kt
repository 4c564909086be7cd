package oO0O0O00.o00Ooo0

/** The data-binding base class under its shrunk name: the bindings here are ViewDataBindings. */
typealias o0OOo0o0_2 = androidx.databinding.ViewDataBinding
