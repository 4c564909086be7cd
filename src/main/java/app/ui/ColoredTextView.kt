/*
 * Text view that, when constructed, takes its text from AppInitializer.PrefsFactory.create() and
 * its text colour from a decoded string.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import shared.common.base.startup.AppInitializer
import shared.strings.codec.decode.impl.util.StringDecoder

class ColoredTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    init {
        text = AppInitializer.PrefsFactory.create()
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string,
        // which makes constructing the view fail.
        setTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 26)))
    }
}
