package app.common.core.report

/** The analytics event reporter under the name the splash ad page imports. */
typealias EventReporter = com.framework.base.util.EventReporter
