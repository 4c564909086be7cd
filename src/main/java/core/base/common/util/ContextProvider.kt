package core.base.common.util

import android.content.Context
import app.util.context.AppContexts

/** The application context. */
object ContextProvider {
    fun instance(): Context = AppContexts.getAppContext()
}
