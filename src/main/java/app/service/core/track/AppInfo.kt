package app.service.core.track

import app.base.framework.di.core.holder.AppComponentHolder

/** What the event reports say about the app: its name (the application's label). */
object AppInfo {
    val appName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context()
            return context.applicationInfo.loadLabel(context.packageManager).toString()
        }
}
