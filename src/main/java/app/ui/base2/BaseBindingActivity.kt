/*
 * Base activity for screens drawn through data binding: a subclass supplies a layout id and a
 * view-model factory. initViews sets the layout as the content view and ties the binding to this
 * activity. onDestroy releases the binding. The view model is built from createViewModel through
 * AdLog.lazy when viewModel is first read.
 */
package app.ui.base2

import androidx.annotation.LayoutRes
import app.support.common.func.core.delegate.AdLog
import app.ui.base.AdBaseActivity
import app.ui.base.BaseViewModel
import androidx.databinding.ViewDataBinding
import lib.binding.ConfigHolder

/**
 * ## 基于Binding的BaseActivity
 * > 通过Binding管理视图
 * @see initViews 初始化视图
 * @see getLayoutId 布局文件ID
 * @see createViewModel 绑定的ViewModel
 */
abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel>: AdBaseActivity() {
    private val viewModelLazy: Lazy<VM> = AdLog.lazy {
        createViewModel()
    }
    val viewModel: VM
        get() = viewModelLazy.value
    /**
     * Assigned only in initViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM

    override fun initViews() {
        binding = ConfigHolder.setContentView(this, getLayoutId())
        // With a lifecycle owner set, LiveData used in the layout is observed and refreshes the
        // views while the activity is active.
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        // Clearing the owner after unbinding drops the binding's reference to this activity.
        binding.setLifecycleOwner(null)
    }
}
