package app.text.replacement

/**
 * Replacements registered by the start modules (a link path and the route it stands for): [register] adds one,
 * [lookup] hands its caller the registered value, or "" when none is registered.
 */
class TextReplacer private constructor() {
    private val values = HashMap<String, String>()

    fun register(key: String, value: String): TextReplacer {
        synchronized(values) { values[key] = value }
        return this
    }

    fun lookup(key: String, callback: (String) -> Unit) {
        callback(synchronized(values) { values[key] } ?: "")
    }

    companion object {
        private val single = TextReplacer()

        @JvmStatic
        fun getInstance(): TextReplacer = single

        @JvmStatic
        fun instance(): TextReplacer = single

        @JvmStatic
        fun shared(): TextReplacer = single
    }
}
