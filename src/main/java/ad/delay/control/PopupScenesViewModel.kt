package ad.delay.control

import androidx.lifecycle.ViewModel
import scenes.popup.manager.PopupScene

/**
 * The pop-up flow's state as the useless-apk pop-up page reads it (kept by the pop-up's activity): the scene being
 * shown ([show], [currentScene]) and the event parameters its pages log with ([trackingArgs]). The activity that
 * would fill them is not in the first commit.
 */
class PopupScenesViewModel : ViewModel() {

    private var scene: PopupScene? = null

    private val tracking = mutableMapOf<String, String>()

    fun show(scene: PopupScene, args: Map<String, String> = emptyMap()) {
        this.scene = scene
        tracking.clear()
        tracking.putAll(args)
    }

    fun currentScene(): PopupScene = scene ?: throw IllegalStateException("no pop-up scene is shown")

    fun trackingArgs(): Map<String, String> = tracking
}
