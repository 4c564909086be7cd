/*
 * A blank view whose measured height is the top system window inset it captured.
 * onApplyWindowInsets stores the insets and requests a layout when the stored top differs from the
 * current height. onMeasure then sets the height to the stored top and takes the width from the
 * spec size.
 */
package app.view2

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import core.ads.sdk.internal.util.log.AdLog
import core.boot.init.startup.tasks.main.AppInitializer
import core.text.codec.strings.decode.StringDecoder
import shared.res.text.codec.decode.TextDecoder

class InsetsView : View {
	
	val insets = Rect()
	
	companion object {
		init {
			// Decodes a string once when the class is loaded
			StringDecoder.decode(byteArrayOf(), 216)
		}
	}
	
	constructor(context: Context) : this(context, null)
	
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	
	override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
		// Once a positive top is stored, later insets pass through unchanged, so the height stays
		// fixed. A zero top lets the next dispatch overwrite the stored insets.
		if (this.insets.top > 0) {
			// There's already the insets, ignore it
			return insets
		}
		this.insets.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
		if (AdLog.isLoggable(1)) {
			AppInitializer.log("${StringDecoder.decode(byteArrayOf(), 15)}${this.insets}${TextDecoder.decode(byteArrayOf(), 158)}${this.hashCode()}${StringDecoder.decode(byteArrayOf(), 23)}${insets.isConsumed}".toString())
		}
		if (this.insets.top != measuredHeight) {
			requestLayout()
		}
		return insets
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val widthMode = MeasureSpec.getMode(widthMeasureSpec)
		val widthSize = MeasureSpec.getSize(widthMeasureSpec)
		val heightMode = MeasureSpec.getMode(widthMeasureSpec)
		val heightSize = MeasureSpec.getSize(widthMeasureSpec)
		// The width follows the spec size whatever its mode; a top inset of 24 px makes the view
		// 24 px tall.
		setMeasuredDimension(widthSize, insets.top)
	}
}
