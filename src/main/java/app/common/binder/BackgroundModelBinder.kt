package app.common.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.model.BackgroundModel
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.eandroiddt.app.R

/** One page of the model pager: the model's picture, loaded from its address. */
class BackgroundModelBinder : ItemViewBinder<BackgroundModel, BackgroundModelBinder.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.change_bg_item_model, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, item: BackgroundModel) {
        Glide.with(holder.image).load(item.imageUrl).into(holder.image)
    }
}
