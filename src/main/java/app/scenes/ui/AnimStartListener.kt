/*
 * Logs a decoded table string through SettingsHolder prefs whenever an animation starts; the
 * repeat, end and cancel callbacks do nothing.
 */
package app.scenes.ui

import android.animation.Animator
import app.forceshow.core.SettingsHolder
import lib.text.codec.strings.StringTable

class AnimStartListener
    : Animator.AnimatorListener {

    // Runs on each start() of the animator, so an animation that is started again logs again.
    override fun onAnimationStart(animation: Animator) {
        SettingsHolder.getPrefs().info(StringTable.decode(ByteArray(0), 249))
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op.
    }

    override fun onAnimationEnd(animation: Animator) {
        // No-op: logic triggered at start.
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op.
    }
}
