package app.scenes.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base3.BaseViewModel

/**
 * A scenes page whose view is the data binding of [getLayoutId] ([getBinding]); its view model is made on first
 * use ([createViewModel]). Once the view is made: [initView], then [initData], then [initListener].
 */
abstract class BindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val made = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
