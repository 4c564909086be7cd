/*
 * Builds a SpannableString in which keywords found in the input are drawn at a given font size.
 * highlight puts a size span over each keyword and passes the same range to applyStyle, which adds
 * bold only when isBold is true.
 */
package app.util.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

// 高亮/变大等操作关键词的工具类
object HighlightUtil {

    fun highlight(inputStr: String, keyWords: Array<String?>,fontSize:Int): SpannableString {
        val spanStyleTerm = keyWords.copyOf(keyWords.size)
        val spanString = SpannableString(inputStr)
        val keyWordTextSize = fontSize
        // A font size of zero or less returns the text with no spans.
        if(keyWordTextSize>0) {
            for (searchKey in spanStyleTerm) {
                searchKey?.let {
                    // Only the first occurrence of each keyword gets a span, and null entries are
                    // skipped.
                    val charsIndex: Int = inputStr.indexOf(it)
                    // A keyword missing from the input ends the loop at once, so keywords after it
                    // get no span.
                    if (charsIndex < 0) return spanString
                    // len is the exclusive end, so "ab" found at index 3 spans 3 up to 5.
                    val len = it.length + charsIndex
                    // The true flag reads the size as dip rather than pixels.
                    val absoluteSizeSpan = AbsoluteSizeSpan(keyWordTextSize, true)
                    /**
                     * 确定 字体大小
                     */
                    spanString.setSpan(absoluteSizeSpan, charsIndex, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    /**
                     * 确定 字体 style
                     */
                    applyStyle(spanString, false, charsIndex, len)
                }
            }
        }
        return spanString
    }

    fun applyStyle(spanString: SpannableString, isBold: Boolean, charsIndex: Int, len: Int) {
        if (isBold)
            spanString.setSpan(StyleSpan(Typeface.BOLD), charsIndex, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
