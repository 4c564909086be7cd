package app.bootstrap2

/**
 * The marker that turns ThrottleGate's features off (checked before the config): set once the app has been
 * told to stop them. Nothing in the first commit sets it, so it starts unset.
 */
object Bootstrap2CleanerImpl {
    @Volatile
    var marked: Boolean = false

    @JvmStatic
    fun checkMarker(): Boolean = marked
}
