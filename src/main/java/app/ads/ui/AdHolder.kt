package app.ads.ui

import com.eandroiddt.app.R

/** The ad dialogs' resources: the full-screen dialog theme. */
object AdHolder {
    @JvmField
    val OpenThemeDialog_Full: Int = R.style.OpenThemeDialog_Full
}
