/*
 * Declares integer ranges plus float-to-index and float-to-position conversions.
 */
package app.feedback.ui

interface ScaleLookup {
    val items: List<IntRange>

    fun toIndex(value: Float): Int
    fun toPosition(value: Float): Int
}
