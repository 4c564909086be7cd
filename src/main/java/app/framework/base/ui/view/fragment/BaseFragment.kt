package app.framework.base.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over a data binding: [onCreateBinding] makes [binding], [initData] runs once the views exist,
 * [releaseView] when they go; [animView] reads the binding.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    abstract fun initData()

    open fun releaseView() {}

    fun animView(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
