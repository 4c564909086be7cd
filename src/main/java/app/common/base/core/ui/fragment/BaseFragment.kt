package app.common.base.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose views come from its binding ([onCreateBinding], or [inflateView] in the pages that name it so); once
 * made it sets them up ([setupViews]) and loads ([initData], [loadPhotoModels]); its resources go with the view
 * ([onReleaseResources]). Its subclasses name these steps in two ways; each overrides the ones it uses.
 */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    fun binding(): ViewDataBinding = binding

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateView(inflater, container)

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("the page makes no binding")

    open fun setupViews() {}

    open fun initData() {}

    open fun loadPhotoModels() {}

    open fun onReleaseResources() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = onCreateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
        loadPhotoModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
        viewBinding = null
    }
}
