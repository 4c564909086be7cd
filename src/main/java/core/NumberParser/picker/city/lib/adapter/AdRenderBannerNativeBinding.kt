package core.NumberParser.picker.city.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import core.NumberParser.picker.city.lib.db.CityDatabase
import core.NumberParser.picker.city.lib.model.City

/**
 * The search box's suggestions: all [cities] until something is typed, then the cities whose name or pinyin
 * starts with the text typed (asked of [database]).
 */
class AdRenderBannerNativeBinding(
    private val context: Context,
    private val cities: List<City>,
    private val database: CityDatabase,
) : BaseAdapter(), Filterable {

    private var shown: List<City> = cities

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): City = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false) as TextView
        view.text = getItem(position).name
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val keyword = constraint?.toString()?.trim().orEmpty()
            val found = if (keyword.isEmpty()) cities else database.searchCities(keyword)
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = results?.values as? List<City> ?: cities
            if (shown.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? City)?.name.orEmpty()
    }
}
