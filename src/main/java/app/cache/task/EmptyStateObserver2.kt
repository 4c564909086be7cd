/*
 * Keeps the two tabs of a CleanupDocumentFragment in step with an observed list: each change
 * disables and dims both tabs when the list is empty and re-enables them at full opacity
 * otherwise.
 */
package app.cache.task

import androidx.lifecycle.Observer
import app.util.view.codec.ByteDecoder

class EmptyStateObserver2<T>(private val f: CleanupDocumentFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // Both tabs are disabled and dimmed while the list is empty
        if ((data as List<*>).isEmpty()) {
            CleanupDocumentFragment.getBinding(f).tabFirst.isClickable = false
            ByteDecoder.animateAlpha(byteArrayOf(), 185, CleanupDocumentFragment.getBinding(f).tabFirst, 0.5f)
            CleanupDocumentFragment.getBinding(f).tabSecond.isClickable = false
            // The dimmed second tab gets its alpha set directly, while restoring it to 1.0 goes
            // through animateAlpha.
            CleanupDocumentFragment.getBinding(f).tabSecond.alpha = 0.5f
        } else {
            CleanupDocumentFragment.getBinding(f).tabFirst.isClickable = true
            ByteDecoder.animateAlpha(byteArrayOf(), 188, CleanupDocumentFragment.getBinding(f).tabFirst, 1.0f)
            CleanupDocumentFragment.getBinding(f).tabSecond.isClickable = true
            ByteDecoder.animateAlpha(byteArrayOf(), 190, CleanupDocumentFragment.getBinding(f).tabSecond, 1.0f)
        }
    }
}
