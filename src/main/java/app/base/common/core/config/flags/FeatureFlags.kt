package app.base.common.core.config.flags

/** Build-time switches of the app's features (ThrottleGate: the feature is on unless the config turns it off). */
object FeatureFlags {
    @JvmField
    val ENABLED: Boolean = true
}
