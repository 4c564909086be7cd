package app.list.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list row binder of any item (multitype's ItemViewBinder), under the name the pop-up's apk list extends. */
typealias BaseListAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
