/*
 * A button whose text size is managed by a TextScaler, which it attaches and detaches with the
 * window, except in the layout editor.
 */
package app.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.draw.config.DrawConfig
import app.widget.textscale.TextScaler

class ScalableButton : AppCompatButton {
	
	val helper: TextScaler
	
	constructor(context: Context) : this(context, null)
	
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		helper = TextScaler(this, context, attrs, defStyleAttr)
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (!isInEditMode) {
			helper.onAttach()
		}
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (!isInEditMode) {
			helper.onDetach()
		}
	}
	
	/**
	 * Stores the base size in sp and applies it times the helper's current scale; for example, 14
	 * at scale 1.5 gives 21sp.
	 */
	fun setBaseTextSize(size: Float) {
		helper.baseSize = size
		helper.sizeUnit = TypedValue.COMPLEX_UNIT_SP
		helper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * helper.scale)
	}
}
