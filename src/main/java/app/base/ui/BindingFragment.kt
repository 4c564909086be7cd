package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding as o0OOo0o0_2

/**
 * [BaseBindingFragment] for the pages that name it without a binding type (`BaseBindingFragment()`): their
 * binding is any data binding, and [getBinding] hands it back as the type the caller reads.
 */
abstract class BindingFragment : BaseBindingFragment<o0OOo0o0_2>() {

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : o0OOo0o0_2> getBinding(): B = binding as B

    /** Binds the page's views and events to its view model, once the view is made (the pages that name this step bindEvents). */
    open fun bindEvents() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }
}
