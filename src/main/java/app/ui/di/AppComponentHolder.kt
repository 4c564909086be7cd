package app.ui.di

import app.base.framework.di.core.holder.BaseAppComponent

/** Reaches the application-wide component. */
object AppComponentHolder {
    val baseAppComponent: BaseAppComponent
        get() = app.base.framework.di.core.holder.baseAppComponent
}
