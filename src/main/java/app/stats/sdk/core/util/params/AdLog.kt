package app.stats.sdk.core.util.params

/** Builds an event's parameters from its pairs (key to value). */
object AdLog {
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
