package app.ads.cache

/** The preload request of the config's ad slots: the cache entry that loads one slot's ad ([AdCacheEntry]). */
typealias ImageRequest = AdCacheEntry
