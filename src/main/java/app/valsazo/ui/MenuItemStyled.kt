/*
 * Inflates its row layout into styleBinding in createItemView and returns that layout's views to
 * ItemAdapter, with fixed text sizes, a description color and no badge. getIconView and
 * getTitleView each read the constraints of styleBinding.itemLayout, resize the icon or set the
 * title margin in pixels, then apply them back, so each call changes the layout. createItemView
 * must run before any getter.
 */
package app.valsazo.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eandroiddt.app.R.color as ColorRes
import com.eandroiddt.app.R.id as MenuItemIds
import com.eandroiddt.app.R.layout as MenuItemLayouts
import app.ui.recycler.ItemAdapter
import app.cleaner.main.databinding.ItemMenuStyleBinding
import app.framework.common.base.application.global.BaseAppGlobals
import app.guard.calls.resources.ResourceCalls

import androidx.databinding.DataBindingUtil
import lib.constraint.widget.LayoutConstraints

open class MenuItemStyled : ItemAdapter() {

    /**
     * lateinit: any getter called before createItemView throws.
     */
    lateinit var styleBinding: ItemMenuStyleBinding

    override fun getIconView(): ImageView? {
        val iconSize: Number? = 40.0f
        if (iconSize != null) {
            // The same dp size is used for width and height; at density 3.0, 40 * 3.0 + 0.5 =
            // 120.5, which toInt truncates to 120 px.
            val sizeDp = iconSize.toFloat()
            val constraints = LayoutConstraints()
            constraints.copyFrom(styleBinding.itemLayout)
            val menuIv = MenuItemIds.menu_iv
            // Icon is sized to iconSize dp in both directions, converted to px
            val resources = BaseAppGlobals.baseAppComponent.context().resources
            constraints.constrainWidth(menuIv,
                (ResourceCalls.metricsOf(byteArrayOf(), 247, resources).density * sizeDp + 0.5f).toInt())
            val heightResources = BaseAppGlobals.baseAppComponent.context().resources
            constraints.constrainHeight(menuIv,
                (sizeDp * ResourceCalls.metricsOf(byteArrayOf(), 247, heightResources).density + 0.5f).toInt())
            constraints.applyTo(styleBinding.itemLayout)
        }
        return styleBinding.menuIv
    }

    override fun getTitleView(): TextView {
        val constraints = LayoutConstraints()
        constraints.copyFrom(styleBinding.itemLayout)
        val menuNameTv = MenuItemIds.menu_name_tv
        // At density 2.0, 4 * 2.0 + 0.5 = 8.5, which toInt truncates to 8 px.
        val resources = BaseAppGlobals.baseAppComponent.context().resources
        // 4dp margin on side 3 of the title, converted to px
        constraints.setMargin(menuNameTv, 3,
            (ResourceCalls.metricsOf(byteArrayOf(), 247, resources).density * 4.0f + 0.5f).toInt())
        constraints.applyTo(styleBinding.itemLayout)
        return styleBinding.menuNameTv
    }

    override fun getDescriptionColor(): Int = ColorRes.color_999999
    override fun getTitleTextSize(): Float = 14.0f
    override fun getDescriptionTextSize(): Float = 10.0f
    override fun getBadgeView(): View? = null
    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so inflation does not add the row to parent.
        styleBinding = DataBindingUtil.inflate(inflater,
            MenuItemLayouts.cleanup_menu_item_style_06, parent, false, null) as ItemMenuStyleBinding
        return styleBinding.root
    }
}
