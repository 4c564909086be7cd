package app.antivirus.scenes.clean.page.flags

/** The guide switch's holder under the name the permission clean page imports. */
typealias FeatureFlags = app.cache.prefs.factory.GuideFeatureFlags
