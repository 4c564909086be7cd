package app.cache.prefs.factory

import android.content.Context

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

    companion object {
        private val instance = GuideFeatureFlags()

        @JvmStatic
        fun getInstance(): GuideFeatureFlags = instance
    }
}
