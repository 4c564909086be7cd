package app.game.feature.phrase.create.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.routing.model.NamedFlag

/**
 * The answer choices of /phrase/new (RouteInfo.steps): one cell a choice showing its character; a tap is handed to
 * [listener] with the choice. Each choice's [NamedFlag.level] is its position, where the page finds its cell
 * (PhraseNewFragment.findCurrentItemView); a choice whose flag is set (PhraseHighlightAction) is shown selected.
 */
class PhraseAdapter(stepList: List<NamedFlag>) : RecyclerView.Adapter<PhraseAdapter.PhraseAdapterHolder>() {

    var stepList: List<NamedFlag> = stepList
        set(value) {
            field = value.onEachIndexed { position, entity -> entity.level = position }
        }

    init {
        this.stepList = stepList
    }

    var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, entity: NamedFlag?)
    }

    class PhraseAdapterHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseAdapterHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val holder = PhraseAdapterHolder(view)
        view.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, stepList.getOrNull(holder.bindingAdapterPosition)) }
        return holder
    }

    override fun onBindViewHolder(holder: PhraseAdapterHolder, position: Int) {
        val entity = stepList[position]
        holder.textView.text = entity.label
        holder.textView.isSelected = entity.isReady
    }

    override fun getItemCount(): Int = stepList.size
}
