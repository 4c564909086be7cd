package app.common.base.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose views come from [onCreateBinding]'s binding; once made it sets them up ([setupViews]) and loads ([initData]). */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun setupViews()

    abstract fun initData()

    fun binding(): ViewDataBinding = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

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
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
