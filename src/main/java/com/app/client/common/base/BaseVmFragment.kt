package com.app.client.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Page with a binding and a view model: [createBinding] makes the view, then [initBinding], [initView] and
 * [initListener] run once; the view model's toast events are shown as toasts.
 */
abstract class BaseVmFragment<B : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var bindingValue: B? = null

    fun binding(): B = bindingValue ?: throw IllegalStateException("binding used outside the page's view")

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun baseViewModel(): VM

    abstract fun initBinding()

    abstract fun initView()

    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        bindingValue = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initView()
        initListener()
        baseViewModel().toastEvent.observe(viewLifecycleOwner) { event ->
            Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingValue = null
    }
}
