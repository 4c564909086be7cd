package app.common.math.util.range.convert

import kotlin.math.roundToInt

/** Checks a measured figure: a finite, non-negative number, rounded to a whole one; anything else is refused. */
object RangeUtil {
    fun checkValue(value: Float): Int {
        require(value.isFinite() && value >= 0f) { "not a measured value: $value" }
        return value.roundToInt()
    }
}
