package app.clock.track

/** The analytics entry the clock and news pages report to: the app's event dispatcher. */
typealias EventTracker = app.bootstrap2.EventDispatcher
