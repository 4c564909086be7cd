/*
 * Converts between dp and px using the system display density, rounded through MathUtils. Also
 * formats floats with a decoded pattern prefix followed by floatCount.
 */
package app.ui.anim

import android.content.res.Resources
import app.base.utils.math.numbers.rounding.MathUtils
import common.text.codec.cipher.TextCipher

object DimenUtil {
fun dpToPx(dp: Int): Int {
    // For example, 10 dp at density 2.75 gives 27.5 before rounding.
    return MathUtils.roundToInt(dp * Resources.getSystem().displayMetrics.density)
}

fun pxToDp(px: Float): Int {
    return MathUtils.roundToInt(px / Resources.getSystem().displayMetrics.density)
}

fun formatValue(value: Float, floatCount: Int): String {
    return String.format(
        TextCipher.decode(byteArrayOf(), 153) + floatCount + "",
        value
    ).toString()
}
}
