/*
 * Base fragment that inflates its own data-binding layout and calls onLazyLoad at most once per
 * created view, only when the view exists, the fragment is resumed and it is not hidden.
 * onCreateView, onResume and onHiddenChanged each retry the load, while onPause and onDestroyView
 * clear the flags that gate it.
 */
package app.ui.fragment.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.framework.base.ui.view.fragment.BaseFragment

/**
 * 适用于大部分需要懒加载的fragment
 */
abstract class BindingLazyFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var resumed = false
    private var viewCreated = false
    private var needsLoad = true

    // Loads once the view exists, the fragment is resumed and visible
    private fun tryLoadData() {
        if (needsLoad && viewCreated && resumed && !isHidden) {
            needsLoad = false
            onLazyLoad()
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-arms the load so that a view recreated after onDestroyView fetches its data again.
        needsLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        viewCreated = true
        // On first creation resumed is still false, so the load then waits for onResume.
        tryLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops onResume or onHiddenChanged from loading while no view exists.
        viewCreated = false
        releaseView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLoadData()
    }

    /** 传入布局 */
    protected abstract fun getLayoutResId(): Int

    protected abstract fun onLazyLoad()

    override fun releaseView() {}
}
