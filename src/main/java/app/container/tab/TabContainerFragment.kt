/*
 * Base fragment for tab pages that fills its content when loadData runs, picking the source from
 * the key a subclass returns in getTabKey. For one fixed key it builds a Response2 at once from
 * FragmentProvider. For every other key it asks the activity-scoped TabContainerViewModel inside a
 * coroutine. Both paths pass the result to a TabDataConsumer, which either adds the child fragment
 * or shows the error text. createView sets the loading view from isPlaceholderVisible, and
 * onDestroyView ends by calling release.
 */
package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.ui.base.fragment.binding.BaseBindingFragment
import app.crashreport.AppLog2
import app.databinding.layout.FragmentTabContainerBinding
import app.media.model2.Response2
import app.media.page.fragment.provider.FragmentProvider
import kotlinx.coroutines.launch

/**
 * 统一的 Tab 页容器基类
 * 子类需指定对应的 key
 */
abstract class TabContainerFragment:BaseBindingFragment<FragmentTabContainerBinding>() {
    /**
     * Scoped to the activity, so every container in the same activity shares one instance. Because
     * it is lazy, requireActivity is first called on use in loadData, after the fragment is
     * attached.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }
    override fun loadData() {
        // Logs the tab key before any loading starts.
        AppLog2.logError(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 66),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 35) + getTabKey()
        )

        showTabContainer()
        val model = viewModel
        val activity = requireActivity()
        val key = getTabKey()
        // The same consumer takes the result from both branches, so both paths end in the same
        // add-or-error handling.
        val consumer = TabDataConsumer<Fragment>(this@TabContainerFragment)
        if (key == oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 48)) {
            // 该 key 的页面直接由 FragmentProvider 提供，无需异步加载
            val initialFragment = FragmentProvider.getInstance().getFragment(
                0,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 98)
            )
            // Code 0 carries the fragment as payload. Code 1 has only a message, so the payload is
            // null and the consumer takes its error branch.
            val response = if (initialFragment != null) {
                Response2(0, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), initialFragment)
            } else {
                val message = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 201)
                Response2<Fragment>(1, message)
            }
            consumer.accept(response)
        } else {
            // Runs in the activity's lifecycleScope rather than this fragment's, so the coroutine
            // lasts as long as the activity does.
            activity.lifecycleScope.launch {
                consumer.accept(model.loadDataSync(activity, key))
            }
        }
    }

    /**
     * Public because TabDataConsumer calls it again on the error path.
     */
    fun showTabContainer() {
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oooOoOoO(byteArrayOf(), 217, binding.container, 0)
    }
    abstract fun getTabKey(): String  // 返回对应的 key
    /**
     * 控制占位符是否显示
     *
     * 默认隐藏占位符，如果需要显示可以在子类中重写此方法
     *
     * @return true 表示显示占位符，false 表示隐藏占位符
     */
    open fun isPlaceholderVisible(): Boolean = false

    /** Called when the tab showing this container is selected again. */
    open fun onTabReselected() {}
    /**
     * 重写 createView 方法，控制占位符的可见性
     *
     * 基于 isPlaceholderVisible 来决定是否显示占位符
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentTabContainerBinding {
        val baseBinding = FragmentTabContainerBinding.inflate(inflater, container, false)

        // 使用 isPlaceholderVisible 提供的逻辑来决定占位符是否显示
        if (isPlaceholderVisible()) {
            baseBinding.loadingView.visibility = View.VISIBLE  // 显示占位符
        } else {
            baseBinding.loadingView.visibility = View.GONE  // 隐藏占位符
        }

        return baseBinding
    }
    /**
     * release runs after the base view teardown. The default here does nothing, so subclasses
     * override it to free their own resources.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    override fun release() {}
}
