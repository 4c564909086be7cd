package common.params

/** Event parameters as a map, from key-value pairs. */
object ParamMaps {
    fun toParamMap(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
