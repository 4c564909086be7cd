package com.feature.route.text.replace

/**
 * The deep-link types that app.router.RouteActivity picks by a link's first path segment ([key]) and opens with the
 * second. No file in the tree names a type or its key, so none is listed: every link takes the not-found branch.
 */
enum class Replacement(val key: String)
