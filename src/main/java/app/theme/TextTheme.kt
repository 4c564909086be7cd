/*
 * Supplies MenuItemFragment with fixed text styling: color resources for title and description, a
 * bold title, and sizes of 17 for the title and 14 for the description.
 */
package app.theme

import android.graphics.Typeface
import app.valsazo.ui.MenuItemFragment
import app.main.style.R

/**
 * 功能：字体样式
 */
class TextTheme: MenuItemFragment() {
    override fun getTitleColor(): Int {
        return R.color.color_333333
    }

    override fun getDescriptionColor(): Int {
        return R.color.color_60333333
    }

    override fun getTitleStyle(): Int {
        return Typeface.BOLD
    }

    override fun getTitleTextSize(): Float {
        return 17f
    }

    override fun getDescriptionTextSize(): Float {
        return 14f
    }
}
