/*
 * Closes the video preview when playback finishes, releasing the player before dismissing the
 * dialog.
 */
package app.cleanup.guide

import android.media.MediaPlayer

internal class CompletionListener(private val dialog: VideoPreviewDialog) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
      dialog.binding.videoView.suspend()
      dialog.dismiss()
    }
}
