package app.base.ui

import android.view.Choreographer

class ViewFrameCallback(val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {

    // Hands the fragment to its binding once the next frame is drawn.
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
