/*
 * Subclass of LinearLayout that writes a debug log line for each touch event it handles. It claims
 * the down, move, up, cancel and outside actions by returning true. Any other action, or a null
 * event, goes to LinearLayout's own handling. The three constructors only forward to the matching
 * super constructors.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.guard.text.codec.StringLookup.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TouchLogLinearLayout : LinearLayout {
	constructor(context: Context) : super(context) {
	}

	constructor(context: Context,  attrs: AttributeSet) : super(context, attrs) {
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		when (event?.action) {
			MotionEvent.ACTION_DOWN -> Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 242), o0O0OoOo.oOO0oo0O(byteArrayOf(), 36))
			// The event is non-null here because a null event gives a null action, which matches
			// no branch, so the !! does not throw; the message adds the x and y coordinates.
			MotionEvent.ACTION_MOVE -> Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 248) + event!!.x + StringDecoder.decode(byteArrayOf(), 225) + event.y)
			MotionEvent.ACTION_UP -> Log.d(StringDecoder.decode(byteArrayOf(), 174), o0O0OoOo.oOO0oo0O(byteArrayOf(), 249))
			MotionEvent.ACTION_CANCEL -> Log.d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 140), o0O0OoOo.oOO0oo0O(byteArrayOf(), 47))
			MotionEvent.ACTION_OUTSIDE -> Log.d(StringDecoder.decode(byteArrayOf(), 155), o0O0OoOo.oOO0oo0O(byteArrayOf(), 0))
			else -> return super.onTouchEvent(event)
		}
		// Returning true consumes the gesture, so this view keeps receiving the rest of its
		// events.
		return true
}

/**
 * Only passes the request on to the parent implementation, unchanged.
 */
override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
		super.requestDisallowInterceptTouchEvent(disallowIntercept)
}
}
