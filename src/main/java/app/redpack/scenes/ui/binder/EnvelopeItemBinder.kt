package app.redpack.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.redpack.base.mvvm.adapter.OnItemClickListener
import app.redpack.scenes.R
import app.redpack.scenes.model.EnvelopeItem
import com.drakeet.multitype.ItemViewBinder

/**
 * An envelope's row: its icon and name, and its status, which shows the envelope's result once it has one
 * (status 2); a click on the status goes to [onItemClickListener].
 */
class EnvelopeItemBinder : ItemViewBinder<EnvelopeItem, EnvelopeItemBinder.ViewHolder>() {

    var onItemClickListener: OnItemClickListener<EnvelopeItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.scenes_item_envelope, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: EnvelopeItem) {
        holder.icon.setImageResource(item.code)
        holder.name.text = item.label
        holder.status.text = if (item.status == 2) item.rank.toString() else ""
        holder.status.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val status: TextView = view.findViewById(R.id.tv_status)
    }
}
