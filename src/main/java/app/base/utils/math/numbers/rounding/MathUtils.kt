package app.base.utils.math.numbers.rounding

/** Rounding helpers. */
object MathUtils {
    /** The nearest whole number (halves round up). */
    fun roundToInt(value: Float): Int = Math.round(value)
}
