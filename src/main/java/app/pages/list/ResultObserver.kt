package app.pages.list

import androidx.lifecycle.Observer
import app.media.model2.Quota

/**
 * Shows the junk scan's progress on [fragment]'s scan view: the page keeps the scan state (the quota's
 * limit: 100 started, 101 items found, 102 scanned, 103 finished without a scan, 105 cleaned) and the
 * result, which its play/resume actions hand on.
 */
class ResultObserver(private val fragment: MainFragment) : Observer<Quota> {
    override fun onChanged(value: Quota) {
        fragment.state = value.limit
        fragment.result = value
        val presenter = fragment.presenter
        val bundle = value.value
        when (value.limit) {
            100 -> presenter.onStart()
            101 -> presenter.onItemSelected(bundle)
            102, 103, 105 -> presenter.onItemToggled(bundle, true)
        }
    }
}
