/*
 * Titled section with a mutable expanded flag and a no-argument callback.
 */
package app.junk.model

data class JunkSection(val title: String, var expanded: Boolean,var callback:()->Unit)
