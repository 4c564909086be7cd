/*
 * Reacts to animation state updates delivered through LiveData. Only failed states change the UI,
 * and they rewrite the text view reached through holder.dialog.binding.
 */
package app.dialog.redpacket

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import animation.state.AnimationState
import app.support.strings.codec.StringDecoder
import androidx.lifecycle.Observer

/**
 * Shows the label followed by 元, with the label part enlarged and colored.
 */
class HighlightObserver<T>(private val holder: RedPacketAwardObserver) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val state = t as AnimationState
        // Non-failed states leave the text untouched. The cast above throws if the emitted value
        // is not an AnimationState.
        if(state.isFailed()){
            val award = holder.dialog.binding.textView
            // A null label is appended as the text "null", and the let block below is then
            // skipped, so that text is shown with no spans.
            val totalString =   buildString {
                append(state.label)
                append('元')
            }
            val valueString = state.label
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 212))
            val builder = SpannableString(totalString)
            valueString?.let { full ->
                if (highlightColor != 0 && full != null) {
                    // The label is the prefix, so indexOf returns 0. For example, label "8.8"
                    // gives the range 0 to 3, which leaves the suffix at index 3 unstyled. An
                    // empty label gives an empty range.
                    val start = totalString.indexOf(full)
                    if (start >= 0) {
                        val len = full.length
                        val end = start + len
                        // A size of 53 with the dip flag set to true is in density-independent
                        // pixels, not raw pixels.
                        builder.setSpan(
                            AbsoluteSizeSpan(
                                53,
                                true
                            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            ForegroundColorSpan(highlightColor),
                            start,
                            start + full.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        full.length
                    }
                }
            }
            award.text = builder
        }
    }
}
