package app.hotspot.search

/** A search keyword as the news header shows it. */
data class KeywordInfo(val keyword: CharSequence)
