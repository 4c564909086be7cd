package app.events.report.core

/** The app's analytics events (an event with its parameters, [app.bootstrap2.EventDispatcher.broadcast]), under the name the splash steps import. */
typealias AppEvents = app.bootstrap2.EventDispatcher
