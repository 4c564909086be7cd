package core.NumberParser.picker.city.lib.recycler.base

import android.view.View
import core.NumberParser.picker.city.lib.recycler.base.listener.OnRecyclerItemClickListener

/** A list adapter that shows header views above its items and tells a listener which item is clicked. */
interface HeaderAdapter {
    fun addHeaderView(view: View)

    fun setOnItemClickListener(listener: OnRecyclerItemClickListener?)

    fun getHeaderCount(): Int
}
