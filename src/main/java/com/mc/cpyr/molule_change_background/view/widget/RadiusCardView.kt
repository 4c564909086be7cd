/*
 * Draws a CardView whose four corners can each have their own radius, read once from XML
 * attributes. The constructor stores the radii, and on every onDraw the shared path is rebuilt
 * from the current drawing rectangle and these radii. The canvas is clipped to that path before
 * CardView draws, so everything it paints is cut to the rounded shape.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.mc.cpyr.molule_change_background.R

/**
 * description 圆角卡片
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {
    /**
     * Corner radii in pixels, fixed at construction; each defaults to 0f when its attribute is
     * absent, which leaves that corner square.
     */
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float


    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        // Recycling comes after the last read; the fields are already filled, so nothing touches
        // the array afterwards.
        array.recycle()

    }


    /**
     * Rebuilt on each access from getDrawingRect, which includes scroll offsets, so the clip
     * follows the view's current size and scroll position.
     */
    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    /**
     * 重写 draw方法
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        // The path is reused across draws; without the reset each frame would add another rounded
        // rectangle to the old ones.
        path.reset()
        // Radii go as x,y pairs clockwise from top-left: with topLeft 8 and the rest 0, only the
        // top-left corner is rounded, by 8px on both axes.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    private val path = Path()


}
