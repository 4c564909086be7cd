package core.framework.app.ui.base.activity.module

import android.app.Application
import android.content.Context

/** An application module: the application hands it its base context, its create, start, stop and trim-memory calls. */
interface ModuleCallbacks {
    fun onCreate(application: Application)

    fun onAppStart(application: Application)

    /** Modules run in descending priority. */
    fun priority(): Int

    /** Whether the module's start may wait until after the first screen. */
    fun isDeferred(): Boolean

    fun attachContext(application: Application, context: Context)

    fun onAppStop(application: Application)

    fun onTrimMemory(application: Application, level: Int)
}
