package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SizeAwareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Listener invoked whenever the view size changes with a positive height.
     * Provides the view and its new width/height.
     */
    var onSizeChanged: ((SizeAwareFrameLayout, Int, Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > 0) {
            onSizeChanged?.invoke(this, w, h)
        }
    }
}
