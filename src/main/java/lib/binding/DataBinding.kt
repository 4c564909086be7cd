package lib.binding

/** AndroidX's data binding base class, under the name its callers here import. */
typealias DataBinding = androidx.databinding.ViewDataBinding
