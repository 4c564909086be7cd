package app.binder.api

typealias Session = com.app.feature.binder.api.Session
