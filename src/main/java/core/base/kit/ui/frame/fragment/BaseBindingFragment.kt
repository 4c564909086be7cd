package core.base.kit.ui.frame.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

/**
 * A page whose view is a binding made by [createBinding] (the binding's lifetime is
 * app.base.lib.ui.common.core.BaseBindingFragment's); [fragmentScope] lives as long as the page's view.
 */
abstract class BaseBindingFragment<B : ViewBinding> : app.base.lib.ui.common.core.BaseBindingFragment<B>() {

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = createBinding(inflater, container)

    fun fragmentScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope
}
