/*
 * Frame layout that reports each measure pass to an optional listener after normal measurement,
 * giving callers the sizes its parent offered.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MeasuredFrameLayout : FrameLayout {
    @JvmField
    var measureListener: OnMeasureListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        this.measureListener = listener
    }

    public override fun onMeasure(widthMeasureSpec: kotlin.Int, heightMeasureSpec: kotlin.Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Copied to a local so the null check and the call use the same reference.
        val l = this.measureListener
        if (l != null) {
            // Reports only the size part of the incoming specs and ignores their mode, so the
            // values can differ from measuredWidth and measuredHeight. The call runs on every
            // measure, which can happen more than once per layout.
            l.onMeasured(
                android.view.View.MeasureSpec.getSize(widthMeasureSpec),
                android.view.View.MeasureSpec.getSize(heightMeasureSpec)
            )
        }
    }

    interface OnMeasureListener {

        /**
         * Called with the spec sizes in pixels, after super.onMeasure has finished.
         */
        fun onMeasured(width: kotlin.Int, height: kotlin.Int)
    }
}
