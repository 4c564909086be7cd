package app.base.common.core.framework.runtime

/** The application component's holder, under the name its callers here import. */
typealias ComponentHolder = app.base.framework.di.core.holder.AppComponentHolder
