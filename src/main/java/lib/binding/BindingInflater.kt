package lib.binding

/** A layout's data binding (androidx ViewDataBinding), under the name its callers here import. */
typealias BindingInflater = androidx.databinding.ViewDataBinding
