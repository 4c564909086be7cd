package app.base.ui

import androidx.databinding.ViewDataBinding

/**
 * [BaseBindingFragment] for the pages that name it without a binding type (`BaseBindingFragment()`): their
 * binding is any data binding, and [getBinding] hands it back as the type the caller reads.
 */
abstract class BindingFragment : BaseBindingFragment<ViewDataBinding>() {

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : ViewDataBinding> getBinding(): B = binding as B
}
