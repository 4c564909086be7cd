/*
 * Updates the section's labels whenever the observed value changes. The value is cast to
 * PagedList, the limit goes into the page-count label and the offset goes into the summary. The
 * action view is dimmed and made unclickable when the offset is zero; otherwise it is made
 * clickable with full opacity. Counts and sizes are both formatted through SizeFormatter.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.junk.model.PagedList
import app.common.format.SizeFormatter
import app.protect.strings.StringDecoder
import app.protect.views.ViewOutline

class PageCountObserver<T>(private val presenter: TencentCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a PagedList throws ClassCastException here, so this observer must
        // only be attached to a source that emits PagedList.
        val it = t as PagedList
        val section = presenter.sectionView

        val formatter = SizeFormatter

        (section.binding.pageCountView).text = StringBuilder()
                .append("/")
                .append(formatter.formatCount(it.limit))
                .append(formatter.formatSize(it.limit))
                .toString()

        (section.binding.summaryView).text = ViewOutline.builderFor(byteArrayOf(), 120, section.binding.summaryView)
                .append(StringDecoder.decode(byteArrayOf(), 201))
                .append(formatter.formatCount(it.offset))
                .append(formatter.formatSize(it.offset))
                .toString()

        // Nothing selected: the action is shown dimmed and cannot be clicked
        if (it.offset == 0L) {
            (section.binding.actionView).text = StringDecoder.decode(byteArrayOf(), 31)
            (section.binding.actionView).setAlpha(0.5f)
            (section.binding.actionView).isClickable = false
        } else {
            (section.binding.actionView).text = ViewOutline.builderFor(byteArrayOf(), 83, section.binding.actionView)
                    .append(StringDecoder.decode(byteArrayOf(), 179))
                    .append(formatter.formatCount(it.offset))
                    .append(formatter.formatSize(it.offset))
                    .append(')')
                    .toString()
            // Passes 1.0, full opacity, as the counterpart to the 0.5 dim used when the offset is
            // zero.
            ViewOutline.applyAlpha(byteArrayOf(), 20, section.binding.actionView, 1.0f)
            (section.binding.actionView).isClickable = true
        }
    }
}
