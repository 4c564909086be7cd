package app.stats

/** The event reporter under the name the background pages use. */
typealias EventTracker = app.bootstrap2.EventDispatcher
