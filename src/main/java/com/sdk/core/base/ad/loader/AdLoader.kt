package com.sdk.core.base.ad.loader

/** Whether the pages that load from the network can do so now, under the name its callers here import. */
typealias AdLoader = app.core.common.lib.ads.check.AdLoader
