/*
 * Declares play, pause, resume and stop commands for driving playback.
 */
package app.playback

interface PlaybackController {

    fun play()

    fun pause()

    fun resume()

    fun stop()

}
