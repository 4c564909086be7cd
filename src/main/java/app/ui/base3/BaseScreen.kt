/*
 * Activity base that sets a data-binding layout as content, ties the binding to the activity
 * lifecycle, and finishes the activity when the view model's closeEvent emits true.
 */
package app.ui.base3

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseScreen<T: ViewDataBinding,VM: BaseViewModel>: app.ui.dialog2.BaseActivity() {

    //持有的binding
    lateinit var binding: T

    //延迟初始化ViewModel
    val screenViewModel by lazy { createViewModel() }

    /**
     * 返回ViewModel
     */
    abstract fun createViewModel(): VM

    override fun applyLayout() {
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        //binding跟随Activity的生命周期
        binding.setLifecycleOwner(this)
        screenViewModel.closeEvent.observe(this,FinishObserver<Boolean>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit binding is read unchecked here, so this throws if applyLayout never
        // assigned it.
        binding.unbind()
    }

    fun requireBinding() = binding
}
