package app.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.list.model.NotifyEntry

/** The kept notifications, each with its title, text and a check box for the ones [selected] for cleaning. */
class NotifyAdapter : RecyclerView.Adapter<NotifyAdapter.Holder>() {
    val entries: MutableList<NotifyEntry> = ArrayList()
    val selected: MutableList<NotifyEntry> = ArrayList()
    var onItemClick: ((NotifyEntry) -> Unit)? = null

    fun setEntries(list: List<NotifyEntry>) {
        entries.clear()
        entries.addAll(list)
    }

    /** Starts the selection over: every entry selected. */
    fun clearEntries() {
        selected.clear()
        selected.addAll(entries)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.notify_item_content, parent, false))

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = entries[position]
        holder.title.text = entry.title
        holder.text.text = entry.text
        holder.check.isChecked = selected.contains(entry)
        holder.itemView.setOnClickListener { onItemClick?.invoke(entry) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_notify_title)
        val text: TextView = view.findViewById(R.id.tv_notify_text)
        val check: CheckBox = view.findViewById(R.id.cb_notify_check)
    }
}
