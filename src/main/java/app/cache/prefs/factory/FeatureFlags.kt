package app.cache.prefs.factory

/** The guide switch's holder under the name the speed header imports. */
typealias FeatureFlags = GuideFeatureFlags
