package app.core.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over a binding: [createView] makes it, [loadData] runs once the views exist,
 * [release] frees what the page holds.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun loadData()

    open fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
