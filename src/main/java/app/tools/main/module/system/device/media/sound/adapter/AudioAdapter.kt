package app.tools.main.module.system.device.media.sound.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tools.main.module.system.device.media.sound.model.AudioItem

/** The audio page's rows (one text each); a tapped row goes to [onItemClick]. */
class AudioAdapter : RecyclerView.Adapter<AudioAdapter.Holder>() {
    private val items = ArrayList<AudioItem>()
    var onItemClick: (AudioItem) -> Unit = {}

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(data: List<AudioItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        holder.text.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
