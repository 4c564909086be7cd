package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose views come from a binding: [inflateBinding] makes it, [setupToolbar] runs once the
 * views exist, [binding] reads it while the views live.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    private var viewBinding: B? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun setupToolbar() {}

    open fun onRetry() {}

    fun binding(): B = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
