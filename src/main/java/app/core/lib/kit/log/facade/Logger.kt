package app.core.lib.kit.log.facade

/** The log facade: a tagged log printer of the app's log (app.log.Logger) for the given tag. */
object Logger {
    @JvmStatic
    fun getLanguagesService(tag: String): app.log.Logger.Printer = app.log.Logger.tag(tag)
}
