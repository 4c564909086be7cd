package app.analyse.gdt

import android.app.Application

/**
 * The GDT analytics' start: keeps the application for the GDT tracker, once. The tracker itself
 * (analytics/gdt/GdtTracker) is out with the stats plug-ins whose hub is not in the tree.
 */
class AppInitializer private constructor() {
    var application: Application? = null
        private set

    fun init(application: Application) {
        if (this.application == null) this.application = application
    }

    companion object {
        private val made by lazy { AppInitializer() }

        fun getInstance(): AppInitializer = made
    }
}
