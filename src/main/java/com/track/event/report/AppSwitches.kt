package com.track.event.report

/**
 * The app's remote switches. [isAlternateMode]: whether the alternate wording of the effect pages is on; the
 * switch comes from the app's remote config (not in the tree), so it stays off unless [alternateMode] is set.
 */
object AppSwitches {
    @Volatile
    @JvmStatic
    var alternateMode: Boolean = false

    @JvmStatic
    fun isAlternateMode(): Boolean = alternateMode
}
