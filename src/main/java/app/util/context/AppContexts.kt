package app.util.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.framework.di.core.holder.baseAppComponent

object AppContexts {
fun getApplication(): Application {
    return baseAppComponent.context
}

fun getAppContext(): Context = getApplication().applicationContext


fun getResources2(): Resources {
    return getApplication().resources
}
}
