/*
 * Describes a tool by fixed type and kind, an editable title and optional untyped extras.
 */
package app.speed.tools

data class ToolItem(val type: Int, var title: String, var extras: List<*>? = null, val kind: Int = 0)
