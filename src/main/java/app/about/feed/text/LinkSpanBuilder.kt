/*
 * A view model that holds two LiveData text values and turns text into a SpannableStringBuilder in
 * which two decoded phrases become underlined, theme-colored click targets. linkify copies the
 * input and calls applyLinkSpan once per phrase, pairing each phrase with a LinkAction.
 */
package app.about.feed.text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.framework.android.kit.arch.component.baseAppComponent
import app.framework.android.kit.arch.viewmodel.base.BaseViewModel
import app.framework.android.kit.util.color.resolveColor

class LinkSpanBuilder : BaseViewModel() {
    val displayAppName = MutableLiveData<CharSequence>()
    val hintText = MutableLiveData<CharSequence>()



    /**
     * Makes the two marked phrases of the text clickable.
     */
    fun linkify(charSequence: CharSequence): SpannableStringBuilder {
        return SpannableStringBuilder(charSequence).apply {
            applyLinkSpan(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 251), LinkAction.OPEN_FIRST)
            applyLinkSpan(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 18), LinkAction.OPEN_SECOND)
        }
    }

    fun SpannableStringBuilder.applyLinkSpan(first: String, second: () -> Unit) {
        // Only the first occurrence gets a span, and a phrase that is missing leaves the text
        // unchanged.
        val firstIndex = indexOf(first)
        if (firstIndex == -1) {
            return
        }
        // The end index is exclusive; for example, a phrase found at 4 with length 5 spans 4 up to
        // 9.
        val firstSecond = firstIndex + first.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                second()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This replaces the link color set by super with the resolved theme color each
                // time the span is drawn.
                ds.color = resolveColor(baseAppComponent.themeColor())
                ds.isUnderlineText = true
            }
        }
        // Text inserted at either edge of the phrase is not added to the span.
        setSpan(clickableSpan, firstIndex, firstSecond, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
