package app.cache.prefs.factory

import android.content.Context
import app.cache.prefs.factory.manager.SceneStoreManager

/**
 * The guide scenes by id: a scene is put under its id, and [show] starts the one under that id (none put: nothing shows).
 */
class GuideFeatureFlags private constructor() {

    /** A guide scene that shows itself. */
    fun interface Scene {
        fun show(context: Context)
    }

    private val scenes = HashMap<Int, Scene>()

    fun put(id: Int, scene: Scene) {
        scenes[id] = scene
    }

    fun show(context: Context, id: Int) {
        scenes[id]?.show(context)
    }

    /** Which set of pages the clean pages leave out of their targets (the first also leaves out page 27). */
    enum class Mode { FIRST, SECOND }

    @Volatile
    var mode: Mode = Mode.FIRST

    /** The guide switch: when on, the pages show their guide texts and the clean header. Off until set. */
    @Volatile
    var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    /** The clean pages by their type: those registered with the scene store manager. */
    fun pages(): Map<Int, AbstractCleanPage> = SceneStoreManager.getInstance().stores()

    companion object {
        private val instance = GuideFeatureFlags()

        @JvmStatic
        fun getInstance(): GuideFeatureFlags = instance

        @JvmStatic
        fun current(): GuideFeatureFlags = instance
    }
}
