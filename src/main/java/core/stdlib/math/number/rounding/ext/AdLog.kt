package core.stdlib.math.number.rounding.ext

import kotlin.math.roundToInt as round

/** Rounding of measured sizes to whole pixels. */
object AdLog {
    fun roundToInt(value: Float): Int = value.round()
}
