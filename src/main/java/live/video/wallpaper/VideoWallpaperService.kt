package live.video.wallpaper

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/**
 * The live wallpaper that the wallpaper detail page sets for a video. The page registers an [OnReadyListener]
 * before it asks the system to set this wallpaper; the listener is told once the wallpaper's surface exists.
 */
class VideoWallpaperService : WallpaperService() {

    interface OnReadyListener {
        fun onReady()
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            readyListener?.onReady()
        }
    }

    companion object {
        private var readyListener: OnReadyListener? = null

        @JvmStatic
        fun setOnReadyListener(listener: OnReadyListener?) {
            readyListener = listener
        }
    }
}
