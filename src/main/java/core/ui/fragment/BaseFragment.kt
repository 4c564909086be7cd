package core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.ui.common.core.BaseBindingFragment

/**
 * A fragment over a data binding: [onInit] runs when it is created, [onCreateView] makes the binding (which then
 * follows the view's lifecycle), [onLoadData] runs once the views exist; the binding's lifetime is [BaseBindingFragment]'s.
 */
abstract class BaseFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    val binding: B
        get() = requireBinding()

    open fun onInit(savedInstanceState: Bundle?) {}

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onLoadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
    }

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        onCreateView(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }

    final override fun setupViews() = onLoadData()
}
