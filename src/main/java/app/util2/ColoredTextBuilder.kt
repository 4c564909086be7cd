/*
 * Wraps a string in a SpannableStringBuilder colored from end to end. The inclusive-inclusive flag
 * makes text later inserted at either edge take the same color.
 */
package app.util2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColoredTextBuilder {

    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }

}
