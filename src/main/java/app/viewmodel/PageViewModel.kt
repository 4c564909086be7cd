/*
 * Holds paging state: an optional current item, a page index starting at zero, and observables for
 * page numbers, page items and task results.
 */
package app.viewmodel

import app.junk.model.ResultHolder
import app.ui.base3.BaseViewModel
import app.media.model2.ListItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.lifecycle.ObservableValue2

class PageViewModel : BaseViewModel() {
    var repository: ListItem? = null

    var currentPage = 0
    var pageNumbers: ObservableValue2<Int> = ObservableValue2()
    var pageStates: ObservableValue2<ListItem> = ObservableValue2()
    var pageTasks: ObservableValue2<ResultHolder> = ObservableValue2()

    class PageViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            // Each call builds a fresh PageViewModel whatever class is requested, cast unchecked
            // to T.
            return PageViewModel() as T
        }
    }
}
