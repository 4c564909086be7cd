package media.image.loader.util

import android.widget.TextView

/** Tints views: a colour of 0 means none was given, and the view keeps its own. */
object ImageLoader {
    fun tint(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
