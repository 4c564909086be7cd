/*
 * Immutable value pairing a nullable list of FeatureRecords with one boolean flag.
 */
package app.flash.model

data class EntryList(val entries: List<FeatureRecord>?, val enabled: Boolean)
