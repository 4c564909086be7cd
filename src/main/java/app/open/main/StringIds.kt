package app.open.main

import com.eandroiddt.app.R

/** String resource ids of the "more settings" pages' preference keys (an R.string under the name its callers import). */
object StringIds {
    @JvmField val open_key_cs_close_forever = R.string.open_key_cs_close_forever
    @JvmField val open_key_lsc_news_close_forever = R.string.open_key_lsc_news_close_forever
}
