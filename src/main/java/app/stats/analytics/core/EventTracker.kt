package app.stats.analytics.core

/** The app's analytics events, under the name its callers here import. */
typealias EventTracker = app.bootstrap2.EventDispatcher
