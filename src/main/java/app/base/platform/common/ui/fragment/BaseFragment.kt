package app.base.platform.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose views come from [createView]'s binding; [logScreen] reports the page each time it is shown. */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun logScreen() {}

    fun binding(): ViewDataBinding = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onResume() {
        super.onResume()
        logScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
