/*
 * Updates the recycled-items screen's current tab whenever a pager page is selected: page 0 gets
 * one tab id and every other page gets another. Scroll and scroll-state callbacks do nothing.
 */
package app.cleanup.ui2

import androidx.viewpager.widget.ViewPager
import app.gallery.recycled.RecycledActivity

class PagerSelectionListener(
    val host: RecycledActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(i: Int) {
        val uid = if (i == 0) {
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 112)
        } else {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 253)
        }

        host.currentTab = uid
    }

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {
        // NOOP
    }

    override fun onPageScrollStateChanged(i: Int) {
        // NOOP
    }
}
