package app.web

/** What a web page is opened with: the page itself ([Config]) and its toolbar ([Params]). */
object WebPage {
    data class Config(
        val url: String,
        val title: String = "",
        val interruptTitle: String? = null,
        val enabled: Boolean = false
    )

    data class Params(val title: String)
}
