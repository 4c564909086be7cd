/*
 * Supplies the views of one menu row to ItemAdapter. createItemView inflates the row into binding,
 * and the getters hand back its icon, title and description views, with no badge. The title and
 * description getters each read the constraints of binding.itemLayout, set one margin in pixels
 * and apply them back, so every call reshapes the layout.
 */
package app.valsazo.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eandroiddt.app.R.id as MenuItemIds
import com.eandroiddt.app.R.layout as MenuItemLayouts
import app.ui.recycler.ItemAdapter
import app.cleaner.main.databinding.ItemMenuBinding
import app.framework.common.base.application.global.BaseAppGlobals
import app.guard.calls.resources.ResourceCalls

import androidx.databinding.DataBindingUtil
import lib.constraint.widget.LayoutConstraints

open class MenuItemFragment : ItemAdapter() {

    /**
     * Set only by createItemView, and every getter reads it, so calling a getter first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ItemMenuBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so inflation does not add the row to parent.
        binding = DataBindingUtil.inflate(inflater,
            MenuItemLayouts.cleanup_menu_item_style_14, parent, false, null) as ItemMenuBinding
        return binding.root
    }

    override fun getIconView(): ImageView = binding.menuIv

    override fun getTitleView(): TextView {
        val constraints = LayoutConstraints()
        constraints.copyFrom(binding.itemLayout)
        val menuNameTv = MenuItemIds.menu_name_tv
        // With density 2.75, 15 * 2.75 + 0.5 = 41.75, which toInt truncates to 41 px; adding 0.5
        // rounds to the nearest pixel.
        val resources = BaseAppGlobals.baseAppComponent.context().resources
        // 15dp margin on side 3 of the title, converted to px
        constraints.setMargin(menuNameTv, 3,
            (ResourceCalls.metricsOf(byteArrayOf(), 247, resources).density * 15.0f + 0.5f).toInt())
        constraints.applyTo(binding.itemLayout)
        return binding.menuNameTv
    }

    override fun getDescriptionView(): TextView {
        val constraints = LayoutConstraints()
        constraints.copyFrom(binding.itemLayout)
        val menuDescTv = MenuItemIds.menu_desc_tv
        // Here 0 * density + 0.5 = 0.5, which toInt turns into 0 px at any density.
        val resources = BaseAppGlobals.baseAppComponent.context().resources
        // 0dp margin on side 3 of the description, converted to px
        constraints.setMargin(menuDescTv, 3,
            (ResourceCalls.metricsOf(byteArrayOf(), 247, resources).density * 0.0f + 0.5f).toInt())
        constraints.applyTo(binding.itemLayout)
        return binding.menuDescTv
    }

    override fun getBadgeView(): View? = null

}
