package app.cleanup.holder

import com.eandroiddt.app.R

/** View ids of the cleanup sort tabs and popup (R.id under the name their callers import). */
object CleanupViewIds {
    @JvmField val tab_name = R.id.tab_name
    @JvmField val expand_icon = R.id.expand_icon
    @JvmField val recycle_view = R.id.recycle_view
}
