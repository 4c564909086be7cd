/*
 * Shrinks the font size so the text's measured width fits the view's width minus horizontal
 * padding. Size changes and text changes both call fitText. fitText keeps maxTextSize if the text
 * fits, and otherwise binary-searches between minTextSize and maxTextSize with a copied paint.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import app.security.text.codec.strings.ByteStringDecoder
import app.security.text.codec.strings.DecryptHelper

class AutoScaleTextView(context: Context) :
    AppCompatTextView(context, null) {

    var minTextSize = 0f
    /**
     * Captured from the default textSize at construction, in pixels, which matches setTextSize(0,
     * …), since unit 0 means pixels.
     */
    protected var maxTextSize = textSize

    // 用于度量文字宽度的画笔
    protected var measurePaint: Paint? = Paint()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitText(text.toString(), w)
        }
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Before layout the width is 0, so fitText returns without changing the size.
        fitText(sequence.toString(), width)
    }

    /**
     * 根据可用宽度（减去 padding）计算文字尺寸
     */
    private fun fitText(text: String?, viewWidth: Int) {
        if (viewWidth <= 0) return
        if (text != null && text.isNotEmpty()) {
            // 排除左右 padding
            var realW = viewWidth - (paddingLeft + paddingRight)
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 10) + realW)
            // Copy the view's paint so measurements use its typeface and flags without altering
            // the view's own paint.
            measurePaint?.set(paint)
            // 先按最大字号度量
            measurePaint?.textSize = maxTextSize
            // 最大字号下能放下则直接使用
            if (measurePaint?.measureText(text)!! <= realW) {
                setTextSize(0, maxTextSize)
                return
            }
            val rightTextSize = getRightMeasureScale(text, realW)
            setTextSize(0, rightTextSize)
        }
    }

    private fun getRightMeasureScale(text: String?, realW: Int): Float {
        var low = minTextSize
        var hi = maxTextSize
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 162),
            DecryptHelper.decrypt(byteArrayOf(), 41) + hi + DecryptHelper.decrypt(byteArrayOf(), 136) + low
        )
        val threshold = 0.5f
        var rightTextSize = low
        // 二分查找能放下的最大字号
        while ((hi - low) > threshold) {
            val size: Float = (hi + low) / 2
            measurePaint?.textSize = size
            if (measurePaint?.measureText(text)!! >= realW) {
                hi = size
            } else {
                low = size
                rightTextSize = low
            }
        }
        Log.d(DecryptHelper.decrypt(byteArrayOf(), 175), ByteStringDecoder.decode(byteArrayOf(), 182) + rightTextSize)
        return rightTextSize
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 20)
        }
    }
}
