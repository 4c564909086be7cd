/*
 * Loads hot-word search items off the main thread and publishes the outcome to the view model's
 * hotwords state. The fetch runs on the IO dispatcher and is capped at ten entries. Success posts
 * a loading-state wrapper holding a copy of the list, while a thrown exception leads to an error
 * state.
 */
package app.search2

import app.ui.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class SearchLoadSuspend(
    private val repository: SearchViewModel
) {
    suspend fun load() {
        var datas: MutableList<SearchItem>? = null
        try {
            datas = withContext(Dispatchers.IO) {
                // Keep at most ten hot words; fall back to an empty list
                ArrayList(
                    repository.fetchHotwords().takeIf { !it.isNullOrEmpty() }?.let { list ->
                        if (list.size > 10) list.subList(0, 10) else list
                    } ?: ArrayList<SearchItem>()
                )
            }
        } catch (e: Exception) {
            // A failed load leaves datas null and is reported below
        }
        if (datas == null) {
            // The error is posted only when the current state is not already marked as loading.
            if (repository.hotwords.value?.isLoading != true) {
                val errorTips: String = o0O0OoOo.oOO0oo0O(byteArrayOf(), 79)
                repository.hotwords.post(ResultState.ErrorState(errorTips, ArrayList<SearchItem>()))
            }
        } else {
            repository.hotwords.post(ResultState.LoadingState(datas.toList()))
        }
    }
}
