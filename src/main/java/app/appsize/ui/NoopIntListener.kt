/*
 * A check callback that does nothing with the checked item id.
 */
package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter

class NoopIntListener : AppManagerAdapter.OnCheckListener {
    override fun onItemChecked(id: Int) {
    }
}
