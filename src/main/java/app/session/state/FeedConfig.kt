package app.session.state

/**
 * Where the news lists put their ad slots: the first after [hotPageSize] items of a refreshed hot list, then one
 * after every [pageSize] items (the first commit names no values: these are the defaults).
 */
class FeedConfig(
    var pageSize: Int = 5,
    var hotPageSize: Int = 3,
)
