package app.open.main

import com.eandroiddt.app.R

/** XML resource ids of the "more settings" preference screens (an R.xml under the name its callers import). */
object XmlIds {
    @JvmField val open_settings_cs_more = R.xml.open_settings_cs_more
    @JvmField val open_settings_news_more = R.xml.open_settings_news_more
}
