package util

/** Orders two values that may be null (null first), as the list comparators call it. */
object ComparisonUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** The same order under the name other comparators call. */
    fun <T : Comparable<*>> compareFields(a: T?, b: T?): Int = compareValues(a, b)
}
