package support.recycler.layout

/** RecyclerView's vertical list layout under the name its callers here use. */
typealias LayoutManagerCompat = androidx.recyclerview.widget.LinearLayoutManager
