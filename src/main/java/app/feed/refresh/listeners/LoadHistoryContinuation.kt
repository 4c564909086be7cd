package app.feed.refresh.listeners

class LoadHistoryContinuation(
    private val viewModel: FeedLoader
) {

    var label: Int = 0
    var result: Any? = null
    var spilledLocal: Any? = null
    fun invokeSuspend( _suspensionResult: Any?): Any? {
        this.result = _suspensionResult
        // High bit marks this call as a resumption
        label = label or Int.MIN_VALUE
        return viewModel.fetchItems(null,this)
    }
}
