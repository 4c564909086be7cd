package core.NumberParser.picker.city.lib.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import core.NumberParser.picker.city.lib.model.City
import core.NumberParser.picker.city.lib.recycler.base.HeaderAdapter
import core.NumberParser.picker.city.lib.recycler.base.listener.OnRecyclerItemClickListener
import ui.metrics.DensityUtils

/**
 * The city list: the header views first, then the cities, each under its index letter where the letter changes
 * (the letter in [indexTextColor]). A click on a city tells the item click listener the city and its index.
 */
class CityListAdapter(private val context: Context, private val indexTextColor: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderAdapter {

    private val headers = ArrayList<View>()
    private var cities: List<City> = emptyList()
    private var itemClickListener: OnRecyclerItemClickListener? = null

    fun setCities(cities: List<City>?) {
        this.cities = cities ?: emptyList()
    }

    override fun addHeaderView(view: View) {
        headers.add(view)
    }

    override fun setOnItemClickListener(listener: OnRecyclerItemClickListener?) {
        itemClickListener = listener
    }

    override fun getHeaderCount(): Int = headers.size

    override fun getItemCount(): Int = headers.size + cities.size

    override fun getItemViewType(position: Int): Int = if (position < headers.size) position else TYPE_CITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_CITY) return object : RecyclerView.ViewHolder(headers[viewType]) {}
        val pad = DensityUtils.dpToPx(context, 12)
        val letter = TextView(context).apply {
            setTextColor(indexTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val name = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            setPadding(pad, pad, pad, pad)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(letter)
            addView(name)
        }
        return CityHolder(row, letter, name)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CityHolder) return
        val index = position - headers.size
        val city = cities[index]
        val letter = city.indexLetter
        holder.letter.text = letter
        holder.letter.visibility =
            if (index == 0 || cities[index - 1].indexLetter != letter) View.VISIBLE else View.GONE
        holder.name.text = city.name
        holder.itemView.setOnClickListener { itemClickListener?.onRecyclerItemClick(city, index) }
    }

    private class CityHolder(view: View, val letter: TextView, val name: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_CITY = Int.MAX_VALUE
    }
}
