package com.app.guide.overlay

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * The guide pointer laid over a page: [show] adds a pointer to [parent] just below [anchor] (a plain amber dot, its horizontal
 * centre, [offsetPx] lower), [dismiss] takes it off again. The one-key landing page points at its action button.
 */
class GuideOverlay {

    /** [kind] is the guide's kind as its caller numbers it; [sizeDp] the pointer's side. Returns the pointer, or null when [anchor] is not inside [parent]. */
    fun show(parent: ViewGroup, anchor: View, kind: Int, offsetPx: Int, sizeDp: Float): View? {
        val rect = Rect()
        anchor.getDrawingRect(rect)
        try {
            parent.offsetDescendantRectToMyCoords(anchor, rect)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val size = (sizeDp * parent.resources.displayMetrics.density + 0.5f).toInt()
        val pointer = View(parent.context)
        pointer.tag = kind
        pointer.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFFFFB300.toInt()) }
        pointer.translationX = (rect.centerX() - size / 2).toFloat()
        pointer.translationY = (rect.bottom + offsetPx).toFloat()
        parent.addView(pointer, ViewGroup.LayoutParams(size, size))
        return pointer
    }

    fun dismiss(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
