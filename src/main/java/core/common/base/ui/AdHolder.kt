package core.common.base.ui

import com.eandroiddt.app.R

/** The header toolbar's styleable attributes (an R.styleable under the name its callers import). */
object AdHolder {
    @JvmField val CommonHeaderToolbar: IntArray = R.styleable.CommonHeaderToolbar
    @JvmField val CommonHeaderToolbar_common_toolbar_bg: Int = R.styleable.CommonHeaderToolbar_common_toolbar_bg
    @JvmField val CommonHeaderToolbar_common_toolbar_theme: Int = R.styleable.CommonHeaderToolbar_common_toolbar_theme
}
