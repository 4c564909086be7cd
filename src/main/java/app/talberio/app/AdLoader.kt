package app.talberio.app

import com.eandroiddt.app.R

/** String resource ids of the settings page's preference keys (an R.string under the name its callers import). */
object AdLoader {
    @JvmField val open_key_lsc_news_close_24h = R.string.open_key_lsc_news_close_24h
    @JvmField val open_key_lsc_news_more_settings = R.string.open_key_lsc_news_more_settings
    @JvmField val open_key_cs_close_24h = R.string.open_key_cs_close_24h
    @JvmField val open_key_cs_more_settings = R.string.open_key_cs_more_settings
}
