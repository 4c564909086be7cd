/*
 * Pairs an enabled flag with a visibility flag in one immutable value.
 */
package app.flash.model

data class ToggleState(val enabled: Boolean, val visible: Boolean)
