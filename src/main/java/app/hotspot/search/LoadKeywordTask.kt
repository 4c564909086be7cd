package app.hotspot.search

import app.search2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the search box's keyword: the first hot word the view model fetches (from its cache or the
 * hot-word service) becomes its keyword.
 */
class LoadKeywordTask(private val model: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val first = model.fetchHotwords().firstOrNull() ?: return
        model.keyword.value = first.keyword
    }
}
