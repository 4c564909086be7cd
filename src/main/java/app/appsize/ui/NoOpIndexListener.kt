/*
 * Supplies an AppManagerAdapter check listener that ignores every item check.
 */
package app.appsize.ui

import app.cleanup.adapter.AppManagerAdapter

class NoOpIndexListener : AppManagerAdapter.OnCheckListener {
    override fun onItemChecked(position: Int) { /* no-op */ }
}
