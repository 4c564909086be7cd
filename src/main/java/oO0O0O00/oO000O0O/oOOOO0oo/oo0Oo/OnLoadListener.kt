package oO0O0O00.oO000O0O.oOOOO0oo.oo0Oo

/** The pull-to-refresh layout's load-more listener (XSwipeRefreshLayout.setOnLoadListener): called once the list reaches its end. */
fun interface OnLoadListener {
    fun onLoad()
}
