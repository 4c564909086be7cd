package common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/**
 * A page over the data binding its two-argument onCreateView makes (core.ui.fragment.BaseFragment: [binding]); once the
 * view stands it sets its views up ([initView]), then loads ([initData]); [lifecycleScope] lives as long as the page.
 */
abstract class BaseFragment<B : ViewDataBinding> : core.ui.fragment.BaseFragment<B>() {

    val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycle.coroutineScope

    abstract fun initView()

    abstract fun initData()

    final override fun onLoadData() {
        initView()
        initData()
    }
}
