package app.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A page over the binding [createBinding] makes (read as [animView] while the view lives: app.base.fragment.BaseFragment);
 * once the view stands it sets its views up ([initView]), then loads ([initData]).
 */
abstract class BaseFragment<B : ViewBinding> : app.base.fragment.BaseFragment<B>() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun initData()

    final override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): B = createBinding(inflater, container)

    final override fun onInitialized() {
        initView()
        initData()
    }
}
