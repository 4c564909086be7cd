package app.base.framework.core.arch.viewmodel.common

import android.content.Context

/** The app's view-model base, which also answers the application's context. */
open class BaseViewModel : app.ui.base.mvvm.BaseViewModel() {
    fun getAppContext(): Context = app.util.context.getAppContext()
}
