/*
 * Keeps the preview activity's currentPosition in step with the ViewPager2 page and refreshes the
 * page info each time a page is selected.
 */
package app.cleanup.ui2

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

class PageChangeListener(private val activity: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Set before updatePageInfo, which reads currentPosition.
        activity.currentPosition = position
        activity.updatePageInfo()
    }
}
