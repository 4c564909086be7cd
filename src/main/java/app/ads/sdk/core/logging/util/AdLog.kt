package app.ads.sdk.core.logging.util

/** The null-safe value order that the app list's comparators call under this name (one implementation: util.ComparisonUtils). */
typealias AdLog = util.ComparisonUtils
