package app.common.core.base.mvvm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel

/**
 * A binding page whose view model is given by [provideViewModel]: once the binding is made it runs
 * [initView], then [initListener]. [fragmentScope] is the scope of the page's view.
 */
abstract class BaseVmFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun provideViewModel(): BaseViewModel

    override fun getViewModel(): BaseViewModel = provideViewModel()

    open fun initView() {}

    open fun initListener() {}

    override fun setupViews() {
        initView()
        initListener()
    }

    fun fragmentScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope
}
