/*
 * On tap, stops playback, releases the player and closes the video preview.
 */
package app.cleanup.guide

import android.view.View

internal class StopClickListener(private val dialog: VideoPreviewDialog) : View.OnClickListener {
    override fun onClick(view: View) {
      dialog.binding.videoView.stopPlayback()
      dialog.binding.videoView.suspend()
      dialog.dismiss()
    }
}
