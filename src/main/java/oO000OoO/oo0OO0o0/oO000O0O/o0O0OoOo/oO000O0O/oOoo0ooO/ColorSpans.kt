package oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.oO000O0O.oOoo0ooO

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours the given words of a text. */
object ColorSpans {
    fun colorWords(text: String, vararg args: String, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for (word in args) {
            if (word.isEmpty()) continue
            val start = text.indexOf(word)
            if (start >= 0) spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
