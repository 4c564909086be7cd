package core.common.base.ui

import com.eandroiddt.app.R

/** The header toolbar's layout id (an R.layout under the name its callers import). */
object AppListUtils {
    @JvmField val libcommon_view_toolbar: Int = R.layout.libcommon_view_toolbar
}
