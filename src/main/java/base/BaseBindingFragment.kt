package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import common.ui.provider.PresenterProvider

/**
 * A scene's page (a PresenterProvider) whose view is a data binding: [createBinding] makes it, [requireBinding]
 * gives it back while the view lives; [initView] then [initObserver] run once the view is made; [uiScope] lives
 * as long as the view.
 */
abstract class BaseBindingFragment : PresenterProvider() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun initView() {}

    open fun initObserver() {}

    fun requireBinding(): ViewDataBinding =
        viewBinding ?: throw IllegalStateException("$this has no view binding now")

    fun uiScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
