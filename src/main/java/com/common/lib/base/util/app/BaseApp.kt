package com.common.lib.base.util.app

import android.content.Context
import app.base.framework.di.core.holder.AppComponentHolder
import app.base.framework.di.core.holder.BaseAppComponent

/** The app's component (its Gson, its application) for the library modules that ask BaseApp for them. */
object BaseApp {
    @JvmStatic
    fun instance(): BaseAppComponent = AppComponentHolder.baseAppComponent

    @JvmStatic
    fun context(): Context = instance().application()
}
