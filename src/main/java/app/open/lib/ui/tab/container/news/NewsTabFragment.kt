/*
 * Registers the news tab container fragment under a router path. It supplies a decoded tab key and
 * always reports its placeholder as visible.
 */
package app.open.lib.ui.tab.container.news

import app.container.tab.TabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/open/tab/news")
class NewsTabFragment : TabContainerFragment() {
    override fun getTabKey() = o0O0OoOo.oOO0oo0O(byteArrayOf(63), 11)

    /**
     * The placeholder is reported visible in every state of this fragment.
     */
    override fun isPlaceholderVisible() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTabReselected() {}
}
