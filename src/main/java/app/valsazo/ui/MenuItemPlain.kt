/*
 * A MenuItemStyled row that colors its title with color_333333 and returns no description view.
 */
package app.valsazo.ui

import android.widget.TextView

import com.eandroiddt.app.R.color as ColorRes

class MenuItemPlain : MenuItemStyled() {
    override fun getTitleColor(): Int = ColorRes.color_333333

    override fun getDescriptionView(): TextView? = null
}
