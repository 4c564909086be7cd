package app.base.lib.common.core.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * [core.ui.fragment.BaseFragment] as the pop-up pages of this package write it: [initData] runs once the views exist,
 * [fragmentScope] is the scope of the page's view.
 */
abstract class BaseFragment<B : ViewDataBinding> : core.ui.fragment.BaseFragment<B>() {

    abstract fun initData()

    final override fun onLoadData() = initData()

    val fragmentScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
}
