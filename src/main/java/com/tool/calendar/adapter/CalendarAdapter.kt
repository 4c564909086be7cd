package com.tool.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.test.calendar.R
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.model.CalendarItem
import com.tool.calendar.model.DateViewModel

/** The calendar page's rows: the chosen day and constellation, the yellow calendar, luck, slots and knowledge tips. */
class CalendarAdapter(val fragment: Fragment) : BaseQuickAdapter<CalendarItem, BaseViewHolder>(0) {

    fun setItems(items: List<CalendarItem>) = setList(items)

    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.calendar_item_date
            1 -> R.layout.calendar_item_yellow
            2 -> R.layout.calendar_item_luck
            4 -> R.layout.calendar_item_knowledge
            else -> R.layout.calendar_item_slot
        }
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun convert(holder: BaseViewHolder, item: CalendarItem) {
        when (item.type) {
            0 -> {
                val date = DateViewModel.dateLiveData.value
                holder.setText(R.id.time_iv, date?.let { "${it.year}-${it.month}-${it.day}" } ?: "")
                holder.setText(R.id.cl_constellation, DateViewModel.stringLiveData.value?.toString() ?: "")
            }
            1 -> {
                val yellow = item.entity as YellowCalendarEntity?
                holder.setText(R.id.yellow_yi, yellow?.getYiList()?.joinToString(" ") ?: "")
                holder.setText(R.id.yellow_ji, yellow?.getJiList()?.joinToString(" ") ?: "")
            }
            2 -> holder.setText(R.id.luck_summary, (item.entity as LuckEntity?)?.getAll() ?: "")
            4 -> holder.setText(R.id.knowledge_tips, (item.entity as KnowledgeEntity?)?.getTips()?.filterNotNull()?.joinToString("\n") ?: "")
        }
    }
}
