package lib.playback

import androidx.media2.player.MediaPlayer

/** Runs when the player has prepared its item: starts playing. */
class PlayerCompletionListener(private val player: MediaPlayer) : Runnable {
    override fun run() {
        player.play()
    }
}
