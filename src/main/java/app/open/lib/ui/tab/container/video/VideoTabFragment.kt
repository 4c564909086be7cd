/*
 * Registers the video tab container fragment under a router path. It supplies a decoded tab key
 * and ignores reselection.
 */
package app.open.lib.ui.tab.container.video

import app.container.tab.TabContainerFragment
import com.alibaba.android.arouter.facade.annotation.Route
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/open/tab/video")
class VideoTabFragment : TabContainerFragment() {
    override fun getTabKey(): String {
        return o0O0OoOo.oOO0oo0O(byteArrayOf(-118), 185)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

  /**
   * Reselecting this tab has no effect.
   */
  override fun onTabReselected() {}
}
