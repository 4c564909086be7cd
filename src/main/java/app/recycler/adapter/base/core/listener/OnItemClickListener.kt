package app.recycler.adapter.base.core.listener

/** BaseRecyclerViewAdapterHelper's item click listener, under the name its callers here import. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
