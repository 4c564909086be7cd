package app.bootstrap2

/** The app's event report ([EventDispatcher.onEvent]) under its shortened name. */
object oo0OO0o0_2 {
    @JvmStatic
    fun o0O0OoOo(event: String) = EventDispatcher.onEvent(event)
}
