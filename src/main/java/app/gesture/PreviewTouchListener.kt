package app.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.storage.ui.zoom.AnimationListener

/** Pinch-zoom on a camera preview: spreading two fingers raises the zoom progress (0 to 1), pinching lowers it; [callback] follows. */
class PreviewTouchListener(context: Context) : View.OnTouchListener {
    var callback: AnimationListener? = null

    private var progress = 0f
    private var startProgress = 0f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startProgress = progress
            callback?.onStart(progress, progress)
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            progress = (progress + detector.scaleFactor - 1f).coerceIn(0f, 1f)
            callback?.onProgress(progress)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            callback?.onEnd(startProgress, progress)
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }
}
