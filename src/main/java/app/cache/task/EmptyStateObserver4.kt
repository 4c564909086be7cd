/*
 * Reacts to each list change by reloading the fragment's documents from the view model's
 * repository and showing either the empty view or the list, with the error view hidden in both
 * cases. An empty result also reports a page event tagged by the current page, and the items are
 * then rebuilt for the first selected id.
 */
package app.cache.task

import android.view.View
import androidx.lifecycle.Observer
import app.cache.stats.report.ReportFactory
import app.media.model2.ListItem2
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import res.text.codec.impl.StringDecoder

class EmptyStateObserver4<T>(
    val presenter: DocumentListFragment,
) : Observer<ListItem2> {
    override fun onChanged(value: ListItem2) {
        // A null repository leaves documents null, which the check below treats the same as an
        // empty list.
        presenter.documents = presenter.getViewModel().repository?.children
        if (presenter.documents.isNullOrEmpty()) {
            val page = presenter.getViewModel().currentPage
            // Pages 2 and 4 each get their own category; every other page number shares a third.
            val category = when (page) {
                2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xb6)
                4 -> StringDecoder.decode(byteArrayOf(), 0x35)
                else -> StringDecoder.decode(byteArrayOf(), 0xae)
            }
            ReportFactory.reportPage(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 0x79),
                category,
            )
            presenter.requireBinding().emptyView.visibility = View.VISIBLE
            presenter.requireBinding().listView.visibility = View.GONE
            presenter.requireBinding().errorView.visibility = View.GONE
        } else {
            presenter.requireBinding().emptyView.visibility = View.GONE
            presenter.requireBinding().listView.visibility = View.VISIBLE
            presenter.requireBinding().errorView.visibility = View.GONE
        }
        // Runs after both branches and reads selectedIds[0], so selectedIds must not be empty
        // here.
        presenter.buildItems(presenter.selectedIds[0])
    }
}
