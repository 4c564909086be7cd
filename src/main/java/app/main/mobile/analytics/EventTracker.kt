package app.main.mobile.analytics

/** The app's analytics events, under the name the force-show page imports. */
typealias EventTracker = app.bootstrap2.EventDispatcher
