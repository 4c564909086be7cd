package app.base.common.core.app.host

/** The application component's holder, under the name the tab container's callers import. */
typealias BaseApp = app.base.framework.di.core.holder.AppComponentHolder
