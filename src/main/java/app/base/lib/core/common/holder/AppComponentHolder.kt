package app.base.lib.core.common.holder

/** The application component's holder, under the name its callers here import. */
typealias AppComponentHolder = app.base.framework.di.core.holder.AppComponentHolder
