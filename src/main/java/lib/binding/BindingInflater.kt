package lib.binding

/** AndroidX's data binding base class, under the name the binding base activity imports. */
typealias BindingInflater = androidx.databinding.ViewDataBinding
