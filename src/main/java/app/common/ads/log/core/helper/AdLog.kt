package app.common.ads.log.core.helper

/** The lazy-value helper, under the name its callers here import (one implementation: com.support.core.util.kotlin.ext.AdLog). */
typealias AdLog = com.support.core.util.kotlin.ext.AdLog
