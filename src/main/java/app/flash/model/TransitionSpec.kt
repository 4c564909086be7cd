/*
 * Groups a style resource id, a name, a tag and a scale factor into one value.
 */
package app.flash.model

data class TransitionSpec(val styleRes: Int, val name: String, val tag: String, val scale: Float)
