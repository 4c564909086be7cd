package com.base.core.common.arch.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A fragment whose views come from [createView]'s binding; [initData] runs once they exist. */
abstract class BaseFragment : core.ui.fragment.BaseFragment<ViewDataBinding>() {

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initData()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createView(inflater, container)

    final override fun onLoadData() = initData()
}
