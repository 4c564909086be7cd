package app.framework.core.common.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.lib.ui.common.core.BaseBindingFragment

/**
 * A page that inflates its binding ([inflateView]), loads its content once the view stands ([loadPhotoModels]) and
 * lets its resources go with the view ([onReleaseResources]); the binding's lifetime is [BaseBindingFragment]'s.
 */
abstract class BaseFragment<B : ViewBinding> : BaseBindingFragment<B>() {

    val binding: B
        get() = requireBinding()

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun loadPhotoModels()

    abstract fun onReleaseResources()

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateView(inflater, container)

    final override fun setupViews() = loadPhotoModels()

    override fun onDestroyView() {
        onReleaseResources()
        super.onDestroyView()
    }
}
