/*
 * A CardView that clips its content to a rounded rectangle, with a separate radius for each
 * corner. The four radii are read once from the RadiusCardView attributes when the view is built.
 * Each onDraw then rebuilds one reusable Path from the view's drawing rectangle and clips the
 * canvas to it before CardView draws.
 */
package app.view3

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import core.ui.widget.card.R

class RoundedCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        CardView(context, attributeSet, defStyle) {

    /**
     * Each radius is in pixels from getDimension and defaults to 0, which gives a square corner
     * when the attribute is absent.
     */
    @JvmField
    val topLeftRadius: Float
    @JvmField
    val topRightRadius: Float
    @JvmField
    val bottomLeftRadius: Float
    @JvmField
    val bottomRightRadius: Float

    /**
     * The same path is reused on every draw, and onDraw resets it each time so shapes from earlier
     * sizes do not build up.
     */
    private val clipPath: Path = Path()

    init {
        val array: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RadiusCardView)
        topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {

        val rectF = getRectF()
        // addRoundRect takes an x and y radius pair per corner, clockwise from top-left, so
        // repeating each value makes every corner circular.
        val array = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        clipPath.reset()
        clipPath.addRoundRect(rectF, array, Path.Direction.CW)
        // The clip must come before super.onDraw so the card's own drawing is confined to the
        // rounded shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    /**
     * getDrawingRect is offset by the current scroll, so scrollY 20 on a view 100 high gives top
     * 20 and bottom 120.
     */
    fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }
}
