package app.news.binding2

/** The news web page's binding (layout news_activity_nd), under the name the activity imports. */
typealias ActivityNewsNdBinding = DetailViewHolder
