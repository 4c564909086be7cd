/*
 * A blank view whose height tracks the top system window inset, so it can reserve that space in a
 * layout. onApplyWindowInsets copies all four insets into systemInsets and asks for a new layout
 * when the top differs from the current measured height. onMeasure then reports the offered width
 * and that top as the height. Insets are returned as received, never consumed.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

import app.framework.core.common.util.log.Logger as DebugLog
import app.log.LogLevels as LogLevel
import core.text.secure.strings.decode.ByteStringDecoder
import core.text.secure.strings.decode.StringDecoder

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Insets are captured only once; later dispatches leave them unchanged
        if (systemInsets.top > 0) {
            return insets
        }
        // While top stays 0, every dispatch overwrites all four values, so capture ends only once
        // a nonzero top arrives.
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogLevel.isEnabled(1)) {
            val str = StringBuilder()
            str.append(StringDecoder.decode(byteArrayOf(), 46)).append(systemInsets)
                .append(ByteStringDecoder.decode(byteArrayOf(), 252)).append(hashCode())
                .append(ByteStringDecoder.decode(byteArrayOf(), 201)).append(insets.isConsumed)
            DebugLog.log(str.toString())
        }
        // Example: a top of 72 against a measured height of 0 triggers requestLayout, and the next
        // pass measures 72.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    // Height follows the top system window inset
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode1 = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize1 = MeasureSpec.getSize(widthMeasureSpec)
        // Width takes the spec size whatever its mode; heightMeasureSpec is ignored.
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 250)
    }
}
