package app.core.app

/** The app's component holder under the name the background pages use. */
typealias AppGlobals = app.base.framework.di.core.holder.AppComponentHolder
