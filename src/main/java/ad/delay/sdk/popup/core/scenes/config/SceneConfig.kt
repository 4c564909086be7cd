package ad.delay.sdk.popup.core.scenes.config

import androidx.fragment.app.Fragment

/** One pop-up scene: its [key] (the request's scene key) and the intro page it opens with ([onDone] when the user is through it). */
abstract class SceneConfig(val key: String) {
    abstract fun createIntroFragment(onDone: () -> Unit): Fragment
}
