/*
 * A RelativeLayout overlay that inflates its layout into itself and logs when constructed. It
 * removes itself from the group stored in viewGroup on the first touch it receives. The caller
 * must set viewGroup to the parent it added this view to, or touches never dismiss the overlay.
 */
package app.fingerprint.ui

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
import app.camera.compress.R
import app.camera.compress.databinding.MediaItemViews

class FingerOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    // 可以点击其它内容
    var canTouchOtherView = false
    lateinit var binding: MediaItemViews

    var viewGroup: ViewGroup? = null
    var activity: Activity? = null

    // 需要高亮显示的区域
    lateinit var highLightRect: Rect

    lateinit var tranTargetPointF: PointF

    init {
        Log.d(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 69), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 14))
        // Passing this with attachToRoot true adds the inflated layout as this view's child, so
        // binding is always set once construction ends.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_finger_up_down_component, this, true)
    }

    /**
     * Any action, even the first ACTION_DOWN, dismisses the overlay. Returning true consumes the
     * event, so views beneath never get it. When viewGroup is null nothing is removed, but the
     * touch is still consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true
    }
}
