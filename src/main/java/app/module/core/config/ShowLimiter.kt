package app.module.core.config

import android.content.SharedPreferences
import android.util.Log

/**
 * Whether the content tabs may show now: refused when the day's shows are used up (the flag the
 * app's settings keep), while shows are paused, or while they are blocked. Each refusal records the
 * scene it refused.
 */
object ShowLimiter {
    private const val TAG = "ShowLimiter"
    const val KEY_LIMITED = "show_limited"

    @Volatile
    var paused: Boolean = false

    @Volatile
    var blocked: Boolean = false

    /** The scene of the last refused show, -1 if none. */
    @Volatile
    var lastRefusedScene: Int = -1
        private set

    fun isLimited(settings: SharedPreferences): Boolean = settings.getBoolean(KEY_LIMITED, false)

    fun isPaused(): Boolean = paused

    fun isBlocked(): Boolean = blocked

    fun onLimited(scene: Int) = refuse(scene, "limited")

    fun onPaused(scene: Int) = refuse(scene, "paused")

    fun onBlocked(scene: Int) = refuse(scene, "blocked")

    private fun refuse(scene: Int, why: String) {
        lastRefusedScene = scene
        Log.i(TAG, "scene $scene: $why")
    }
}
