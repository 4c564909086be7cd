package app.recycler.adapter.base.core

/** BaseRecyclerViewAdapterHelper's adapter, under the name its callers here import. */
typealias QuickAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
