package shared.module.api.lifecycle.app.callbacks.hooks

import android.app.Application
import android.content.Context

/** An application module: it is handed the base context, then init, start, memory-level and stop calls, if enabled. */
interface ModuleCallbacks {
    fun attachContext(application: Application, context: Context)

    fun init(application: Application)

    fun start(application: Application)

    fun onMemoryLevel(application: Application, level: Int)

    fun stop(application: Application)

    /** A disabled module is skipped by its loader. */
    fun isEnabled(): Boolean

    /** Modules run in descending priority. */
    fun getPriority(): Int
}
