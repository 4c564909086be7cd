/*
 * Full-screen overlay that inflates its guide layout when constructed, is added over an activity's
 * decor view by attachToActivity, and removes itself on the first touch it receives. It leaves the
 * same decor view it stored when attaching; if it was never attached, removal does nothing.
 */
package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.mc.cpyr.lib_camera.R

import base.ui.view.component.databinding.ViewFingerUpDownComponentBinding

import base.common.util.text.decode.StringDecoder
import base.common.util.text.decode.ByteStringDecoder

class FingerGuideLayout : RelativeLayout {
    lateinit var binding: ViewFingerUpDownComponentBinding

    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect

    var canTouchOtherView = false

    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 91))
        inflateBinding()
    }

    fun attachToActivity(activity: Activity) {
        viewGroup = activity.window.decorView as ViewGroup
        // -1 is MATCH_PARENT in both directions, so the overlay covers the whole window.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        viewGroup!!.addView(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes the event, so touches do not reach the views beneath while the
        // overlay is shown.
        removeFromWindow()
        return true
    }

    fun inflateBinding() {
        // Attaches the inflated views as children of this overlay.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_finger_up_down_component, this, true)
    }

    fun removeFromWindow() {
        viewGroup?.removeView(this)
    }
}
