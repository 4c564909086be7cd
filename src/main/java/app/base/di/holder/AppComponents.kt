package app.base.di.holder

/** The application component's holder, under the name its callers here import. */
typealias AppComponents = app.base.framework.di.core.holder.AppComponentHolder
