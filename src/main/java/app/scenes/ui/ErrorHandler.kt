package app.scenes.ui

import com.airbnb.lottie.LottieListener

/** The animation page's failure listener: an animation that cannot be loaded closes the scene. */
class ErrorHandler(private val fragment: AudioFragment) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        if (fragment.isAdded) fragment.closeScene()
    }
}
