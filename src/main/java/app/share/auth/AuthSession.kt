package app.share.auth

/** A sign-in's session (type, user, tokens), under the name the lifecycle listener imports (app.share.model.SessionInfo). */
typealias AuthSession = app.share.model.SessionInfo
