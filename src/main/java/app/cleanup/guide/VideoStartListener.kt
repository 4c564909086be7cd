/*
 * Starts the given VideoView as soon as its media player reports being prepared.
 */
package app.cleanup.guide

import android.media.MediaPlayer
import android.widget.VideoView

class VideoStartListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        videoView.start()
    }
}
