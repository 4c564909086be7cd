package app.util.context

import android.app.Application
import android.content.Context
import android.content.res.Resources

/**
 * The application's context and resources, under each name its callers ask for them by (the functions of
 * AppContexts.kt, gathered in one object).
 */
object AppContexts {
    @get:JvmName("appContextValue")
    val appContext: Context
        get() = app.util.context.getAppContext()

    @get:JvmName("resourcesValue")
    val resources: Resources
        get() = app.util.context.getResources2()

    @get:JvmName("resources2Value")
    val resources2: Resources
        get() = app.util.context.getResources2()

    @JvmStatic
    fun appContext(): Context = app.util.context.getAppContext()

    @JvmStatic
    fun application(): Application = app.util.context.getApplication()

    @JvmStatic
    fun context(): Context = app.util.context.getAppContext()

    @JvmStatic
    fun get(): Context = app.util.context.getAppContext()

    @JvmStatic
    fun getApplication(): Application = app.util.context.getApplication()

    @JvmStatic
    fun getAppContext(): Context = app.util.context.getAppContext()

    @JvmStatic
    fun getContext(): Context = app.util.context.getAppContext()

    @JvmStatic
    fun getResources(): Resources = app.util.context.getResources2()

    @JvmStatic
    fun getResources2(): Resources = app.util.context.getResources2()
}
