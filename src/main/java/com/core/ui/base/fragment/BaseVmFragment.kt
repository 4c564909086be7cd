package com.core.ui.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Page with a data-bound layout and a view model: inflates [getLayoutId], makes the view model with
 * [createViewModel], then runs [initViews], [observeViewModels] and [loadData] once, and [refreshOnShow]
 * each time the page comes to the front. [openAboutOf] shows a loading state over the page until
 * [hideStateViews].
 */
abstract class BaseVmFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var mBinding: B
        private set

    lateinit var viewModel: VM
        private set

    private var stateHost: FrameLayout? = null
    private val stateViews = HashMap<String, View>()

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initViews()

    abstract fun loadData()

    open fun observeViewModels() {}

    open fun refreshOnShow() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The page's layout sits in a frame so that state views can be laid over it.
        return FrameLayout(inflater.context).also {
            it.addView(mBinding.root)
            stateHost = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        initViews()
        observeViewModels()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        refreshOnShow()
    }

    /** Shows the loading state named [state] over the page. */
    fun openAboutOf(state: String) {
        val host = stateHost ?: return
        if (stateViews.containsKey(state)) return
        val progress = ProgressBar(host.context)
        host.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        stateViews[state] = progress
    }

    /** Removes every state view shown by [openAboutOf]. */
    fun hideStateViews() {
        stateViews.values.forEach { stateHost?.removeView(it) }
        stateViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateViews.clear()
        stateHost = null
        mBinding.unbind()
    }
}
