package app.scenes.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * The animation page's load listener: once its animation is loaded, a tap on it opens the scene's link or closes the
 * scene ([ActionClickListener]).
 */
class ApiClient(private val fragment: AudioFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        if (fragment.view == null) return
        fragment.animView.animationView.setOnClickListener(ActionClickListener(fragment))
    }
}
