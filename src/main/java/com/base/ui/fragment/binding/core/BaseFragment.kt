package com.base.ui.fragment.binding.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.BaseBindingFragment

/**
 * The scene page base under the form the useless-apk pop-up page (PreApkScenesFragment) is written for: the tree's
 * base.BaseBindingFragment, whose steps it names inflateBinding (make the binding), bindContent (set up the views),
 * onStartup (then observe) and showView (the binding while the view lives).
 */
abstract class BaseFragment : BaseBindingFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun bindContent() {}

    open fun onStartup() {}

    fun showView(): ViewDataBinding = requireBinding()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = inflateBinding(inflater, group)

    override fun initView() = bindContent()

    override fun initObserver() = onStartup()
}
