/*
 * An image view that drops its drawable when detached from the window and puts it back when
 * reattached, holding it in cachedDrawable in between. Restoring skips a BitmapDrawable whose
 * bitmap is null or recycled, so a dead bitmap is not shown. onDraw catches any Exception from
 * drawing, logs it and clears the image instead of letting it propagate.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.framework.log.logError
import strings.codec.StringDecoder

/**
 * 自定义图片视图，支持复用与绘制异常处理。
 */
class CachedImageView : AppCompatImageView {

    // 从窗口分离时暂存的图片
    var cachedDrawable: Drawable? = null

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 恢复上次设置的图片，Bitmap 缺失或已回收时跳过
        cachedDrawable?.let { drawable ->
            val needReload = drawable is BitmapDrawable &&
                    (drawable.bitmap == null ||
                    drawable.bitmap.isRecycled)
            // Drawables that are not BitmapDrawable are always restored. cachedDrawable is not
            // reset here, so it keeps its value until the next detach overwrites it.
            if (!needReload) {
                setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 暂存当前图片，并解除 View 与 Drawable 的绑定
        cachedDrawable = drawable
        // The view drops its drawable, but cachedDrawable still holds it for onAttachedToWindow.
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (throwable: Exception) {
            // 绘制异常兜底，防止崩溃
            throwable.logError(StringDecoder.decode(byteArrayOf(), 220))
            // Clearing the drawable leaves later draws with no image to draw.
            setImageDrawable(null)
        }
    }
}
