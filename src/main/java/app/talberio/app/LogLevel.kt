package app.talberio.app

import com.eandroiddt.app.R

/** XML resource id of the settings page's preference screen (an R.xml under the name its callers import). */
object LogLevel {
    @JvmField val open_settings = R.xml.open_settings
}
