/*
 * Registers a tab container fragment under a router path. It supplies a decoded tab key and does
 * nothing on reselection.
 */
package app.open.lib.ui.tab.container.commerce

import app.common.util.text.codec.StringDecoder
import app.container.tab.TabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/e_commerce")
class ECommerceTabFragment : TabContainerFragment() {
    override fun getTabKey() = StringDecoder.decode(byteArrayOf(), 180)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reselecting this tab has no effect.
     */
    override fun onTabReselected() {}
}
