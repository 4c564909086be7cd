/*
 * Handles a click by passing the items held by SelectionManager to the fragment's
 * stateHolder.show, with two callbacks, and reports each step to analytics. The first callback
 * reports, shows a message, reconfigures the dialog, then creates a LoadFilesTask, stores it on
 * the fragment and runs it. The second callback only sends a report. Nothing happens when the
 * selection is empty.
 */
package app.cache.task

import android.view.View
import analytics.AnalyticsReporter
import app.selection.SelectionManager
import app.util.text.codec.impl.StringDecoder
import textcodec.runtime.decode.bytes.ByteStringDecoder

class SelectionClickListener(val fragment: CacheTabsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.getInstance().selectedItems
        // An empty selection returns early, so no analytics event is sent and show is never
        // called.
        if (selected.isEmpty()) {
            return
        } else {
            val state = CacheTabsFragment.getViewModel(fragment).state
            // The second value depends on the current view model state
            AnalyticsReporter.reportFailure(
                ByteStringDecoder.decode(
                    ByteArray(0),
                    69
                ), if (state != 2) {
                    if (state != 4) StringDecoder.decode(ByteArray(0), 174)
                    else StringDecoder.decode(ByteArray(0), 53)
                } else ByteStringDecoder.decode(ByteArray(0), 182)
            )
            // If stateHolder is null, the whole call, callbacks included, is skipped, though the
            // report above has already been sent.
            fragment.stateHolder?.show(fragment.requireActivity(), selected,
                {
                    // The state is read again when the callback fires, rather than reusing the
                    // value read at click time.
                    val confirmState = CacheTabsFragment.getViewModel(fragment).state
                    AnalyticsReporter.reportFailure(
                        ByteStringDecoder.decode(
                            ByteArray(0),
                            255
                        ), if (confirmState != 2) {
                            if (confirmState != 4) StringDecoder.decode(ByteArray(0), 174)
                            else StringDecoder.decode(ByteArray(0), 53)
                        } else ByteStringDecoder.decode(ByteArray(0), 182)
                    )
                    fragment.showMessage(
                        StringDecoder.decode(
                            ByteArray(0),
                            92
                        )
                    )
                    fragment.configureDialog(false)
                    // The task is stored on the fragment before run is called, so the fragment
                    // already holds a reference to it when it starts.
                    val task = LoadFilesTask(fragment)
                    fragment.loadTask = task
                    task.run()
                }, {
                    val cancelState = CacheTabsFragment.getViewModel(fragment).state
                    AnalyticsReporter.reportFailure(
                        ByteStringDecoder.decode(
                            ByteArray(0),
                            94
                        ), if (cancelState != 2) {
                            if (cancelState != 4) StringDecoder.decode(ByteArray(0), 174)
                            else StringDecoder.decode(ByteArray(0), 53)
                        } else ByteStringDecoder.decode(ByteArray(0), 182)
                    )
                }, StringDecoder.decode(
                    ByteArray(0),
                    105
                )
            )
        }

    }

}
