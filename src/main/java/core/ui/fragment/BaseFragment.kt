package core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment over a binding: [onInit] runs when it is created, [onCreateView] makes the binding,
 * [onLoadData] runs once the views exist.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    open fun onInit(savedInstanceState: Bundle?) {}

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onLoadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLoadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
