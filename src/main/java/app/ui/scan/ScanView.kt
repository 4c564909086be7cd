package app.ui.scan

import android.content.Context
import android.view.View
import android.widget.TextView
import app.playback.PlaybackCallback
import app.ui.recycler.BaseBooleanHolder

abstract class ScanView protected constructor(
    context: Context
) : BaseBooleanHolder(context), PlaybackCallback {

    protected abstract val rootView: View
    protected abstract val contentView: View
    protected abstract val iconView: View?
    protected abstract val labelView: TextView?
    protected abstract val countView: TextView?
    protected abstract val sizeView: TextView?
    protected abstract val detailView: TextView?
    protected abstract val actionView: TextView?

    override fun createView(context: Context): View {
        return contentView
    }
}
