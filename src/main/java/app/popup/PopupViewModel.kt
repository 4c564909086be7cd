package app.popup

import androidx.lifecycle.ViewModel
import app.catalog.entry.RecordItem
import scenes.popup.manager.PopupScene

/**
 * The pop-up flow's state, kept by its activity: the scene being shown ([show], [currentScene]) and the pop-up's
 * settings ([settings]: how long the pre page waits before it answers by itself, the event its button logs).
 * The pop-up config these settings come from is not in the first commit: they start at a 5 s wait and an empty
 * event name.
 */
class PopupViewModel : ViewModel() {

    class PopupSettings(var delaySeconds: Long = 5, var clickEvent: String = "")

    /** The shown scene as its pages read it: its icon and its record (title, content, button text, enabled). */
    class ShownScene(val scene: PopupScene) {
        fun iconRes(): Int = scene.getIconRes()
        fun content(): RecordItem = scene.lazyScene
    }

    private var shown: ShownScene? = null

    val config = PopupSettings()

    fun settings(): PopupSettings = config

    fun show(scene: PopupScene) {
        shown = ShownScene(scene)
    }

    fun currentScene(): ShownScene = shown ?: throw IllegalStateException("no pop-up scene is shown")
}
