package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.lib.ui.common.core.BaseBindingFragment

/**
 * A page that inflates its binding ([inflateView]) and sets itself up once its view stands ([onInitialized]);
 * [animView] is the binding while the view lives (its lifetime is [BaseBindingFragment]'s).
 */
abstract class BaseFragment<B : ViewBinding> : BaseBindingFragment<B>() {

    val animView: B
        get() = requireBinding()

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onInitialized()

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateView(inflater, container)

    final override fun setupViews() = onInitialized()
}
