package app.common.ui.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is a data binding: [createBinding] makes it, [requireBinding] gives it back while the
 * view lives, and [initData] runs once the view is made.
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initData()

    fun requireBinding(): ViewDataBinding =
        viewBinding ?: throw IllegalStateException("$this has no view binding now")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
