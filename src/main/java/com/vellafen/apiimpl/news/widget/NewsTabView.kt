/*
 * A text view for news tabs that passes its text sizing to a TextScaleDelegate and shows the
 * selected state in bold. The constructor builds the delegate from the same attributes and style.
 * The delegate is then attached and detached along with the window, except in the layout editor.
 * Callers set sizes through applyTextSize and setBaseTextSize so that the delegate applies its
 * scaling.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import core.ui.kit.widget.textscale.TextScaleDelegate

class NewsTabView : AppCompatTextView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        delegate = TextScaleDelegate(this, context, attrs, defStyle)
    }

    @JvmField
    val delegate: TextScaleDelegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip the delegate, so the editor can render the view without it.
        if (!isInEditMode) {
            delegate.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.onDetach()
        }
    }

    fun applyTextSize(index: Int, size: Float) {
        delegate.setTextSizeScaled(index, size)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        delegate.setBaseTextSize(baseTextSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Typeface.create with NORMAL keeps the current family but clears its style, and the
            // style argument then applies bold or normal, so repeated toggles never stack styles.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }

}
