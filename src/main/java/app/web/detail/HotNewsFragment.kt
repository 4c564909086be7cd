/*
 * Container page whose ViewModel is scoped to the hosting activity. It reads a widget id and a
 * source string from its arguments. It hands itself to a FragmentSwitchObserver on
 * SessionManager's observers, and it clears its tracked child fragment when the view goes away.
 */
package app.web.detail

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.apiimpl.news.R
import com.app.apiimpl.news.databinding.FragmentSwitchBinding
import app.logging.info
import app.session.state.SessionManager
import app.session.state.SessionTag as FragmentTag
import app.ui.base2.BaseBindingFragment
import com.guard.text.codec.core.StringLookup

import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 承载子 Fragment 的容器页面。
 * - restoreState() 中读取参数，loadData() 中观察数据变化
 * - onDestroyView() 时移除已添加的子 Fragment
 */
class HotNewsFragment : BaseBindingFragment<FragmentSwitchBinding, HotViewModel>() {

    @JvmField
    var pendingFragment: Fragment? = null   // 当前已添加的子 Fragment
    @JvmField
    var appWidgetId: Int = 0            // 从 arguments 读取的整型参数
    @JvmField
    var source: String = ""                // 从 arguments 读取的字符串参数

    override fun getLayoutId() = R.layout.news_fragment_container
    /**
     * The activity scope gives every fragment in the same activity one shared HotViewModel, which
     * outlives this fragment.
     */
    override fun createViewModel(): HotViewModel =
        ViewModelProvider(requireActivity()).get(HotViewModel::class.java)

    override fun setupViews() {
        binding.tvAd.visibility = View.VISIBLE
    }

    override fun restoreState() {
        // Falls back to 0 when there are no arguments or the key is missing.
        appWidgetId = arguments?.getInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 233), 0) ?: 0
        // Falls back to an empty string when there are no arguments or the value is absent.
        source = arguments?.getString(StringLookup.decode(byteArrayOf(), 131), "")?: ""
    }

    override fun loadData() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        SessionManager.getInstance().observers.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeFragment()
    }

    /**
     * Safe to call repeatedly. With no tracked child it only resets the field. A child that is no
     * longer added is just forgotten. commitAllowingStateLoss lets removal proceed even after
     * state has been saved, at the cost of that change possibly not being restored.
     */
    fun removeFragment() {
        val oldFragment = pendingFragment
        if (oldFragment != null) {
            val fm = childFragmentManager
            FragmentTag.info(
                StringLookup.decode(byteArrayOf(), 145),
                StringLookup.decode(byteArrayOf(), 139) + oldFragment
            )
            if (oldFragment.isAdded) fm.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
        }
        pendingFragment = null
    }

    companion object {
        private val tag = StringLookup.decode(byteArrayOf(), 224)
        private val TAG_KEY = StringLookup.decode(byteArrayOf(), 68)
        private val WIDGET_ID_KEY = StringLookup.decode(byteArrayOf(), 240)
    }
}
