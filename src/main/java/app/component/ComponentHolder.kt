package app.component

/**
 * The holder of the app's components, made once and early by the ad SDK's start (AppInfoInitializer.init);
 * which components it holds no file in the tree tells, so it holds none yet.
 */
class ComponentHolder private constructor() {
    companion object {
        private val made by lazy { ComponentHolder() }

        fun getInstance(): ComponentHolder = made
    }
}
