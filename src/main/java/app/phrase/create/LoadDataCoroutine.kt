package app.phrase.create

import app.phrase.data.fetch.PhraseDataContinuation
import app.routing.model.RouteInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/** Loads the data from the store of [owner] on another dispatcher and hands the result to its live items. */
suspend fun loadData(owner: PhraseViewModel) {
    val liveItems = owner.liveItems
    val store = owner.getStore()
    val result = withContext(
        Dispatchers.IO,
        PhraseDataContinuation(store, null) as suspend CoroutineScope.() -> Any?
    )
    liveItems.setValueOrPost(result as RouteInfo)
}
