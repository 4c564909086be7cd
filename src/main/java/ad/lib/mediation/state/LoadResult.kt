package ad.lib.mediation.state

/** How an ad unit's load ended: [code] 0 loaded, otherwise failed, with its [message]. */
data class LoadResult(val code: Int, val message: String)
