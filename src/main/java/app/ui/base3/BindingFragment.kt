/*
 * Dialog-fragment base that inflates its layout into a data binding and lazily creates its view
 * model on first use. onCreateView attaches the binding to the view lifecycle and then starts
 * observing events. The binding must already be set during super.onCreateView, through createView,
 * or reading it afterwards throws. When the view is destroyed, the binding is unbound and
 * detached. A closeEvent of true finishes the host activity, and any refreshEvent dismisses the
 * dialog.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog2.BaseDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BindingFragment<T: ViewDataBinding,VM: BaseViewModel>: BaseDialogFragment() {
    //持有的binding
    lateinit var binding: T

    //延迟初始化ViewModel
    val viewModel by lazy { createViewModel() }

    /**
     * 返回ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 返回布局文件ID
     */
    abstract fun getLayoutId(): Int

    override fun getTheme(): Int = 0

    /**
     * The cast is unchecked, so asking for the wrong V fails with ClassCastException at the
     * caller's use site.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("viewModelAs")
    fun <V : BaseViewModel> getViewModel(): V = viewModel as V

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        //View初始化时初始化binding
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        //返回binding的根View
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            //binding跟随View的生命周期
            binding.setLifecycleOwner(viewLifecycleOwner)
            observeEvents()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard covers a view destroyed before createView assigned the binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        clearBinding()
    }

    fun requireBinding() = binding

    @JvmName("bindingOf")
    fun getBinding(): T = binding

    open fun observeEvents(){
        viewModel.closeEvent.observe(viewLifecycleOwner){
            if (it == true) activity?.finish()
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner){
            dismissDialog()
        }
    }

    override fun clearBinding() {
    }
}
