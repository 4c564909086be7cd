package com.statistics.event.util

/** The app's analytics events, under the name its callers here import. */
typealias MobUtil = app.bootstrap2.EventDispatcher
