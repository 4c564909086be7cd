package com.app.feature.binder.api

/** The app a binder request speaks for: its name and its package (TokenProvider builds it from both). */
class Session(val appName: String, val appPackage: String)
