package app.base.core.lib.di.manager

import app.base.framework.di.core.holder.BaseAppComponent
import app.base.framework.di.core.holder.baseAppComponent as appComponent

/** Hands out the application-wide component. */
object DIManager {
    val baseAppComponent: BaseAppComponent get() = appComponent
}
