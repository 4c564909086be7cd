package app.common.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text colouring under the name the cool-down page imports. */
object LogLevel {
    /** [text] with every occurrence of each of [words] in [color]. */
    fun colorize(text: String, words: Array<String>, color: Int): CharSequence {
        val span = SpannableString(text)
        for (word in words) {
            if (word.isEmpty()) continue
            var start = text.indexOf(word)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
        return span
    }
}
