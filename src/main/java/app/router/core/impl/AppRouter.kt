package app.router.core.impl

/**
 * Whether the app's router takes the app config's schedule (the SDK's start then adds its schedule listener);
 * off unless the app turns it on, which no file in the tree does.
 */
object AppRouter {
    @JvmField
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
