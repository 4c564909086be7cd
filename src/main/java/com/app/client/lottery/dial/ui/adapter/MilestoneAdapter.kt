package com.app.client.lottery.dial.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.client.lottery.dial.model.DialInfo
import com.eandroiddt.app.R

/** The dial's milestones: each shows its draws so far of its target and is marked when reached; a click goes to [onItemClick]. */
class MilestoneAdapter(private val milestones: List<DialInfo.Milestone>) :
    RecyclerView.Adapter<MilestoneAdapter.Holder>() {

    /** Item click listener (gets the position clicked). */
    var onItemClick: ((Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: TextView = view.findViewById(R.id.tv_milestone_progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lottery_item_milestone, parent, false))

    override fun getItemCount(): Int = milestones.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val milestone = milestones[position]
        holder.progress.text = "${milestone.progress}/${milestone.target}"
        holder.itemView.isSelected = milestone.reached
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
