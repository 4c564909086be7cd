package app.common.core.ui.base.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import support.binding.BaseBinding

/** A fragment whose views come from [createView]'s binding; [onBackPressed] is its back step. */
abstract class BaseFragment : Fragment() {
    private var viewBinding: BaseBinding? = null

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): BaseBinding

    abstract fun onBackPressed()

    fun binding(): BaseBinding = viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
