/*
 * Base scan item view that builds its content through getContentView and exposes optional child
 * views that default to null.
 */
package app.ui.scan

import android.content.Context
import android.view.View
import android.widget.TextView
import app.playback.PlaybackCallback
import app.ui.recycler.BaseBooleanHolder

abstract class ScanView protected constructor(
    context: Context
) : BaseBooleanHolder(context), PlaybackCallback {

    /**
     * Subclasses override only the views they have; callers use safe calls, so a null view is
     * skipped.
     */
    protected open val rootView: View? get() = null
    abstract fun getContentView(): View
    protected open val iconView: View? get() = null
    protected open val labelView: TextView? get() = null
    protected open val countView: TextView? get() = null
    protected open val sizeView: TextView? get() = null
    protected open val detailView: TextView? get() = null
    protected open val actionView: TextView? get() = null

    override fun createView(context: Context): View {
        return getContentView()
    }
}
