/*
 * Closes the video preview on any player error.
 */
package app.cleanup.guide

import android.media.MediaPlayer

internal class ErrorDismissListener(private val dialog: VideoPreviewDialog) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
      dialog.dismiss()
      // False marks the error as unhandled, so the player's default handling still runs.
      return false
    }
}
