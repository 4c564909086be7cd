package lib.playback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Pauses the player with its page, plays again on resume, and closes it when the page is destroyed. */
class PlayerLifecycleObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (player.playerState == MediaPlayer.PLAYER_STATE_PAUSED) player.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
