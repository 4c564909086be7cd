package com.clean.core.cache.store.api

/** The cache scanner (accepts: scan, isApplicable: clean an item) under the name the WeChat pop-up scene uses. */
typealias CacheStore = app.http.client.matcher.RequestMatcher
