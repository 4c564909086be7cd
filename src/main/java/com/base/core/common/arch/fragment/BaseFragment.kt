package com.base.core.common.arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose views come from [createView]'s binding; [initData] runs once they exist. */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initData()

    fun requireBinding(): ViewDataBinding =
        viewBinding ?: throw IllegalStateException("binding used outside the view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createView(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
