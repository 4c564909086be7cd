/*
 * Invoking this callback finishes the AudioFragment's host activity; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.fragment

import app.tools.main.module.system.device.media.sound.ui.audio.fragment.AudioFragment

class AppListUtils(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
