/*
 * Top-level accessors reach the Application through AppComponentHolder's baseAppComponent; the
 * context and resources helpers both go through getApplication.
 */
package app.util.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.core.di.dagger.holder.AppComponentHolder

fun getApplication(): Application {
    return AppComponentHolder.baseAppComponent.application
}

fun getAppContext(): Context = getApplication().applicationContext


fun getResources2(): Resources {
    return getApplication().resources
}
