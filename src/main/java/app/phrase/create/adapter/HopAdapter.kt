package app.phrase.create.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.routing.model.LabeledValue

/**
 * The 4x4 grid of /phrase/new (RouteInfo.hops, row by row): the crossing cell to fill ([LabeledValue.ready]) shows
 * the answer put in it ([LabeledValue.note]) or nothing; the others show their character ([LabeledValue.title]).
 */
class HopAdapter(var phraseList: List<LabeledValue>) : RecyclerView.Adapter<HopAdapter.HopHolder>() {

    class HopHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HopHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return HopHolder(view)
    }

    override fun onBindViewHolder(holder: HopHolder, position: Int) {
        val cell = phraseList[position]
        holder.textView.text = if (cell.ready) cell.note else cell.title
    }

    override fun getItemCount(): Int = phraseList.size
}
