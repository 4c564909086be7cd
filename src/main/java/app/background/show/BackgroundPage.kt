package app.background.show

/** A page of the background kinds' pager: one kind's list. */
typealias BackgroundPage = BackgroundTabFragment
