package base.common.lib.core.app.context.provider

import android.content.Context
import app.util.context.AppContexts

/** The application context. */
object AppContextHolder {
    fun getContext(): Context = AppContexts.getAppContext()
}
