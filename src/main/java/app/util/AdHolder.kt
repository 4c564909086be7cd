package app.util

/** The holder of the application-wide component, under the name the power-reminder pop-up scene imports. */
typealias AdHolder = app.base.framework.di.core.holder.AppComponentHolder
