/*
 * Receives playback start and stop, plus per-track toggle and selection events; the track may be
 * null.
 */
package app.playback

import app.media.model2.TrackBundle

interface PlaybackCallback {

    fun onStart()

    fun onStop()

    fun onItemToggled(track: TrackBundle?, isChecked: Boolean)

    fun onItemSelected(track: TrackBundle?)
}
