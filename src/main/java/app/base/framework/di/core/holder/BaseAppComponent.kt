package app.base.framework.di.core.holder

import android.app.Application

/** The application-wide component: set by BaseApplication.onCreate. */
class BaseAppComponent(val context: Application) {
    fun context(): Application = context
}

lateinit var baseAppComponent: BaseAppComponent
