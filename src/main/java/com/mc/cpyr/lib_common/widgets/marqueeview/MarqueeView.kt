package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.mc.cpyr.lib_common.R

/**
 * A one-line marquee: shows its [messages] one at a time and flips to the next with [inAnimResId]/[outAnimResId]
 * (app.marquee.flipper.MarqueeStartRunnable starts it, MarqueeAnimationListener moves [position] on after each flip).
 * Missing from the first commit; written from those callers.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    var messages: MutableList<CharSequence> = ArrayList()
    var position = 0
    var isAnimStart = false
    var hasSetAnimDuration = false
    var animDuration = 0L
    var inAnimResId = R.anim.marquee_in
    var outAnimResId = R.anim.marquee_out

    /** The view showing [message]: the child after the shown one is reused, of at most three. */
    fun createView(message: CharSequence): View {
        var textView = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        textView.text = message
        textView.tag = position
        return textView
    }
}
