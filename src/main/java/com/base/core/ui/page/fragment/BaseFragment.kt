package com.base.core.ui.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding

/**
 * A page that inflates its binding ([inflateLayout]), sets up its views once they stand ([initLayout]) and then
 * hears that its setup is done ([onInitComplete]).
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    private var _binding: B? = null

    val binding: B
        get() = _binding ?: throw IllegalStateException("binding is used outside the view's lifetime")

    /** The page's coroutine scope, ended with the page. */
    val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycle.coroutineScope

    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initLayout()

    abstract fun onInitComplete()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = inflateLayout(inflater, container)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        onInitComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
