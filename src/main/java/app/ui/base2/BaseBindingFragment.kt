/*
 * Base dialog fragment whose view comes from data binding. onCreateView inflates getLayoutId into
 * a binding tied to the view lifecycle and returns its root. onDestroyView unbinds it when that
 * view goes away. The view model is produced by createViewModel through AdLog.lazy on first read
 * of viewModel. The Lazy belongs to the fragment instance, so one view model serves every view the
 * same fragment recreates.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.support.common.func.core.delegate.AdLog
import app.text.codec.base.impl.StringDecoder
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseViewModel
import androidx.databinding.ViewDataBinding
import lib.binding.ConfigHolder

/**
 * ## 基于Binding的BaseFragment
 * > 通过Binding管理视图
 * @see getLayoutId 布局文件ID
 * @see createViewModel 绑定的ViewModel
 * @see onCreateView 创建视图
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel>: BaseDialogFragment() {
    private val viewModelLazy: Lazy<VM> = AdLog.lazy {
        createViewModel()
    }
    val viewModel: VM
        get() = viewModelLazy.value
    lateinit var binding: T

    companion object {
        init {
            // 类加载时调用一次解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 244)
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化视图，在该方法中完成绑定工作
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConfigHolder.inflate(inflater,getLayoutId(),container,false)
        // viewLifecycleOwner is used rather than the fragment itself. Layout observers then stop
        // when the view is destroyed, even while the fragment instance stays alive, for example on
        // the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Inflating with attachToParent false leaves adding the root to the container to the
        // fragment machinery.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is assigned only in onCreateView, so this check keeps unbind from throwing when
        // no view was ever created.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}
