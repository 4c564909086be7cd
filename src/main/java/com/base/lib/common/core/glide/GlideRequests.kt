package com.base.lib.common.core.glide

/** The app's RequestManager under this package's name. */
typealias GlideRequests = com.base.lib.core.app.glide.GlideRequests
