/*
 * Adapter item that inflates its own binding and hands the base adapter the title, description and
 * icon views from it.
 */
package app.valsazo.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ValsaZoViewBinding
import app.ui.recycler.ItemAdapter

internal open class ValsaZoView : ItemAdapter() {

    lateinit var binding: ValsaZoViewBinding

    override fun getDescriptionView(): TextView {
        return binding.descriptionText
    }

    /**
     * The getters read the lateinit binding, so this must run before any of them, or they throw.
     */
    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        binding = ValsaZoViewBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }
}
