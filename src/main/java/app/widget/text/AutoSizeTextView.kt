package app.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.codec.TextDecoder
import app.log.Logger
import app.util.codec.StringDecoder
import app.widget.textscale.TextScaler

/**
 * A `TextView` whose text size is scaled through a [TextScaler].
 *
 * @see AppCompatTextView
 */
public class AutoSizeTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 161)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    Logger.logError(StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 126))
    if (!isInEditMode) {
      textSizer.onAttach()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    val TAG = TextDecoder.decode(byteArrayOf(), 105)
    val MSG = TextDecoder.decode(byteArrayOf(), 76)

    Logger.logError(TAG, MSG)

    if (!isInEditMode) {
      textSizer.onDetach()
    }
  }

  @JvmField
  public val textSizer: TextScaler = TextScaler(this, context, attrs, defStyle)

  /**
   * Sets the base text size used to compute the actual scaled text size that will be rendered onto
   * the screen.
   *
   * @param size
   *   The base size in sp, before scaling.
   */
  public fun setBaseTextSize(size: Float) {
    textSizer.baseSize = size
    textSizer.sizeUnit = TypedValue.COMPLEX_UNIT_SP
    textSizer.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textSizer.scale)
  }
}
