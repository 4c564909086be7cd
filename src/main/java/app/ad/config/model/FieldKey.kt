package app.ad.config.model

/**
 * The short key of a config field ("y", "a1", ...): [FieldNameTranslator] turns it into the JSON name
 * that Gson reads the field under.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldKey(val value: String)

/** The name the config holder ([AdHolder]) uses for [FieldKey]. */
typealias ConfigKey = FieldKey
