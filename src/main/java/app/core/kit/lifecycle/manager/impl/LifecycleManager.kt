package app.core.kit.lifecycle.manager.impl

/** The app's one lifecycle manager; pages ask for it ([getInstance]) as they close. */
class LifecycleManager private constructor() {

    companion object {
        private val instance = LifecycleManager()

        @JvmStatic
        fun getInstance(): LifecycleManager = instance
    }
}
