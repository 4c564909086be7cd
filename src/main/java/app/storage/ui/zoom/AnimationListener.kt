package app.storage.ui.zoom

/** Follows a zoom gesture: its start, each step's progress (0 to 1), its end, and a reset. */
interface AnimationListener {
    fun onStart(from: Float, to: Float)

    fun onReset(from: Float, to: Float)

    fun onEnd(from: Float, to: Float)

    fun onProgress(progress: Float)
}
