package lib.media.widget

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

/** Shows a video ad: a surface that the given player draws on once the surface is there. */
class VideoAdView(context: Context) : FrameLayout(context) {
    private val surfaceView = SurfaceView(context)
    private var player: MediaPlayer? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setSurface(null)
            }
        })
    }

    fun setPlayer(player: MediaPlayer) {
        this.player = player
        surfaceView.holder.surface?.takeIf { it.isValid }?.let { player.setSurface(it) }
    }
}
