package app.redpack.base.mvvm.adapter

/** A list item's click (view, position, item), as the app's clickable list adapters report it. */
typealias OnItemClickListener<T> = app.ui.dialog2.ClickableListAdapter.ItemClickListener<T>
