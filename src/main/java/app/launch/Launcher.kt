package app.launch

/**
 * Starts the scene of one kind ([getType]): a trigger whose check passes hands its event here.
 * The kinds that build their page from the config's items (getItems / createSession / buildRoute over
 * app.router2's Router) are not in the build yet; a launcher that can show its scene overrides [launch].
 */
abstract class Launcher {

    abstract fun getType(): String

    /** Shows the scene for [eventData]; answers whether a scene was started. */
    open fun launch(eventData: Any?): Boolean = false
}
