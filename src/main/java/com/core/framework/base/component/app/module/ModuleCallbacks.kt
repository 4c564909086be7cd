package com.core.framework.base.component.app.module

import android.app.Application
import android.content.Context

/** An application module: the application hands it its base context, its launch, low-memory, trim-memory and end calls. */
interface ModuleCallbacks {
    fun onBaseContextAttached(application: Application, base: Context)

    fun onLaunch(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)

    /** Modules run in descending priority. */
    val priority: Int

    /** Whether the module's launch may run off the main thread. */
    fun isAsync(): Boolean
}
