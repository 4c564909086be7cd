/*
 * Immutable value holding an optional FeatureRecord together with two independent boolean flags.
 */
package app.flash.model

data class AppListUtils(val entry: FeatureRecord?, val enabled: Boolean, val active: Boolean)
