package com.base.ui.text.span.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * The text with the first occurrence of each of [keys] in [color] and bold (as the pop-up scenes highlight their
 * figures); a transparent colour leaves it plain, and a key not found ends the marking.
 */
fun String.highlight(keys: Array<String>, color: Int): CharSequence {
    val text = SpannableString(this)
    if (color == Color.TRANSPARENT) return text
    for (key in keys) {
        val start = indexOf(key)
        if (start < 0) break
        val end = start + key.length
        text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
