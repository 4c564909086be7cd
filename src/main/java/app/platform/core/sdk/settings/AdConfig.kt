package app.platform.core.sdk.settings

/** The ad config's slot list. */
class AdConfig {
    /** The config's slot entries, in the order of its JSON array. */
    class ConfigSource(items: List<Entry>) : ArrayList<Entry>(items)

    /** One slot entry: its name, ad type and value, each null when the config leaves it out. */
    class Entry(val key: String?, val type: String?, val value: String?)
}
