package app.framework.core.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A page that inflates its binding ([inflateView]), loads its content once the view stands ([loadPhotoModels]) and
 * lets its resources go with the view ([onReleaseResources]).
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    private var _binding: B? = null

    val binding: B
        get() = _binding ?: throw IllegalStateException("binding is used outside the view's lifetime")

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun loadPhotoModels()

    abstract fun onReleaseResources()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = inflateView(inflater, container)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPhotoModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
        _binding = null
    }
}
