package app.base.lib.ui.common.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A page whose view is a binding: [inflateBinding] makes it, [setupViews] wires it once the view exists. */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    private var binding: T? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** The page's binding, between onCreateView and onDestroyView. */
    fun requireBinding(): T = checkNotNull(binding)

    open fun setupViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflateBinding(inflater, container)
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
