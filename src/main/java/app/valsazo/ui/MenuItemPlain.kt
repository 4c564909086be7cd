package app.valsazo.ui

import android.widget.TextView

import app.cleaner.main.ColorRes

class MenuItemPlain : MenuItemStyled() {
    override fun getTitleColor(): Int = ColorRes.color_333333

    override fun getDescriptionView(): TextView? = null
}
