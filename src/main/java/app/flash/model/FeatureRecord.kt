/*
 * Immutable record with two nullable text fields, a Long timestamp and two required strings.
 */
package app.flash.model

data class FeatureRecord(val name: String?, val value: String?, val timestamp: Long, val key: String, val source: String)
