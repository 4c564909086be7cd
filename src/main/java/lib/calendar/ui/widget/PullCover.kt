package lib.calendar.ui.widget

/** A scrolling view under a pull-down cover: the cover may only be pulled once the view is scrolled to its end. */
interface PullCover {
    fun isAtBottom(): Boolean
}
