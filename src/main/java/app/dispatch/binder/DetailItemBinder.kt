package app.dispatch.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache.model.TypedEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eandroiddt.app.R

/** One row of the user's details: its name, and its value as text or, for type 1, as a round picture (the avatar). */
class DetailItemBinder : QuickItemBinder<TypedEntry>() {

    override fun getLayoutId(): Int = R.layout.mine_item_menu_detail

    override fun convert(holder: BaseViewHolder, data: TypedEntry) {
        val density = holder.itemView.resources.displayMetrics.density
        holder.getView<TextView>(R.id.name_text).text = data.name
        val valueText = holder.getView<TextView>(R.id.value_text)
        val avatarView = holder.getView<ImageView>(R.id.avatar_view)
        val container = holder.getView<View>(R.id.container)
        if (data.type == 1) {
            container.layoutParams.height = (60 * density + 0.5f).toInt()
            valueText.visibility = View.GONE
            avatarView.visibility = View.VISIBLE
            Glide.with(avatarView).load(data.value)
                .placeholder(R.drawable.mine_icon_avatar).error(R.drawable.mine_icon_avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners((60 * density + 0.5f).toInt())))
                .into(avatarView)
        } else {
            container.layoutParams.height = (48 * density + 0.5f).toInt()
            avatarView.visibility = View.GONE
            valueText.visibility = View.VISIBLE
            valueText.text = data.value
        }
    }
}
