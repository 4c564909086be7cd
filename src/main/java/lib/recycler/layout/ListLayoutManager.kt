package lib.recycler.layout

/** RecyclerView's list layout, under the name its callers here import. */
typealias ListLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
