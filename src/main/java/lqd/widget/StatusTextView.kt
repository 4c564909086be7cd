/*
 * Text view that, when built, shows AppInitializer's cached state, a hyphen, then 1 if privacy was
 * agreed or 0 if not; state S gives "S-1".
 */
package lqd.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap2.AppInitializer

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        text = "${AppInitializer.cachedState()}-${
            if (AppInitializer.isPrivacyAgreed()) 1 else 0
        }"
        // Color.parseColor throws IllegalArgumentException if the produced string is not a valid
        // color.
        setTextColor(Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 118)))
    }
}
