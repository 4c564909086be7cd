/*
 * A LinearLayout that logs touch events and consumes them itself. Down, up, move, cancel and
 * outside actions are each logged and return true, so this view keeps receiving the rest of the
 * gesture. Any other action falls back to LinearLayout's own handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import base.security.strings.codec.bytes.ByteStringDecoder
import base.security.strings.codec.bytes.DecryptHelper

class TouchLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }


    /**
     * Returning true on ACTION_DOWN is what makes Android send the later MOVE and UP events of
     * that gesture to this view.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(DecryptHelper.decrypt(byteArrayOf(), 246), DecryptHelper.decrypt(byteArrayOf(), 243))
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 26), DecryptHelper.decrypt(byteArrayOf(), 155))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Move logs include the pointer's x and y, relative to this view.
                Log.d(
                    DecryptHelper.decrypt(byteArrayOf(), 84),
                    DecryptHelper.decrypt(byteArrayOf(), 215) + ev.x +
                        DecryptHelper.decrypt(byteArrayOf(), 158) + ev.y
                )
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(DecryptHelper.decrypt(byteArrayOf(), 76), DecryptHelper.decrypt(byteArrayOf(), 27))
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 207), ByteStringDecoder.decode(byteArrayOf(), 87))
                true
            }
            else -> {
                // A null event ends up here. So do multi-pointer actions such as
                // ACTION_POINTER_DOWN, because action is compared without masking out the pointer
                // index.
                super.onTouchEvent(ev)
            }
        }

    }
}
