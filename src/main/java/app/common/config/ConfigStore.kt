package app.common.config

/** The app's config flags by key; [get] is null for a key it does not hold. */
class ConfigStore(private val values: Map<String, Any?>?) {

    fun get(key: String): Any? = values?.get(key)

    /** The flags as text by key (a null value as ""). */
    fun toStringMap(): Map<String, String> = values.orEmpty().mapValues { it.value?.toString() ?: "" }

    companion object {
        @JvmStatic
        var instance: ConfigStore? = null

        /** The flag's value as text, "" when no config or no such key. */
        fun lookupValue(key: String): String = instance?.get(key)?.toString() ?: ""
    }
}
