/*
 * A text view that shrinks its font until the text, measured as one line, fits inside the view's
 * width minus padding. The constructors read a minimum size from styled attributes and record the
 * starting text size. Size and text changes then call fitTextToWidth. It measures with a private
 * Paint copied from the view's paint and binary-searches between the minimum and starting sizes.
 */
package widget.autoscale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.common.strings.codec.internal.StringDecoder
import app.widgets.resources.R
import support.util.text.codec.TextDecoder

class AutoScaleTextView : AppCompatTextView {
    @JvmField
    var minTextSize = 0f
    @JvmField
    var paint: Paint? = null
    @JvmField
    var currentTextSize = 0f

    companion object {
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }

    constructor(context:Context?  ) : this(context!!, null)
    constructor(context: Context  , attrs: AttributeSet? ) : this(
        context,
        attrs,
        R.attr.autoScaleTextViewStyle
    )

    constructor(context: Context  , attrs: AttributeSet? , defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        paint = Paint()
        val  typedArray =context.obtainStyledAttributes( attrs, R.styleable.AutoScaleTextView,defStyle,0)
        // Falls back to 10 when the attribute is unset; getDimension returns pixels.
        minTextSize = typedArray.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10f)
        typedArray.recycle()
        // The size at construction caps every later fit, so text never grows beyond it.
        currentTextSize = getTextSize()
        Log.d(
            TextDecoder.decode(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 200) + currentTextSize + TextDecoder.decode(byteArrayOf(), 168) + minTextSize
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a width change can alter the fit; height-only changes are ignored.
        if (w != oldw) {
            fitTextToWidth(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        fitTextToWidth(text.toString(), width)
    }

    fun fitTextToWidth(text: String?, availableWidth: Int) {
        if (availableWidth<=0 || text==null || text.length == 0) {
            return
        }
        // Uses the content width, e.g. 300 wide with 16 padding on each side leaves 268.
        val _availableWidth: Int = availableWidth - this.getPaddingLeft() - getPaddingRight()
        Log.d(StringDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 208) + _availableWidth)
        // Copies the view's paint so measurement uses its typeface without touching the drawn text
        // size.
        paint?.set(getPaint())
        paint?.setTextSize( currentTextSize)
        val textWidth: Float = paint?.measureText(text)!!
        val maxWidth: Float = _availableWidth.toFloat()
        // Text that fits at the starting size gets that size back, which undoes shrinking caused
        // by earlier, longer text.
        if (textWidth <= maxWidth) {
            setTextSize(0, currentTextSize)
            return
        }
        // 开始进行二分查找找到最大的适合的字体大小
        var high: Float = currentTextSize
        var low: Float = minTextSize
        Log.d(
            StringDecoder.decode(byteArrayOf(), 131),
            TextDecoder.decode(byteArrayOf(), 138) + high + TextDecoder.decode(byteArrayOf(), 20) + low
        )
        // Stops once the range is within half a pixel, e.g. 40 down to 10 takes six halvings. Low
        // is either minTextSize or a tested size that fitted.
        while (high - low > 0.5f) {
            val mid: Float = (high + low) / 2
            paint?.setTextSize(mid)
            val w: Float = paint?.measureText(text)!!
            if (w >= maxWidth) {
                high = mid
            } else {
                low = mid
            }
        }
        Log.d(TextDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 173) + low)
        // 使用找到的最小化字体大小
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
    }

    /**
     * Changes only later fits; the current text is not refitted here.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }


}
