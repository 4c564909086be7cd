package uikit.text.style

import android.widget.TextView

/** Sets the text's colour to [color] (a colour value, not a resource id). */
fun TextView.applyTextColor(color: Int) {
    setTextColor(color)
}
