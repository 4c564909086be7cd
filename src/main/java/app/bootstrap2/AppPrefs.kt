package app.bootstrap2

/**
 * The user's standing with the app. Nothing in the app sells or records a premium standing, so no user
 * is premium: the ad dialogs are always shown.
 */
object AppPrefs {
    @JvmStatic
    fun isPremium(): Boolean = false
}
