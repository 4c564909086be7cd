package app.ad.config2

/** The auto config's data (its token config and deep-link tasks), under the name the deep-link pool casts it to. */
typealias ConfigBundle = app.appproxy.http.model.AppConfig
