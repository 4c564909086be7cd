/*
 * Builds a game header as a ConstraintLayout that inflates a data-bound header layout into itself
 * when constructed and implements GameHeader by forwarding each setter to one child of that
 * binding. Text and click setters act on the bound views directly, while colors, icons and
 * backgrounds go through the ViewProperties and ViewColorProperties helpers.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import app.common.ui.header.databinding.LibcommonFragmentHeaderBinding
import app.common.ui.header.contract.api.GameHeader
import viewkit.extensions.properties.ViewColorProperties
import viewkit.extensions.properties.ViewProperties

class GameHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GameHeader {


    /**
     * Assigned by inflateHeader during init; every setter reads it, so no setter may run before
     * inflation.
     */
    lateinit var headerBinding: LibcommonFragmentHeaderBinding

    init {
        inflateHeader()
    }

    fun inflateHeader() {
        // attachToRoot is true, so the inflated views become children of this layout; calling
        // inflateHeader again would add a second copy and rebind to it.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_fragment_header, this, true
        )
    }

    override fun setMoney(money: String) {
        headerBinding.moneyText.text = money
    }

    override fun setGo2CornucopiaText(text: String) {
        headerBinding.go2CornucopiaButton.text = text
    }

    override fun setWithdrawClickListener(listener: View.OnClickListener?) {
        headerBinding.withdrawButton.setOnClickListener(listener)
    }

    override fun setGo2CornucopiaClickListener(listener: View.OnClickListener?) {
        headerBinding.go2CornucopiaButton.setOnClickListener(listener)
    }

    override fun setGo2CornucopiaBackground(color: Int) {
        // The value is passed on as a background resource id, not as a color value.
        ViewProperties.setBackgroundResource(headerBinding.go2CornucopiaButton, color)
    }

    /**
     * One color is applied to the title, money and sub text together.
     */
    override fun setTxColor(color: Int) {
        ViewProperties.setTextColor(headerBinding.titleText, color)
        ViewProperties.setTextColor(headerBinding.moneyText, color)
        ViewProperties.setTextColor(headerBinding.subText, color)
    }


    override fun setIcon(res: Int) {
        ViewProperties.setImageResource(headerBinding.icon, res)
    }

    override fun setImageBackground(color: Int) {
        ViewProperties.setBackgroundResource(headerBinding.imageLayout, color)
    }

    /**
     * 设置背景颜色
     * @param color Int
     */
    override fun setImageBackgroundColor(color: Int) {
        // Unlike setImageBackground, this takes a color value rather than a resource id.
        ViewColorProperties.setBackgroundColor(headerBinding.imageLayout, color)

    }


    /**
     * Returns this view so callers can add the header to a layout through the GameHeader
     * interface.
     */
    override fun getView(): ViewGroup {
        return this
    }
}
