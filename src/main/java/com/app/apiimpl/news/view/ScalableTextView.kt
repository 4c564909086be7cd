/*
 * Text view that hands size scaling to a TextScaleDelegate. The delegate runs only while the view
 * is attached to a window, and the text turns bold while the view is selected.
 */
package com.app.apiimpl.news.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import core.ui.kit.widget.textscale.TextScaleDelegate

class ScalableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val sizer = TextScaleDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout editor preview, where the delegate does not run.
        if (!isInEditMode) sizer.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) sizer.onDetach()
    }

    /**
     * The size is given in sp, and the delegate applies scaling before it is set.
     */
    fun setBaseTextSize(sp: Float) {
        sizer.setTextSizeScaled(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    /**
     * Rebuilding from the current typeface with NORMAL style drops any earlier bold, so
     * deselecting returns to plain text.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // 选中时改为加粗,未选中时恢复普通
        setTypeface(Typeface.create(typeface, Typeface.NORMAL), if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
