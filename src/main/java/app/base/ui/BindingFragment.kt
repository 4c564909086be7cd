package app.base.ui

import androidx.databinding.ViewDataBinding as o0OOo0o0_2

/**
 * [BaseBindingFragment] for the pages that name it without a binding type (`BaseBindingFragment()`): their
 * binding is any data binding, and [getBinding] hands it back as the type the caller reads.
 */
abstract class BindingFragment : BaseBindingFragment<o0OOo0o0_2>() {

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : o0OOo0o0_2> getBinding(): B = binding as B
}
