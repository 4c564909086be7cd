package app.state.entry

/** The kind of ad config a task is loaded under: a task's default, and the kinds the config's type names map to. */
enum class ConfigType {
    DEFAULT,
    CONFIG_TYPE_1, CONFIG_TYPE_2, CONFIG_TYPE_3, CONFIG_TYPE_4, CONFIG_TYPE_5, CONFIG_TYPE_6, CONFIG_TYPE_7,
    CONFIG_TYPE_8, CONFIG_TYPE_9, CONFIG_TYPE_10, CONFIG_TYPE_11, CONFIG_TYPE_12, CONFIG_TYPE_13,
    CONFIG_TYPE_DEFAULT
}
