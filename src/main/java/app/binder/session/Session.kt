package app.binder.session

typealias Session = com.app.feature.binder.api.Session
