package com.wallpaper.view.pager.layout.listener

/** What a one-page-at-a-time list (ViewPagerLayoutManager) tells its page: laid out, a page selected, a page left. */
interface PagerListener {
    /** The first page is attached: the list is laid out. */
    fun onInitComplete()

    /** A page left the screen; [isNext] when the list moved forward past it. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on [position]; [isBottom] when it is the last page. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
