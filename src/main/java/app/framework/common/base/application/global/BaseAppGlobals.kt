package app.framework.common.base.application.global

typealias BaseAppGlobals = app.base.framework.di.core.holder.AppComponentHolder
